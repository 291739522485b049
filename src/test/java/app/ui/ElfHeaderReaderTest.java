/*
 * elf64 writes a 64-byte ELF64 header in the given byte order to a temp file. The test reads it
 * back through LittleEndianInputStream2 and PacketHeader for both orders, checks selected fields,
 * and checks that exactly the 64 header bytes were consumed.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import org.junit.Test;

/** PacketHeader reads an ELF64 file header in the byte order that the header's EI_DATA names. */
public class ElfHeaderReaderTest {

    private static File elf64(ByteOrder order) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(64).order(order);
        // Magic, class 2 for 64-bit, EI_DATA 2 for big-endian or 1 for little-endian, version 1,
        // OS ABI 0.
        b.put(new byte[] {0x7f, 'E', 'L', 'F', 2, (byte) (order == ByteOrder.BIG_ENDIAN ? 2 : 1), 1, 0});
        // Eight zero bytes complete the 16-byte e_ident.
        b.put(new byte[8]);
        // e_type 3 is a shared object, e_machine is 183, and e_version is 1.
        b.putShort((short) 3).putShort((short) 183).putInt(1);
        // Entry 0x1040, program headers at offset 64, section headers at 0x12345678, flags 0.
        b.putLong(0x1040L).putLong(64L).putLong(0x12345678L).putInt(0);
        // Header size 64, program header entry 56, 9 entries, section header entry 64, 27
        // sections, string table index 26.
        b.putShort((short) 64).putShort((short) 56).putShort((short) 9).putShort((short) 64).putShort((short) 27).putShort((short) 26);
        File f = File.createTempFile("elf", ".so");
        f.deleteOnExit();
        Files.write(f.toPath(), b.array());
        return f;
    }

    @Test
    public void readsBothByteOrders() throws IOException {
        for (ByteOrder order : new ByteOrder[] {ByteOrder.LITTLE_ENDIAN, ByteOrder.BIG_ENDIAN}) {
            try (LittleEndianInputStream2 in = new LittleEndianInputStream2(elf64(order))) {
                PacketHeader header = new PacketHeader(in);
                assertTrue(header.hasFlagA);
                // hasFlagB is expected true only for big-endian input.
                assertEquals(order == ByteOrder.BIG_ENDIAN, header.hasFlagB);
                assertEquals(183, header.shortValue2);
                assertEquals(0x12345678L, header.longValue3);
                assertEquals(27, header.shortValue7);
                assertEquals(26, header.shortValue8);
                assertEquals(64L, in.getFilePointer());
            }
        }
    }
}
