/*
 * Holds twelve static int resource identifiers as plain numbers assigned at class load.
 */
package app.ui;

public final class ResIds2 {
    /**
     * The fields are not final, so any code can reassign them and later readers see the new value.
     */
    public static int inputStyleId = 2132017343;
    public static int buttonStyleId = 2132017316;
    public static int iconSizeId = 2132017320;
    public static int cardTextStyleId = 2132017315;
    public static int labelStyleId = 2132017345;
    public static int spacingId = 2132017344;
    public static int chipStyleId = 2132017336;
    public static int listItemStyleId = 2132017545;
    public static int dividerStyleId = 2132017342;
    public static int dialogTitleStyleId = 2132017317;
    public static int toolbarStyleId = 2132017191;
    public static int appThemeId = 2132017338;
}
