/*
 * Holds two shared, mutable statics, an int and a double, both starting at zero.
 */
package app.ui;

public final class Defaults18 {

	public static int replacement = 0;

	public static double ratio = 0.0;

}
