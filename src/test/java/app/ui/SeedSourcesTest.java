package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SeedSourcesTest {

    @Test
    public void seedSourcesGiveTheValuesTheirCallersMaskWith() {
        // the dispatch switches take code % (0xda69ca01 ^ seed): 8302 cases
        assertEquals(8302, 0xda69ca01 ^ SecureRandomSource.getSeedInt());
        assertEquals(SecureRandomSource.getSeedInt(), SecureRandomSource.seedInt);
        assertEquals(2L, SecureRandomSource.generateSeed() ^ 0x1e8aea48da69ea6dL);
        assertEquals(0xfaf7fd22, SeedGenerator.getSeedInt());
        assertEquals(0x0f2d6ec4, SeedState.getStateKey());
        assertEquals(0x42fbfac7, PseudoRandom.nextInt());
        assertEquals(0x8f7ada24, SecureRandomSource3.nextInt2());
        assertEquals(0x78b715a0, SeedMixer.getCachedInt());
        // PkcsBlindingEngine pads PKCS#1 block type 1 with (byte) (getSecureSeedInt() ^ 0x708525db): 0xff
        assertEquals((byte) 0xff, (byte) (RandomSource2.getSecureSeedInt() ^ 0x708525db));
    }
}
