package app.ui;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The tamper check reports no tampering when its lock lookup finds no class and the checks find nothing. */
public class RootDetectorTest {

    @Test
    public void tamperCheckRunsWhenTheLockLookupFails() {
        assertFalse(RootDetector.isTampered());
    }
}
