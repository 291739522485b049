/*
 * Three static fields that any code can change, with no locking.
 */
package app.ui;

/* Shared state class */
public final class SharedState {
    public static double scale = 0.0;
    public static String label = "";
    public static int counter = 0;
}
