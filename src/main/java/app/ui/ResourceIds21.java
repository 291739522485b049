/*
 * Holds six mutable public static int identifiers under fixed names; nothing here reads or changes
 * them.
 */
package app.ui;

public final class ResourceIds21 {
    public static int idPrimary       = 2131099714;
    public static int idSecondary     = 2131100375;
    public static int idTertiary      = 2131099676;
    public static int idQuaternary    = 2131100376;
    public static int idQuinary       = 2131099715;
    public static int idSenary        = 2131099675;
}
