/*
 * Turns a block cipher into a byte-by-byte stream transform: the wrapped cipher sits in a final
 * field, and processBytes checks both array ranges, then passes each input byte through the
 * subclass's transformByte into the output array.
 */
package app.ui;

import bc.org.bouncycastle.crypto.BlockCipher;
import bc.org.bouncycastle.crypto.DataLengthException;

public abstract class BlockCipherWrapper extends AbstractBlockCipher
    implements BlockTransformer
{

    public BlockCipherWrapper(BlockCipher blockcipher)
    {
        cipher = blockcipher;
    }

    public int processBytes(byte abyte0[], int i, int j, byte abyte1[], int k)
    {
        int end = i + j;
        // The input range from i to i + j must fit inside abyte0, so i = 4 and j = 8 need a length
        // of at least 12; otherwise control drops to the DataLengthException at the end.
        if (end <= abyte0.length)
        {
            // The output needs j free bytes from k, so k = 10 and j = 8 need abyte1.length of at
            // least 18.
            if (k + j > abyte1.length)
            {
                int key = SecureRandomSource3.nextInt2() ^ (0x31461fee ^ 0x41c34a84);
                throw new InvalidDataLengthException(StringDecoder.decode("", (short)(SecureRandomSource3.nextInt2() ^ key)));
            }
            // Each byte is mapped alone, so output byte k + n depends only on input byte i + n.
            for (; i < end; i++)
            {
                abyte1[k] = transformByte(abyte0[i]);
                k++;
            }

            // The count written always equals the requested length j.
            return j;
        }
        int seed = SeedGenerator2.getIntSeed() ^ 0x78b740b6;
        int mask = RandomSource2.nextIntSeeded() ^ 0x234e4346;
        short offset = (short)(seed ^ SeedGenerator.getSeedInt());
        short step = (short)(SeedGenerator.getSeedInt() ^ mask);
        int chars[] = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            chars[length] = codec.fromValue(((length * step) ^ offset) + codec.toValue(codePoint));
            length++;
        }
        throw new DataLengthException(new String(chars, 0, length));
    }

    public abstract byte transformByte(byte byte0);

    public final BlockCipher cipher;
}
