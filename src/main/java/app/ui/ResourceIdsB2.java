package app.ui;

/**
 * Holds eight static int fields set to fixed numbers; being non-final, they can be reassigned at
 * run time and are not inlined as constants.
 */
public final class ResourceIdsB2 {
    public static int resourceIdTen = 2132083217;
    public static int resourceIdEleven = 2132083219;
    public static int resourceIdTwelve = 2132083216;
    public static int resourceIdThirteen = 2132083574;
    public static int resourceIdFourteen = 2132083862;
    public static int resourceIdFifteen = 2132083218;
    public static int resourceIdSixteen = 2132083215;
    public static int resourceIdSeventeen = 2132083575;
}
