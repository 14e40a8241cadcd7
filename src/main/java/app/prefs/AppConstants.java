package app.prefs;

// Class to store app constants
public final class AppConstants

{
    /**
     * Starting value for state fields that count up from zero; the first-run check in the splash
     * flow compares against zero.
     */
    public static final int INITIAL_STATE = 0;
}
