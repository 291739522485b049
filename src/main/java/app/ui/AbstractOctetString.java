package app.ui;

import bc.org.bouncycastle.util.Arrays;

import java.io.IOException;

public abstract class AbstractOctetString
    extends Asn1Element
    
{
    public final byte[] data;

    public static final AbstractValueCodec factory;

    public static final char[] hexDigits;
    static {
        int seed;
        int salt;
        factory = new OctetStringCodec(AbstractOctetString.class,
                ((seed = SeedGenerator.getSeedInt()) | (salt = (0x1778172d | 0xed8fea13) & (~393746221 | ~-309335533))) & (~seed | ~salt));
        int sizeSeed = PseudoRandom.nextInt();
        int sizeSalt = (0x595cdb6b | 0x1ba721bc) & (~1499257707 | ~463937980);
        char[] digits = new char[(sizeSeed | sizeSalt) & (~sizeSeed | ~sizeSalt)];
        char last = digits[15];
        digits[0] = '0';
        digits[1] = '1';
        digits[2] = '2';
        digits[3] = '3';
        digits[4] = '4';
        digits[5] = '5';
        digits[6] = '6';
        digits[7] = '7';
        digits[8] = '8';
        digits[9] = '9';
        digits[10] = 'A';
        digits[11] = 'B';
        digits[12] = 'C';
        digits[13] = 'D';
        digits[14] = 'E';
        digits[15] = 'F';
        hexDigits = digits;
    }

    public AbstractOctetString(byte[] string, boolean clone)
    {
        this.data = (clone) ? Arrays.clone(string) : string;
    }

    @Override
    public final boolean isConstructed()
    {
        return false;
    }

    @Override
    public final int encodedLength(boolean detectExplicit)
    {
        return Asn1OutputStream.lengthOf(detectExplicit, data.length);
    }

    @Override
    public final void encodeTo(Asn1OutputStream out, boolean detectExplicit)
        throws IOException
    {
        out.writeEncoded(detectExplicit, 0xd76c083 ^ 0xd76c09f, data);
    }

    @Override
    public final boolean isEqualPrimitive(Asn1Element other)
    {
        if (!(other instanceof AbstractOctetString))
        {
            return false;
        }

        AbstractOctetString that = (AbstractOctetString)other;

        return Arrays.areEqual(this.data, that.data);
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString()
    {
        byte[] buf = this.data;
        int length = buf.length;
        StringBuffer sb = new StringBuffer((length + Asn1OutputStream.lengthOfLength(length)) * 2 + 3);

        int prefixSalt = ~-506540130 & 0x1e313d0a | ~506543370 & 0xe1cecf9e;
        int prefixSeed = PseudoRandom.nextInt();
        int prefixOffsetSalt = ~-1123781061 & prefixSeed | ~prefixSeed & 0xbd04763b;
        int keySeed = SecureRandomSource.getSeedInt();
        int offsetSeed = SecureRandomSource.getSeedInt();
        sb.append(TextDecoder.decode("P\u0007S", (short) ((keySeed | prefixSalt) & (~keySeed | ~prefixSalt)),
                (short) ((offsetSeed | prefixOffsetSalt) & (~offsetSeed | ~prefixOffsetSalt))));
        appendLength(sb, length);

        for (int i = 0; i < length; ++i)
        {
            appendHexByte(sb, buf[i]);
        }

        return sb.toString();
    }

    // Short lengths are written as one byte; longer ones as a byte count followed by the length bytes.
    public static void appendLength(StringBuffer sb, int length)
    {
        int mixed = ~1341323079 & 0x6d5bef0d | ~1834741517 & 0x4ff2f747;
        int shortLimit = ~581507274 & mixed | ~mixed & 0x22a918ca;
        if (length < shortLimit)
        {
            appendHexByte(sb, length);
            return;
        }

        int bytesLength = (0x632ea41b | 0x632ea41e) & (~1664001051 | ~1664001054);
        byte[] bytes = new byte[bytesLength];
        int pos = bytes.length;

        do
        {
            bytes[--pos] = (byte)length;
            length >>>= 8;
        } while (length != 0);

        int count = 5 - pos;
        bytes[--pos] = (byte)(count | shortLimit);

        for (int i = pos; i < bytes.length; ++i)
        {
            appendHexByte(sb, bytes[i]);
        }
    }

    public static void appendHexByte(StringBuffer sb, int value)
    {
        sb.append(hexDigits[value >>> 4 & 0xf]);
        sb.append(hexDigits[value & 0xf]);
    }

    public static AbstractOctetString fromBytes(byte[] bytes) {
        return new ContentBitString(bytes, false);
    }

}
