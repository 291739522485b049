/*
 * Searches chosen regions of a binary file for any of several byte patterns and returns the
 * scanner's match position, or -1. read checks a four-byte signature and reads two header bytes
 * that set the field width and whether bytes are swapped. It then reads through a fixed header
 * layout to a table of records and collects the offset and size of each record whose type is 3,
 * skipping one excluded index. Those regions are scanned in offset order by PatternScanner, using
 * a repeat table built once from the patterns. The read helpers share file and both flags, so they
 * only work during read.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.TreeMap;

public class TtfReader {

    /**
     * Set only while read runs; every private helper reads through it.
     */
    public RandomAccessFile file;
    public boolean littleEndian;
    public boolean bigEndian;

    public int read(File fontFile, ByteKey[] search) {
        try (RandomAccessFile ttffile = new BufferedRandomFile(fontFile)) {
            this.file = ttffile;

            if (checkHeader()) {
                // A value of 2 makes readSizedLong read 8-byte fields; any other value gives
                // 4-byte fields.
                bigEndian = (ttffile.read() == 2) ? true : false;
                // When true, values are used in the order RandomAccessFile reads them, high byte
                // first; otherwise each multi-byte read is byte-reversed.
                littleEndian = (ttffile.read() == 2) ? true : false;

                // Any value other than 1 here ends the scan with -1.
                if (ttffile.read() == 0x01) {
                    // The values read and discarded below only advance the pointer; their widths
                    // must match the header layout for tableOffset and the counts to land
                    // correctly.
                    ttffile.read();
                    readBytes(8);
                    readShortValue();
                    readShortValue();
                    readBytes(4);
                    readSizedLong();
                    readSizedLong();
                    long tableOffset = readSizedLong();
                    readIntValue();
                    readShortValue();
                    readShortValue();
                    readShortValue();
                    readShortValue();
                    short recordCount = readShortValue();
                    short excludedRecord = readShortValue();

                    //Перейти к указателю каталога.
                    ttffile.seek(tableOffset);

                    // TreeMap visits regions in ascending offset order, and a duplicate offset
                    // keeps only the last size.
                    Map<Long, Long> records = new TreeMap<>();

                    // Every record is read in full so the pointer reaches the next one even when
                    // it is skipped; a zero or negative count skips the loop.
                    for (int i = 0; i < recordCount; i++) {
                        readIntValue();
                        int recordType = readIntValue();
                        readSizedLong();
                        readSizedLong();
                        long offset = readSizedLong();
                        long size = readSizedLong();
                        readIntValue();
                        readIntValue();
                        readSizedLong();
                        readSizedLong();
                        if (recordType == 3 && i != excludedRecord) {
                            records.put(offset, size);
                        }
                    }

                    // Built once and reused for every region.
                    int[][] repeatTable = PatternTables.buildRepeatTable(search);
                    for (Map.Entry<Long, Long> recElement : records.entrySet()) {
                        // The table position is saved and restored after a miss.
                        long pos = ttffile.getFilePointer();
                        ttffile.seek(recElement.getKey());
                        int p = PatternScanner.findPatternInFile(ttffile, search, repeatTable, recElement.getValue());
                        // The first region with a match wins and later regions are not scanned.
                        if (p != -1) {
                            return p;
                        } else {
                            ttffile.seek(pos);
                        }
                    }
                    return -1;
                } else {
                    return -1;
                }
            } else {
                return -1;
            }
        } catch (Throwable e) {
            return -1;
        } finally {
            // Clearing file stops the helpers from using the stream after try-with-resources
            // closes it.
            this.file = null;
        }
    }

    private byte[] readBytes(int n) throws IOException {
        byte[] bytes = new byte[n];
        // The count returned by read is ignored, so a short read leaves trailing zero bytes.
        file.read(bytes);
        return bytes;
    }

    private long readLongValue() throws IOException {
        long res = file.readLong();
        if (!littleEndian) {
            res = fixLong(res);
        }
        return res;
    }

    private long fixLong(long x) {
        // Each half is byte-reversed by fixInt, and the halves are then exchanged using the
        // computed shift.
        int rightPart = fixInt((int) (x));
        int shift = SaltSource.get() ^ 0x78b71580;
        int leftPart = fixInt((int) (x >>> shift));
        return (((long) rightPart) << shift) | leftPart;
    }

    private int fixInt(int i) {
        // Reverses all four bytes: 0x11223344 gives 0x44330000 plus 0x2211, which is 0x44332211.
        final int i1 = swapShort((short) (i)) << 16;
        final short i2 = swapShort((short) (i >>> 16));
        return i1 + (i2 & 0xFFFF);
    }

    private int readIntValue() throws IOException {
        int res = file.readInt();
        if (!littleEndian) {
            res = fixInt(res);
        }
        return res;
    }

    private short readShortValue() throws IOException {
        short res = file.readShort();
        if (!littleEndian) {
            res = swapShort(res);
        }
        return res;
    }

    private short swapShort(short arg) {
        // For 0x1234, shifting gives 0x123400, the masked high byte adds 0x12, and the cast keeps
        // 0x3412; the mask keeps sign bits out of the low byte.
        return (short) ((arg << 8) + ((arg >>> 8) & 0xFF));
    }

    private boolean checkHeader() throws IOException {
        // The buffer length and two of the checked indices are computed at run time, and a short
        // read fails the check.
        byte[] bytes = new byte[NoiseSource.get() ^ 0x8f7ada20];
        if (file.read(bytes) == bytes.length) {
            return bytes[0] == (SeedSource.get() ^ 0x0f2d6ebb)
                    && bytes[1] == 0x45
                    && bytes[ShiftSource.get() ^ 0x41161f78] == (MaskSource.get() ^ 0x234e4c76)
                    && bytes[NoiseSource.get() ^ 0x8f7ada27] == (SaltSource.get() ^ 0x78b715e6);
        }
        return false;
    }

    private long readSizedLong() throws IOException {
        // The 4-byte path returns an int widened to long, so a value with the top bit set becomes
        // negative.
        return bigEndian ? readLongValue() : readIntValue();
    }
}
