package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ObfuscationRuntimeTest {

    @Test
    public void decodersGiveEmptyTextForTheEmptyLiteralsOfTheTree() {
        assertEquals("", StringDecoder.decodeString("", (short) 0x1234));
        assertEquals("", StringDecoder.decodeStringC("", (short) 7));
    }
}
