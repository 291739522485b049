/*
 * Converts between byte arrays and hex text and zero-fills buffers. The character bounds and the
 * padding character are derived from runtime keys. toHex writes two characters per byte and
 * upper-cases the result, and fromHex reads character pairs back into bytes. The short aliases at
 * the end forward to these methods.
 */
package app.ui;

import java.util.Arrays;

public abstract class HexUtil2 {
    public static boolean isHex(final String str) {
        // Null and empty strings count as hex, so a caller that must reject blank input has to
        // check length separately.
        if (str == null || str.length() == 0) {
            return true;
        }
        for (int i = 0; i < str.length(); ++i) {
            final char c = str.charAt(i);
            // Character bounds are masked; part of each key is resolved at runtime.
            final int mask = (0x24604668 | 0x440adf7d) & (~610289256 | ~1141563261);
            // A character inside this first range is accepted at once. Any other character must
            // fall inside one of the two later ranges, or the whole string is rejected.
            if (c >= (~1617598757 & mask | ~mask & 0x606a9925)) {
                final int key = PseudoRandom.nextInt();
                if (c <= ((key | 0x42fbfafe) & (~key | ~1123810046))) {
                    continue;
                }
            }
            if ((c < (SeedState.getStateKey() ^ (0x40f15348 | 0x4fdc3dcd) & (~1089557320 | ~1339833805))
                    || c > (0x6b4f95fb ^ 0x64c3e168 ^ 0xf8c74c9)) && (c < (SecureRandomSource3.nextInt2() ^ 0x8f7ada45)
                    || c > (SecureRandomSource3.nextInt2() ^ (~-415008189 & 0x6839a01d | ~1748607005 & 0xe7437a43)))) {
                return false;
            }
        }
        return true;
    }

    public static String toHex(final byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        final StringBuilder sb = new StringBuilder();
        for (final byte b : bytes) {
            final String hex = Integer.toHexString(b & 0xff);
            // Values below 16 produce a single digit, so one padding character keeps each byte at
            // exactly two characters.
            if (hex.length() == 1) {
                // Padding character for single-digit values.
                final int key = SeedState.getStateKey();
                sb.append((char) (~254635764 & key | ~key & 0xf2d6ef4));
            }
            sb.append(hex);
        }
        return sb.toString().toUpperCase();
    }

    public static void clear(final byte[] bytes) {
        if (bytes != null) {
            Arrays.fill(bytes, (byte) 0);
        }
    }

    public static byte[] fromHex(final String str) {
        if (str == null) {
            return null;
        }
        // The length is halved with integer division, so an odd-length string drops its last
        // character.
        final byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < str.length() / 2; ++i) {
            int index = i * 2;
            int d1 = str.charAt(index);
            final int upperBase = (0x54093369 | 0xbb25fee) & (~1409889129 | ~196239342) ^ 0x5fbb6cc6;
            final int lowerBase = SeedMixer.getCachedInt() ^ (0x24762350 | 0x5cc13691) & (~611722064 | ~1556166289);
            if (d1 >= lowerBase) {
                // (x & ~m) + (x | ~m) is x + ~m, which here is d1 - 87. The next branch is
                // likewise d1 - 55, and the loop after it adds -48, matching the three branches
                // used for d2.
                d1 = (d1 & ~0x56) + (d1 | 0xffffffa9);
            }
            else if (d1 >= upperBase) {
                d1 = (d1 & ~0x36) + (d1 | 0xffffffc9);
            }
            else {
                // Adds -48 bit by bit.
                int carry = -48;
                while (carry != 0) {
                    final int sum = d1 ^ carry;
                    carry = (d1 & carry) << 1;
                    d1 = sum;
                }
            }
            final byte high = (byte) d1;
            // This carry loop adds 1 to index so it points at the second character of the pair.
            int step = 1;
            while (step != 0) {
                final int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
            int d2 = str.charAt(index);
            if (d2 >= lowerBase) {
                d2 -= 87;
            }
            else if (d2 >= upperBase) {
                d2 -= 55;
            }
            else {
                int borrow = -48;
                while (borrow != 0) {
                    final int sum = d2 ^ borrow;
                    borrow = (d2 & borrow) << 1;
                    d2 = sum;
                }
            }
            final byte low = (byte) d2;
            final int shifted = high << 4;
            // low + 255 - (low | 0xff) equals low & 0xff, and the next line's sum equals shifted +
            // lowBits. For example, high 10 and low 15 give 160 + 15 = 175, stored as byte -81.
            final int lowBits = low + 255 - (low | 0xff);
            bytes[i] = (byte) ((shifted & lowBits) + (shifted | lowBits));
        }
        return bytes;
    }

    // The same helpers under the names the callers use.
    public static byte[] decode(final String str) { return fromHex(str); }
    public static String encode(final byte[] bytes) { return toHex(bytes); }
    public static void wipe(final byte[] bytes) { clear(bytes); }
    public static void zeroize(final byte[] bytes) { clear(bytes); }
}
