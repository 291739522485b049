/*
 * Holds three static, non-final int resource ids for the pin error, hint and label.
 */
package app.ui;

public final class ResourceIds3 {
    public static int pinErrorId = 2131296256 ;
    public static int pinHintId = 2131296257 ;
    public static int pinLabelId = 2131296259 ;

}
