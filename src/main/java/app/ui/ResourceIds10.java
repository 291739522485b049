/*
 * Holds one mutable public static int resource identifier for the ui package.
 */
package app.ui;

public final class ResourceIds10 {
    public static int defStyleRes = 2131820544;
}
