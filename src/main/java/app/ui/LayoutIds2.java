/*
 * Holds five layout resource ids as static fields, assigned once by the static initializer when
 * the class is first loaded.
 */
package app.ui;

public class LayoutIds2 {

    public static int layoutRoot;
    public static int layoutBase;
    public static int layoutDialog;
    public static int layoutHeader;
    public static int layoutItem;

    static {
        layoutRoot = 2131427332;
        layoutBase = 2131427410;
        layoutDialog = 2131427329;
        layoutHeader = 2131427334;
        layoutItem = 2131427328;
    }

}
