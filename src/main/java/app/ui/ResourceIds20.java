/*
 * Holds two mutable static integer resource ids; secondResId is one below firstResId.
 */
package app.ui;

public final class ResourceIds20 {
    public static int firstResId = 2131034113;
    public static int secondResId = 2131034112;
}
