/*
 * Holds one ConnectionCallbacks reference given at construction.
 */
package app.vpn;

public class CallbacksHolder {
    public final ConnectionCallbacks callbacks;

    public CallbacksHolder(ConnectionCallbacks connectionCallbacks) {
        this.callbacks = connectionCallbacks;
    }
}
