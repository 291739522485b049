package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** A bit vector keeps only its length's bits of the last word, and equality goes by length and bits. */
public class BitVectorTest {

    @Test
    public void unusedBitsOfTheLastWordAreCleared() {
        BitVector v = new BitVector(33, new int[] {-1, -1});
        assertArrayEquals(new int[] {-1, 1}, v.bits);
        assertEquals(v, new BitVector(33, new int[] {-1, 1}));
        assertNotEquals(v, new BitVector(34, new int[] {-1, 1}));
    }
}
