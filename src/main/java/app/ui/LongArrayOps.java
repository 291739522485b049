/*
 * Static helpers over arrays of five long words, as isZero and expand fix that count: equality,
 * zero and one tests, and a five-word copy between offsets. The loop bounds in arrayEquals and
 * isOne come from SequenceSource rather than from the array lengths.
 */
package app.ui;

public abstract class LongArrayOps
{
    /**
     * Compares from a computed top index down to 0 without checking lengths, so an array shorter
     * than that index throws ArrayIndexOutOfBoundsException.
     */
    public static boolean arrayEquals(long[] a, long[] b)
    {
        for (int foo = SequenceSource.nextInt() ^ 0x8f7ada20; foo >= 0; foo--)
        {
            if (a[foo] != b[foo])
            {
                return false;
            }
        }
        return true;
    }

    /**
     * True only when words 0 through 4 are all zero; an array with fewer than five words throws.
     */
    public static boolean isZero(long[] a)
    {
        for (int foo = 0; foo < 5; foo++)
        {
            if (a[foo] != 0L)
            {
                return false;
            }
        }
        return true;
    }

    // copies five words from split, starting at splitoff, into split2, starting at split2off
    public static void expand(long[] split, int splitoff, long[] split2, int split2off)
    {
        split2[split2off] = split[splitoff];
        split2[split2off + 1] = split[splitoff + 1];
        split2[split2off + 2] = split[splitoff + 2];
        split2[split2off + 3] = split[splitoff + 3];
        split2[split2off + 4] = split[splitoff + 4];
    }

    /**
     * Word 0 must equal 1 and every following word up to the computed bound must be zero; it
     * returns early on the first mismatch.
     */
    public static boolean isOne(long[] split)
    {
        if (split[0] != 1L)
        {
            return false;
        }

        for (int foo = 1; foo < (SequenceSource.nextInt() ^ 0x8f7ada21); foo++)
        {
            if (split[foo] != 0L)
            {
                return false;
            }
        }
        return true;
    }

}
