/*
 * Holds a length and a position for subclasses, plus five named single-character code constants.
 */
package app.ui;

public abstract class ParseCodes {
    public int length;
    public int position;

    public final static char CODE_Z = 'Z';

    public final static char CODE_U = 'U';

    public final static char CODE_I = 'I';

    public final static char CODE_R = 'R';

    public final static char CODE_L = 'L';
}
