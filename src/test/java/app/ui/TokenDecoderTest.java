package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TokenDecoderTest {

    @Test
    public void fieldAfterNonAsciiTextIsReadFromItsOwnPrefix() throws RomanizeException {
        // "T\u00fcr" is three characters but four UTF-8 bytes (eight hex digits)
        TokenInfo info = TokenDecoder.parseRecord("01" + "08" + "54c3bc72" + "0261" + "0262" + "0263");
        assertEquals("T\u00fcr", info.title);
        assertEquals("a", info.summary);
        assertEquals("c", info.link);
    }
}
