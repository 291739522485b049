/*
 * An error status that carries an integer code, with an optional cause or text message, plus a
 * static helper that reads a 16-bit value from the shared byte table.
 */
package app.ui;

public class DecryptionException extends ErrorStatus
{
    public String message;

    public DecryptionException(int i)
    {
        super(i);

    }

    public DecryptionException(int i, Throwable throwable)
    {
        super(i, throwable);
    }

    public DecryptionException(int i, String s)
    {
        super(i);
        // Only this constructor sets message; the other two leave it null.
        message = s;
    }

    // Combines two bytes of the shared byte table into one 16-bit value
    public static int readShort()
    {
        byte abyte0[] = ByteTableHolder.byteTable();
        int index = 0x126153db ^ 0x746fcb23;
        // The first byte fills bits 8 to 15, so bytes 0x12 and 0x34 give 0x1234.
        int high = JsonRequestCallable.unsignedByte(abyte0[index ^ 0x660e986a]) << 8;
        int seed = PseudoRandom.nextInt();
        int i = high + JsonRequestCallable.unsignedByte(abyte0[seed ^ (0x51dc6b95 ^ 0x132791c6)]);
        return i;
    }
}
