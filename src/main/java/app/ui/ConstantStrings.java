/*
 * Builds a string through MessagingRunnable.decodeString from an empty input and two short keys,
 * each mixed from constant bit masks and PseudoRandom values.
 */
package app.ui;

public final class ConstantStrings {

    /**
     * Returns the decoded constant string.
     */
    public static String getConstant() {
        final int s1 = (0x4dfc5dbc | 0x6033ea0a) & (~1308384700 | ~1614014986);
        final int s2 = ~-768578388 & s1 | ~s1 & 0xd2306cac;
        final int seed = PseudoRandom.nextInt();
        return MessagingRunnable.decodeString("", (short)((seed | s2) & (~seed | ~s2)), (short)(PseudoRandom.nextInt() ^ (0x3e53efbe | 0xc1ac2616) & (~1045688254 | ~-1045682666)));
    }

}
