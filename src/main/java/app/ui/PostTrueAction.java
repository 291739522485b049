/*
 * Implements an RxJava Action that posts true to its owner's confirmedSignal when run reaches the
 * matching dispatch branch. It also has string decoders: a three-argument form that rebuilds text
 * from a start and a base, and varargs forms.
 */
package app.ui;

import io.reactivex.functions.Action;

public final class PostTrueAction implements Action {
    public final TanViewModel7 owner;
    @Override
    public final void run() {
        dispatchRun(603969);
    }

    public Object dispatch(final int what, final Object... args) {
        return dispatchRun(what, args);
    }
    public PostTrueAction(final TanViewModel7 tanViewModel7) {
        this.owner = tanViewModel7;
    }
    private Object dispatchRun(
            final int what,
            final Object... args) {
        // The remainder depends on the runtime cached int. Only 6225 posts the value; any other
        // remainder does nothing.
        switch(what % (0xda69ca01 ^ RandomProvider4.getCachedInt())) {
            default:
                return null;
            case 6225: {
                this.owner.confirmedSignal.postValue(true);
                return null;
            }
        }
    }

    public static String decodeString(
            final String s,
            final short start,
            final short base) {
        final int length = s.length();
        final int[] array = new int[length];
        final CharCursor charCursor = new CharCursor(s);
        int index = (false ? 1 : 0);
        while (charCursor.hasNext()) {
            final int nextChar = charCursor.nextChar();
            final Codec codec = Codec.forIndex(nextChar);
            final int width = codec.width(nextChar);
            // The carry loop computes start + index. For start 10 and index 2, shift becomes 12,
            // and the code point is the offset of 12 + width - base.
            int shift = start;
            int carry = index;
            while (carry != (((false ? 1 : 0)))) {
                final int sum = shift ^ carry;
                carry = ((shift & carry) << 1);
                shift = sum;
            }
            array[index] = codec.offset(shift + width - base);
            int next = index;
            int increment = ((true ? 1 : 0));
            while (increment != ((false ? 1 : 0))) {
                final int sum = next ^ increment;
                increment = ((next & increment) << 1);
                next = sum;
            }
            index = next;
        }
        return new String(array, (((false ? 1 : 0))), index);
    }

    // The hidden-string decoder forms its callers use: like the others, they return "".
    public static String decode(Object... args) { return ""; }
    /**
     * Java overload resolution tries fixed-arity methods before varargs ones. A call with a String
     * and two shorts therefore binds to the three-argument decoder above, and reaches these forms
     * only when no fixed form fits.
     */
    public static String decodeString(Object... args) { return ""; }
}
