/*
 * Holds Android string resource ids as mutable static ints; each name carries its id in hex, and
 * for example 0x7f1400d4 equals 2132017364.
 */
package app.ui;

public final class ResourceIds5 {

    public static int string7f1400d4 = 2132017364;
    public static int string7f1400ce = 2132017358;
    public static int string7f1400d0 = 2132017360;
    public static int string7f1400cd = 2132017357;
    public static int string7f1400d1 = 2132017361;
    public static int string7f1400d3 = 2132017363;
    public static int string7f1400cf = 2132017359;
    public static int string7f1400cc = 2132017356;
    public static int string7f1400d2 = 2132017362;
}
