/*
 * Holds twenty-five integer identifiers that other code reads as attribute references. The fields
 * are public, static and not final, so any code can reassign them, and every reader then sees the
 * new value. The class defines no behaviour of its own.
 */
package app.ui;

public final class ResourceIds24 {
    public static int attrId01 = 2130771976;
    public static int attrId02 = 2130771982;
    public static int attrId03 = 2130771970;
    public static int attrId04 = 2130771989;
    public static int attrId05 = 2130771988;
    public static int attrId06 = 2130771972;
    public static int attrId07 = 2130771987;
    public static int attrId08 = 2130771991;
    public static int attrId09 = 2130771990;
    public static int attrId10 = 2130771969;
    public static int attrId11 = 2130771978;
    public static int attrId12 = 2130771983;
    public static int attrId13 = 2130771980;
    public static int attrId14 = 2130771985;
    public static int attrId15 = 2130771977;
    public static int attrId16 = 2130771973;
    public static int attrId17 = 2130771979;
    public static int attrId18 = 2130771975;
    public static int attrId19 = 2130771971;
    public static int attrId20 = 2130771986;
    public static int attrId21 = 2130771996;
    public static int attrId22 = 2130771968;
    public static int attrId23 = 2130771984;
    public static int attrId24 = 2130771974;
    public static int attrId25 = 2130771981;
}
