package app.ads;

/**
 * Empty marker interface.
 */
public interface AdCallbacks {
}
