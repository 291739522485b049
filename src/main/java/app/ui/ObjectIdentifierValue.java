/*
 * ASN.1 primitive that holds a raw byte array and compares, hashes and encodes by its contents.
 * The constructor first requires a minimum length. It then stores the array and returns only if
 * four bytes, at positions 0, 1 and two computed indices, fall within bounds checked by isDigitAt,
 * and otherwise throws an IllegalArgumentException with a decoded message. The length bound, the
 * range limits, the indices and the encoding tag are all mixed from seed sources and constants, so
 * the inputs that are accepted depend on those sources.
 */
package app.ui;

import bc.org.bouncycastle.util.Arrays;

import java.io.IOException;

public class ObjectIdentifierValue
    extends Asn1Element
{
    /**
     * Shared codec for this class, created with a tag formed by XOR-ing two constants.
     */
    public static final AbstractValueCodec TYPE = new RendererFactoryImpl(ObjectIdentifierValue.class, 0x5058b988 ^ 0x5058b990);

    /**
     * Returns false when i is past the end, not an exception. Otherwise the signed byte at i must
     * lie between two bounds, each RandomSource2.nextIntSeeded() XOR a constant.
     */
    public static boolean isDigitAt(ObjectIdentifierValue v, int i)
    {
        byte[] contents = v.contents;
        if (contents.length > i)
        {
            byte b = contents[i];
            if (b >= (RandomSource2.nextIntSeeded() ^ (~2108885584 & 0x3ca5151a | ~1017451802 & 0x7db30a50))
                    && b <= (RandomSource2.nextIntSeeded() ^ (0x61a04939 ^ 0x20b6567a)))
            {
                return true;
            }
        }
        return false;
    }
    public static ObjectIdentifierValue fromContents(byte[] contents)
    {
        // Goes through the constructor, so the same validation applies and the array is kept by
        // reference.
        return new ObjectIdentifierValue(contents);
    }

    public final byte[] contents;

    public ObjectIdentifierValue(byte[] contents)
    {
        // A length below the seed-derived minimum skips straight to the last throw in the
        // constructor.
        int length = contents.length;
        int seed = SeedGenerator.getSeedInt();
        if (length >= ((seed | 0xfaf7fd26) & (~seed | ~-84411098)))
        {
            // Assigned before validation because isDigitAt reads v.contents from this object.
            this.contents = contents;

            // check the initial octets
            if (isDigitAt(this, 0) && isDigitAt(this, 1))
            {
                int mask = (0x7780ed81 | 0x63a8eb60) & (~2004938113 | ~1672014688);
                // Two more positions come from constant expressions, and all four checks must pass
                // for the constructor to return normally.
                if (isDigitAt(this, ~338167523 & mask | ~mask & 0x142806e3)
                        && isDigitAt(this, ~2090614484 & 0x7c9c3ed7 | ~2090614487 & 0x7c9c3ed4))
                {
                    return;
                }
            }
            // A failed range check builds its message by shifting each code point down by offset
            // plus its index, and then by offset2.
            int mask = ~1685312270 & 0x4f90c732 | ~1334888242 & 0x6473d30e;
            int key = (mask | 0x2be32a41) & (~mask | ~736307777);
            int key2 = 0x46a89eb3 ^ 0x46a8dbc6;
            short offset = (short) (RandomSource2.nextIntSeeded() ^ key);
            short offset2 = (short) (RandomSource2.nextIntSeeded() ^ key2);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext())
            {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int shift = offset + index;
                codePoints[index] = codec.encode(value - shift - offset2);
                index++;
            }
            String message = new String(codePoints, 0, index);
            throw new IllegalArgumentException(message);
        }
        // For too-short input, the message comes from KeyPairDecoder with keys mixed from
        // constants and RandomSource2 values.
        int mask = 0x4a209083 ^ 0x39bd573e;
        int mask2 = 0x44b3a8ec ^ 0x31cd236;
        int key = (mask2 | 0x47af05a7) & (~mask2 | ~1202652583);
        short offset = (short) (RandomSource2.nextIntSeeded() ^ (~1939729487 & mask | ~mask & 0x739dec4f));
        int seed2 = RandomSource2.nextIntSeeded();
        String message = KeyPairDecoder.decode("", offset, (short) ((seed2 | key) & (~seed2 | ~key)));
        throw new IllegalArgumentException(message);
    }


    /**
     * Returns true if the marker byte is found at the expected index.
     */
    public boolean hasMarkerAtIndex()
    {
        // Scans every byte and returns true at the first byte that equals a constant and also sits
        // at a seed-dependent index. No such byte yields false.
        for (int i = 0; i != this.contents.length; i++)
        {
            if (this.contents[i] == ((0x3a43cbfc | 0x3a43cbd2) & (~977521660 | ~977521618)))
            {
                int seed = RandomSource2.nextIntSeeded();
                if (i == ((seed | 0x41161f74) & (~seed | ~1091968884)))
                {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // Hashing by contents keeps this consistent with isEqualPrimitive, which compares the
        // arrays by value.
        return Arrays.hashCode(contents);
    }

    @Override
    public Asn1Element toCanonical()
    {
        // The canonical form wraps the same contents array in a PaddedEncoding.
        return new PaddedEncoding(contents);
    }

    @Override
    public int encodedLength(boolean withTag)
    {
        // The size, with or without tag and length octets, comes from Asn1OutputStream.lengthOf
        // applied to the content length.
        return Asn1OutputStream.lengthOf(withTag, contents.length);
    }

    @Override
    public void encodeTo(Asn1OutputStream out, boolean withTag)
        throws IOException
    {
        // The tag number is SecureRandomSource.getSeedInt() XOR a constant.
        out.writeEncoded(withTag, SecureRandomSource.getSeedInt() ^ 0xda69ea77, contents);
    }

    @Override
    public boolean isEqualPrimitive(Asn1Element primitive)
    {
        if (!(primitive instanceof ObjectIdentifierValue))
        {
            return false;
        }

        ObjectIdentifierValue that = (ObjectIdentifierValue)primitive;

        // Compares the arrays element by element, so two distinct arrays with equal bytes match.
        return Arrays.areEqual(this.contents, that.contents);
    }

    @Override
    public final boolean isConstructed()
    {
        // This type is always encoded in primitive form.
        return false;
    }
}
