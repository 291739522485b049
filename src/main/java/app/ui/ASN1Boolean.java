/*
 * Represents an ASN.1 BOOLEAN that holds one raw content byte, with shared TRUE and FALSE
 * instances. fromBytes turns a one-byte content array into an instance, and isTrue treats any
 * nonzero byte as true. encodeTo writes the tag, a length of 1 and that byte, and encodedLength
 * gives the matching size. Equality, hashing, toString and toDerPrimitive all go through isTrue,
 * so different nonzero bytes compare equal and become TRUE in DER form.
 */
package app.ui;

import java.io.IOException;

public class ASN1Boolean
    extends Asn1Element
{
    /**
     * Pairs this class with the number 1, the same tag number that encodeTo and encodedLength use.
     */
    public static final AbstractValueCodec TYPE = new ResolverFactory(ASN1Boolean.class, 1);

    public static final ASN1Boolean FALSE = new ASN1Boolean((byte)0);
    public static final ASN1Boolean TRUE = new ASN1Boolean((byte) 0xff);

    /**
     * The raw content byte is stored unchanged, so a byte of 0x01 reads as true but still encodes
     * as 0x01.
     */
    public final byte value;

    public ASN1Boolean(byte value)
    {
        this.value = value;
    }

    /**
     * Builds a BOOLEAN from its single content byte, reusing the shared instances where possible.
     */
    public static ASN1Boolean fromBytes(byte[] value)
    {
        if (value.length == 1)
        {
            byte b = value[0];
            // A byte equal to this seed-derived value returns the shared TRUE and zero returns the
            // shared FALSE. Any other byte gets a new instance that keeps the byte as given.
            int seed = SeedGenerator.getSeedInt();
            if (b != (seed ^ 0x050802dd))
            {
                if (b != 0)
                {
                    return new ASN1Boolean(b);
                }
                return FALSE;
            }
            return TRUE;
        }

        // Any length other than one, including an empty array, ends in an IllegalArgumentException
        // whose message is built below. A null array fails earlier, at value.length.
        short base = (short) (CharSeed.getSeedInt() ^ 0x57a);
        // decode the message one code point at a time
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short key = KeyTable.KEYS[count % KeyTable.KEYS.length];
            int doubled = base + base;
            // Each output code point is the decoded input plus the KeyTable key XORed with twice
            // base plus the position.
            codePoints[count] = codec.encode((key ^ (doubled + count)) + decoded);
            count++;
        }
        throw new IllegalArgumentException(new String(codePoints, 0, count));
    }

    public boolean isTrue()
    {
        return (value != 0);
    }

    @Override
    public boolean isConstructed()
    {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag)
    {
        // There is one content byte, so the size is whatever sizeOf reports for a length of 1,
        // with or without the tag.
        return Asn1OutputStream.sizeOf(withTag, 1);
    }

    @Override
    public void encodeTo(Asn1OutputStream out, boolean withTag) throws IOException
    {
        byte bval = value;

        out.writeTag(withTag, 1);
        out.writeLength(1);
        out.writeByte(bval);
    }

    @Override
    public boolean isEqualPrimitive(Asn1Element other)
    {
        if (!(other instanceof ASN1Boolean))
        {
            return false;
        }

        ASN1Boolean that = (ASN1Boolean)other;

        // This compares truth values, not raw bytes, so an instance holding 0x01 equals TRUE.
        return (this.isTrue() == that.isTrue());
    }

    @Override
    public int hashCode()
    {
        // Stays consistent with isEqualPrimitive: every true value hashes to 1 and false hashes to
        // 0.
        return isTrue() ? 1 : 0;
    }

    @Override
    public String toString()
    {
        // The text is chosen by truth value, and each branch decodes with its own seed-derived
        // key.
        return isTrue() ?
              StringDecoder.decode("", (short) (SeedGenerator.getSeedInt() ^ SeedGenerator.getSeedInt() ^ 0x050861c9))
            : StringDecoder.decodeStringC("", (short) (SecureRandomSource.getSeedInt() ^ (0x79ee4c08 ^ 0x8611da67)));
    }

    @Override
    public Asn1Element toDerPrimitive()
    {
        // Any nonzero byte collapses to the shared TRUE, whose byte is 0xff as DER requires.
        return isTrue() ? TRUE : FALSE;
    }
}
