package app.ui;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class HexDecodingTest {

    @Test
    public void hexTextBecomesItsBytesInEitherCase() {
        byte[] expected = {0x0a, (byte) 0xbc, (byte) 0xdf};
        assertArrayEquals(expected, ByteStringDecoder.decode("0abcdf"));
        // The upper-case entries of the decoding table are set through the seed sources.
        assertArrayEquals(expected, ByteStringDecoder.decode("0ABCDF"));
    }

    @Test
    public void hexBytesBecomeTheirBytes() {
        assertArrayEquals(new byte[] {0x0a, (byte) 0xbc, (byte) 0xdf}, ByteStringDecoder.decodeBytes("0abcdf".getBytes()));
    }

    @Test(expected = WrappedStateException.class)
    public void oddLengthIsRejected() {
        ByteStringDecoder.decode("0ab");
    }

    @Test(expected = WrappedStateException.class)
    public void characterOutsideTheAlphabetIsRejected() {
        ByteStringDecoder.decode("0g");
    }
}
