package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import org.junit.Test;

public class RuntimeChecksTest {

    @Test
    public void rootProbesFailOddOnesAndMarkTheDetectionBusy() throws Exception {
        final boolean[] busy = {false};
        new RootCheckRunner(new BusyStateHolder() {
            @Override public boolean isBusy() { return busy[0]; }
            @Override public void setBusy(boolean value) { busy[0] = value; }
        });
        RootCheckRunner.runProbeOne();
        assertFalse(busy[0]);
        try {
            RootCheckRunner.runProbeTwo();
            fail();
        } catch (LoginException expected) {
        }
        RootCheckRunner.runProbeTwelve();
        assertTrue(busy[0]);
    }

    @Test
    public void modeSequenceTakesModesUpToTheFirstGapAndRejectsGapsAndUnknownModes() throws Exception {
        try {
            ModeRegistry.setSequence(0, -1, 1, -1);
            fail();
        } catch (RomanizeException expected) {
        }
        try {
            ModeRegistry.setSequence(0, 5, -1, -1);
            fail();
        } catch (RomanizeException expected) {
        }
        ModeRegistry.setSequence(1, 0, -1, -1);
        assertEquals(Arrays.asList(1, 0), ModeRegistry.validModes);
        assertEquals(1, ModeRegistry.first());
        assertTrue(ModeRegistry.getHandler(0) instanceof ModeZeroCodec);
        try {
            ModeRegistry.getHandler(2);
            fail();
        } catch (RomanizeException expected) {
        } finally {
            ModeRegistry.setSequence(0, 1, 2, 3);
        }
    }
}
