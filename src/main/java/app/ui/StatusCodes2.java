/*
 * Defines integer constants zero through six, each named after its own value, with no other
 * meaning attached here.
 */
package app.ui;

public
class StatusCodes2 {
    public static final int CODE_FIVE = 5;
    public static final int CODE_FOUR = 4;
    public static final int CODE_ONE = 1;
    public static final int CODE_SIX = 6;
    public static final int CODE_THREE = 3;
    public static final int CODE_TWO = 2;
    public static final int CODE_ZERO = 0;
}
