/*
 * Defines shared int and char constants with no behaviour. The _A and _B int series repeat the
 * values 0 to 3, VALUE_ONE_C and VALUE_TWO_C repeat 1 and 2, and both CHAR_SPACE constants hold a
 * space. Swapping one twin for another therefore changes nothing at runtime.
 */
package app.ui;

public final class CameraConstants {
    public static final int SIZE_1024 = 1024;

    public static final int VALUE_ZERO_A = 0;
    public static final int VALUE_ONE_A = 1;
    public static final int VALUE_TWO_A = 2;
    public static final int VALUE_THREE_A = 3;
    public static final int VALUE_ZERO_B = 0;
    public static final int VALUE_ONE_B = 1;
    public static final int VALUE_TWO_B = 2;
    public static final int VALUE_THREE_B = 3;
    public static final int VALUE_FOUR = 4;
    public static final int VALUE_ONE_C = 1;
    public static final int VALUE_TWO_C = 2;
    public static final int VALUE_NEG_ONE = -1;

    public static final char CHAR_SPACE_A = ' ';
    public static final char CHAR_SPACE_B = ' ';

    public static final char LETTER_G = 'G';
    public static final char LETTER_L = 'L';
    public static final char LETTER_K = 'K';
    public static final char LETTER_C = 'C';
    public static final char LETTER_D = 'D';
    public static final char LETTER_B = 'B';
    public static final char LETTER_R = 'R';
}
