package app.ui;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Collections;
import org.junit.Test;

public class StartGuardsTest {

    @Test
    public void propertyLookupPrefersTheThreadOverrideOverTheSystemProperty() {
        System.setProperty("start.guards.test", "system");
        assertEquals("system", SystemProperties.getProperty("start.guards.test"));
        SystemProperties.overrides.set(Collections.singletonMap("start.guards.test", "override"));
        try {
            assertEquals("override", SystemProperties.getProperty("start.guards.test"));
        } finally {
            SystemProperties.overrides.remove();
            System.clearProperty("start.guards.test");
        }
    }

    @Test
    public void libraryScanReportsTheFirstPatternFoundInTheSection() throws Exception {
        File file = File.createTempFile("section", ".so");
        Files.write(file.toPath(), "..xyz..abc".getBytes("US-ASCII"));
        ByteKey[] patterns = {new ByteKey("abd".getBytes("US-ASCII")), new ByteKey("abc".getBytes("US-ASCII"))};
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            assertEquals(1, PatternScanner.findPatternInFile(in, patterns, PatternTables.buildRepeatTable(patterns), 10));
            in.seek(0);
            assertEquals(-1, PatternScanner.findPatternInFile(in, patterns, PatternTables.buildRepeatTable(patterns), 9));
        }
        assertEquals(-1, new TtfReader().read(file, patterns));
        file.delete();
    }

    @Test
    public void aNameOffsetOnTheTerminatorReadsAsTheEmptyName() throws Exception {
        assertEquals("", new CStringReader("\0.text\0".getBytes("US-ASCII")).readString(0));
    }

    @Test
    public void anUnsetPropertyKeepsItsTrueDefault() {
        assertEquals(true, SystemProperties.getBooleanProperty("start.guards.unset", true));
    }
}
