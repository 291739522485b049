/*
 * Holds three navigation action ids from R.id in non-final static fields.
 */
package app.ui;

// Navigation action ids
public final class NavActionIds {
    public static int actionCancel = R.id.actionCancel;
    public static int actionSetup = R.id.actionSetup;
    public static int actionStart = R.id.actionStart;
}
