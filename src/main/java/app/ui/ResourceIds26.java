/*
 * Holds eight public, non-final static int ids, so other code can reassign them at run time.
 */
package app.ui;

public final class ResourceIds26 {
	public static int idOne = 2131558551;
	public static int idTwo = 2131558554;
	public static int idThree = 2131558490;
	public static int idFour = 2131558555;
	public static int idFive = 2131558557;
	public static int idSix = 2131558552;
	public static int idSeven = 2131558462;
	public static int idEight = 2131558556;
}
