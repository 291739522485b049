/*
 * Exposes three navigation action ids from resources as mutable static fields.
 */
package app.ui;

// Navigation action ids
public final class ActionIds {
    public static int defaultAction = R.id.defaultAction;
    public static int toMain = R.id.toMain;
    public static int toStartup = R.id.toStartup;
}
