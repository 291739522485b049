/*
 * Reads little-endian shorts, ints and longs from a BufferedRandomFile by assembling the bytes
 * least significant first. When convertEndian is set, the assembled value is byte-swapped again by
 * getShort, getInt or getLong. readNumber picks an eight-byte read when packed is set, and
 * otherwise a four-byte read masked by a value built from RandomSource2. Both flags are plain
 * public fields, so each mode must be set before the reads it should affect.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class LittleEndianInputStream2 extends BufferedRandomFile {
    public boolean convertEndian = false;
    public boolean packed = false;

    private short getShort(short s)
    {
        // Swaps the two bytes. For 0x1234, s<<8 masked gives 0x3400 and s>>>8 masked gives 0x12,
        // so the result is 0x3412. The masks drop the bits that sign extension brings in for
        // negative shorts.
        short result = (short)(((s << 8) & 0xff00) | ((s >>> 8) & 0xff));

        return result;
    }
    private long getLong(final long long1)
    {
        // The swapped low word becomes the high part. It is shifted by a count from
        // SeedGenerator2.getIntSeed() mixed with constants, and the swapped upper word is masked
        // with a RandomSource2 value before the two are OR-ed.
        long high = getInt((int) long1);
        int shift = SeedGenerator2.getIntSeed() ^ (0x249865eb | 0x7d629f1) & (~613967339 | ~131475953);
        long low = getInt((int) (long1 >>> shift));
        long mask = RandomSource2.nextLongSeeded()
                ^ (~6379788649707977300L & 0x5462f8b211005ad1L | ~6080695890576693969L & 0x58898ff9afe9ba54L);
        return high << shift | low & mask;
    }
    private int getInt(final int int1)
    {
        // The low half of int1 is byte-swapped into bits 16 to 31. For 0x11223344 that gives
        // 0x44330000, and the upper half 0x1122 becomes 0x2211 and is masked into the low half.
        int high = getShort((short) int1) << 16;
        int low = getShort((short) (int1 >>> 16)) & (0x40cabcd5 ^ 0x40ca432a);
        return high | low;
    }
    public boolean isConvertEndian() {
        return convertEndian;
    }

    public void setConvertEndian(boolean convertEndian) {
        this.convertEndian = convertEndian;
    }

    public LittleEndianInputStream2(File file) throws FileNotFoundException {
        super(file);
    }

    public LittleEndianInputStream2(File file, int i) throws FileNotFoundException {
        super(file, i);
    }

    public byte[] readExact(int length) throws IOException {
        final byte[] data = new byte[length];
        // Only one read call fills the buffer, and any count other than length leads to the
        // exception below.
        final int count = read(data);
        if (count == length) {
            return data;
        }
        // The exception text joins decoded text, the requested length, more decoded text and the
        // actual count.
        StringBuilder builder = new StringBuilder();
        int key = SeedGenerator.getSeedInt() ^ 0x50847f6;
        short offset = (short) (SecureRandomSource.getSeedInt() ^ key);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // Each code point is shifted up by twice offset plus its index before it is
            // re-encoded.
            codePoints[index] = codec.encode(offset + offset + index + value);
            index++;
        }
        builder.append(new String(codePoints, 0, index)).append(length);
        int mask = 0x6064302f ^ 0x4987b28b;
        int key2 = ~-702788031 & mask | ~mask & 0xd61c4e41;
        int seed = SeedGenerator.getSeedInt();
        String message = builder.append(SingleKeyDecoder.decode("", (short) ((seed | key2) & (~seed | ~key2))))
                .append(count).toString();
        throw new IOException(message);
    }

    public short readShortValue() throws IOException {
        // Bytes arrive low first, so 0x34 followed by 0x12 yields 0x1234.
        final short s = (short) (read() | read() << 8);
        if (convertEndian) return getShort(s);
        else return s;
    }



    public int readIntValue() throws IOException {
        // Four bytes, least significant first: 01 02 03 04 give 0x04030201.
        final int i = read() | read() << 8 | read() << 16 | read() << 24;
        if (convertEndian) return getInt(i);
        else return i;
    }

    public long readLongValue() throws IOException {
        // The first four bytes form the low word and the next four the high word. The high word is
        // shifted by a count derived from SecureRandomSource, and the low word is widened and
        // masked before the two are OR-ed.
        final int low = read() | read() << 8 | read() << 16 | read() << 24;
        final long high = read() | read() << 8 | read() << 16 | read() << 24;
        final int shift = SecureRandomSource.getSeedInt()
                ^ (0x282aa888 | 0xf24342c7) & (~673884296 | ~-230473017);
        final long l = high << shift | (long) low & (0x5d218eea8c5013d0L ^ 0x5d218eea73afec2fL);
        if (convertEndian) return getLong(l);
        else return l;
    }

    public boolean isPacked() {
        return packed;
    }

    public void setPacked(boolean packed) {
        this.packed = packed;
    }

    public long readNumber() throws IOException {
        // In packed mode the full long read is returned unmasked. Otherwise the int is widened and
        // ANDed with a mask mixed from RandomSource2.nextLongSeeded() and constants.
        if (packed) return readLongValue();
        final long value = readIntValue();
        return value & (RandomSource2.nextLongSeeded()
                ^ (0x7c96294bebd6bb05L | 0x8f82a1ff553f5b80L) & (~8977408313265666821L | ~-8105738261294523520L));
    }


    public byte readByteValue() throws IOException {
        // Keeps only the low eight bits of the int that read() returns.
        return (byte)read();
    }


}
