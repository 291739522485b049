/*
 * Checks ByteArrayUtils' hex conversion in both directions, its hex-digit check and its rule for
 * sequential PINs.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ByteArrayUtilsTest {

    @Test
    public void hexTextAndBytesConvertBothWays() {
        // 0x0a must come out as 0A, a padded digit, and fromHex must accept both letter cases.
        byte[] bytes = {0x0a, (byte) 0xbc, (byte) 0xff, 0x00};
        // The pad digit and the letter offset come from the seed sources.
        assertEquals("0ABCFF00", ByteArrayUtils.toHex(bytes));
        assertArrayEquals(bytes, ByteArrayUtils.fromHex("0abcff00"));
        assertArrayEquals(bytes, ByteArrayUtils.fromHex("0ABCFF00"));
    }

    @Test
    public void activationCodeCheckAcceptsHexDigitsOnly() {
        assertTrue(ByteArrayUtils.isAlphanumeric("09afAF"));
        assertFalse(ByteArrayUtils.isAlphanumeric("09ag"));
        assertFalse(ByteArrayUtils.isAlphanumeric("G0"));
    }

    @Test
    public void evenStepsAndASingleLeadingDigitBeforeZerosCountAsSequential() {
        // As ASCII bytes, 2468 rises by 2 at each step. 2469 breaks the step at its last digit,
        // and 7000 is one leading digit followed by zeros.
        assertTrue(ByteArrayUtils.isSequential("2468".getBytes()));
        assertTrue(ByteArrayUtils.isSequential("7000".getBytes()));
        assertFalse(ByteArrayUtils.isSequential("2469".getBytes()));
    }
}
