package app.ui;

// Navigation action id the progress screen navigates to directly
public final class ProgressNavigationIds {
    public static int DIRECT_ACTION_ID = R.id.DIRECT_ACTION_ID;
}
