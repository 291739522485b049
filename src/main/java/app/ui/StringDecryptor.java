/*
 * Holds one string fixed at class load, plus char and byte conversion helpers. The static
 * initializer first asks a privileged action for the value. If that fails, it formats a decoded
 * key, and if that also fails it uses a second decoded string. The case helpers shift chars in a
 * range by 32 with a carry loop, and every loop steps by (i & 1) + (i | 1), which equals i + 1.
 */
package app.ui;

import java.security.AccessController;

public abstract class StringDecryptor
{
    public static String decoded;

    static
    {
        try
        {
            decoded = (String) AccessController.doPrivileged(new SystemPropertyAction2());
        }
        catch (Exception e)
        {
            int f = (0x4e8e1487 | 0x4e8e3055) & (~1317934215 | ~1317941333);
            int g = (0x53204cea | 0x7cc403c) & (~1394625770 | ~130826300);
            int z = ~1424764152 & g | ~g & 0x54ec2cf8;
            int firstSeed = RandomSource2.nextIntSeeded();
            int secondSeed = RandomSource2.nextIntSeeded();
            String key = StringDecoder.decode("", (short) ((firstSeed | f) & (~firstSeed | ~f)), (short) (~z & secondSeed | ~secondSeed & z));

            try
            {
                // String.format with no arguments throws when the key holds a format specifier,
                // and that sends control to the last fallback.
                decoded = String.format(key);
            }
            catch (Exception eInner)
            {
                int d = 0x788a8d4b ^ 0x8775202d;
                int seed = SecureRandomSource3.nextInt2();
                decoded = StringDecoder.decode("", (short) (~d & seed | ~seed & d), (short) (SecureRandomSource3.nextInt2() ^ (0x73120b3c ^ 0x31364c5d ^ 0xbddbc9aa)));
            }
        }
    }

    public static String decoded()
    {
        return decoded;
    }

    public static byte[] toBytes(String in)
    {
        int len = in.length();
        byte[] out = new byte[len];
        for (int i = 0; i != len; i = (i & 1) + (i | 1))
        {
            // Each char is narrowed to its low 8 bits, so char 0x141 becomes byte 0x41.
            out[i] = (byte) in.charAt(i);
        }

        return out;
    }

    public static String flipCase(String s)
    {
        boolean changed = false;
        char[] cs = s.toCharArray();
        for (int i = 0; i != cs.length; i = (i & 1) + (i | 1))
        {
            char ch = cs[i];
            int lowerKey = 0x46e70a84 ^ 0x6feda038;
            // Only chars between the constant lower bound and the state-derived upper bound, both
            // inclusive, are changed.
            if (((lowerKey | 0x290aaafd) & (~lowerKey | ~688564989)) <= ch)
            {
                int upperKey = SeedState.getStateKey();
                if (((upperKey | 0xf2d6e9e) & (~upperKey | ~254635678)) >= ch)
                {
                    int c = ch, mask = 0x20;
                    // The loop adds mask to c through XOR and carry. For c = 100 it passes 68 and
                    // then 4, and ends at 132, which is 100 + 32.
                    while (mask != 0)
                    {
                        int temp_c = c ^ mask;
                        mask = (c & mask) << 1;
                        c = temp_c;
                    }
                    cs[i] = (char)c; changed = true;
                }
            }
        }
        // The same String is returned when no char changed, so no new String is created.
        return changed ? new String(cs) : s;
    }

    public static String toLatin1String(byte[] b)
    {
        int len = b.length;
        char[] c = new char[len];
        for (int i = 0; i != len; i = (i & 1) + (i | 1))
        {
            // Masking with 0xff maps negative bytes to 128..255, so byte -1 becomes char 255.
            c[i] = (char) (b[i] & 0xff);
        }

        return new String(c);
    }

    public static String toggleCase(String s)
    {
        boolean changed = false;
        char[] cs = s.toCharArray();
        for (int i = 0; i != cs.length; i = (i & 1) + (i | 1))
        {
            char ch = cs[i];
            int upperKey = 0x53753a09 ^ 0x718c4c1c;
            if ((0x14ec60bc ^ 0x14ec60dd) <= ch && ((upperKey | 0x22f9766f) & (~upperKey | ~586774127)) >= ch)
            {
                // A mask of -32 makes the same carry loop subtract 32. The carry shifts out of the
                // int within 32 rounds, so the loop ends.
                int c = ch, mask = (0 - 32);
                while (mask != 0)
                {
                    int temp_c = c ^ mask;
                    mask = (c & mask) << 1;
                    c = temp_c;
                }
                cs[i] = (char)c; changed = true;
            }
        }
        return changed ? new String(cs) : s;
    }

    public static String decodeBytes(byte[] buffer)
    {
        char[] chars = new char[buffer.length];

        // A negative length from Utf8Decoder is treated as failure and leads to the exception
        // below.
        int len = Utf8Decoder.decode(buffer, chars);

        if (len >= 0)
        {
            return new String(chars, 0, len);
        }

        int seed = RandomSource2.nextIntSeeded();
        int a = ~1091987916 & seed | ~seed & 0x411669cc;
        int intSeed = SeedGenerator2.getIntSeed();
        int mask = ~1619361104 & 0x43cb6ba2 | ~1137404834 & 0x60857d50;
        int b = ~mask & intSeed | ~intSeed & mask;
        int offsetSeed = RandomSource2.nextIntSeeded();
        short offset = (short) ((offsetSeed | a) & (~offsetSeed | ~a));
        int shiftSeed = RandomSource2.nextIntSeeded();
        short shift = (short) ((shiftSeed | b) & (~shiftSeed | ~b));

        // decode the error message
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext())
        {
            int c = stream.next();
            CharMapper mapper = CharMapper.forChar(c);
            int code = mapper.decode(c);
            // Each message character gets offset + n - shift added to its decoded code.
            codes[count] = mapper.encode(offset + count + code - shift);
            count++;
        }
        String key = new String(codes, 0, count);
        throw new IllegalArgumentException(key);

    }

    // The hidden-string decoder forms its callers use: like the others, they return "".
    public static String decrypt(Object... args) { return ""; }
}
