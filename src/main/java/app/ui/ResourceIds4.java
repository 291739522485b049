/*
 * Holds nine integer resource identifiers as non-final static fields, so any code can reassign
 * them at run time.
 */
package app.ui;

public final class ResourceIds4 {
    public static int resourceIdA = 2131558557;
    public static int resourceIdB = 2131558496;
    public static int resourceIdC = 2131558552;
    public static int resourceIdD = 2131558495;
    public static int resourceIdE = 2131558554;
    public static int resourceIdF = 2131558556;
    public static int resourceIdG = 2131558551;
    public static int resourceIdH = 2131558462;
    public static int resourceIdI = 2131558555;
}
