/*
 * Holds one mutable public static int, INSTANCE, with a fixed initial value.
 */
package app.ui;

public final class StringIdHolder {

    public static int INSTANCE = 2132017556;
}
