/*
 * Adapts a Kotlin Function1 to an RxJava Consumer through a code-driven dispatcher, in the same
 * way as the other consumers. It also carries a static string decoder that rebuilds text one
 * character at a time from a start value.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class EventConsumer implements Consumer {
    public final Function1 function;
    @Override
    public final void accept(final Object t) {
        dispatchAccept(639701, t);
    }
    public Object dispatch(final int what, final Object... args) {
        return dispatchAccept(what, args);
    }
    public EventConsumer(final Function1 function) {
        this.function = function;
    }
    private Object dispatchAccept(
            final int what,
            final Object... args) {
        // The remainder depends on the runtime cached int. Only 447 passes args[0] to the
        // function; every other remainder returns null without calling it.
        switch (what % (0xda69ca01 ^ RandomProvider4.getCachedInt())) {
            default:
                return null;
            case 447: {
                final Object t = args[0];
                function.invoke(t);
                return null;
            }
        }
    }

    /**
     * Each output code point is the codec offset of 2 * start + index + width. The short start is
     * sign-extended to int before the addition.
     */
    public static String decodeString(
            final String s,
            final short start) {
        final int length = s.length();
        final int[] array = new int[length];
        final CharCursor charCursor = new CharCursor(s);
        int index = (false ? 1 : 0);
        while(charCursor.hasNext()) {
            final int nextChar = charCursor.nextChar();
            final Codec codec = Codec.forIndex(nextChar);
            final int width = codec.width(nextChar);
            int shift = start;
            int carry = start;
            // This loop adds carry into shift without using +. It repeats XOR for the sum and AND
            // shifted left for the carry until no carry remains. Starting with both equal to start
            // doubles it: start 3 goes 3,3 → 0,6 → 6,0, giving 6.
            while (carry != (((false ? 1 : 0)))) {
                final int sum = shift ^ carry;
                carry = ((shift & carry) << 1);
                shift = sum;
            }
            array[index] = codec.offset(shift + index + width);
            int next = index;
            int increment = ((true ? 1 : 0));
            // The same carry loop adds 1 to index, which advances to the next output slot.
            while (increment != ((false ? 1 : 0))) {
                final int sum = next ^ increment;
                increment = ((next & increment) << 1);
                next = sum;
            }
            index = next;
        }
        return new String(array, (((false ? 1 : 0))), index);
    }
}
