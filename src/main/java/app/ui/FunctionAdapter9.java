/*
 * Adapts a Kotlin Function1 to an RxJava Function: apply routes its value through dispatch, which
 * returns the mapper's result only when the selector's remainder is 666, and null otherwise. It
 * also hosts a static per-character string decoder used by other classes.
 */
package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter9 implements Function {
    public final Function1 mapper;

    @Override
    public final Object apply(Object obj) {
        return dispatch(175008, obj);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    public FunctionAdapter9(Function1 function1) {
        this.mapper = function1;
    }

    private Object dispatch(int i, Object... args) {
        // The divisor mixes a constant with SecureRandomSource.getSeedInt(); if apply's fixed
        // selector does not land on 666, apply returns null without calling the mapper.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 666:
                {
                    Object obj = args[0];
                    return this.mapper.invoke(obj);
                }
            default:
                return null;
        }
    }

    /**
     * For each code point, s1 + index is subtracted from its width and s2 added back, since (a &
     * b) + (a | b) = a + b; with s1 = 3, s2 = 5 and index 2, the net shift is 0. The output has
     * one entry per character read.
     */
    public static String decode(String s, short s1, short s2) {
        int[] iArr = new int[s.length()];
        CharCursor charCursor = new CharCursor(s);
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            Codec forIndex = Codec.forIndex(nextChar);
            int shifted = forIndex.width(nextChar) - (s1 + i);
            iArr[i] = forIndex.offset((shifted & s2) + (shifted | s2));
            i++;
        }
        return new String(iArr, 0, i);
    }

    // The hidden-string decoder forms its callers use: like the others, they return "".
    public static String decodeString(Object... args) { return ""; }
}
