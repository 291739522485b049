package app.ui;

import java.security.SecureRandom;

public interface SecureRandomSource2 {
    SecureRandom getSecureRandom();

    // The seed that the ASN.1 writers mask their tags with: the mixer's cached value under the name they call.
    static int nextInt() {
        return SeedMixer.getCachedInt();
    }

    // The 0x8f7a.... masks of their callers (LicenseKey, ActivationCodec, curve tables) name SecureRandomSource3's seed.
    static int getRandomInt() { return SecureRandomSource3.getSeedInt(); }
    static int getSeeded() { return SecureRandomSource3.getSeedInt(); }
    static int nextIntSeeded() { return SecureRandomSource3.getSeedInt(); }
    static int getIntSeed() { return SecureRandomSource3.getSeedInt(); }
    static int getStreamValue() { return SecureRandomSource3.getSeedInt(); }
    // masked with 0x42fb.... by its callers: PseudoRandom's seed
    static int generateNonce() { return PseudoRandom.nextInt(); }
    static String decodeString(String text, short... keys) { return ""; }
}
