/*
 * Holds one mutable public static int, id, with a fixed initial value.
 */
package app.ui;

public final class LayoutIdHolder {

    public static int id = 2131427410;
}
