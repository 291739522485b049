package app.ui;

public abstract class BitMixer {

    // swaps the bits selected by mask with the bits shift places above them
    public static int mixInt(int value, int mask, int shift) {
        int swapped = mask & (value ^ (value >>> shift));
        return value ^ (swapped ^ (swapped << shift));
    }

    // swaps the bits selected by mask with the bits shift places above them
    public static long mixLong(long value, long mask, int shift) {
        long swapped = mask & (value ^ (value >>> shift));
        return value ^ (swapped ^ (swapped << shift));
    }

    // Seed masks of CrontoScanFragment's hidden strings: the seed xor the constant, as the inline masks beside them
    public static int mix(int seed, int key) {
        return seed ^ key;
    }

    public static int combine(int seed, int key) {
        return seed ^ key;
    }

    public static int blend(int seed, int key) {
        return seed ^ key;
    }

}
