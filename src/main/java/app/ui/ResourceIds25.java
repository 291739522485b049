/*
 * Holds six resource ID values as static ints that are not final, so any code can reassign them at
 * run time.
 */
package app.ui;

public final class ResourceIds25 {
    public static int layoutPrimary   = 2131558554;
    public static int layoutSecondary  = 2131558556;
    public static int layoutTertiary = 2131558552;
    public static int layoutQuaternary  = 2131558557;
    public static int layoutQuinary = 2131558555;
    public static int layoutSenary = 2131558551;
}
