/*
 * Holds the raw encoded bytes of a collection and parses them into elements only when first
 * needed. Most accessors call ensureParsed, which under the object's lock reads all elements,
 * stores them in elements and sets encoding to null. getObjects, encodedLength and encodeTo use
 * the raw bytes instead while they still exist. The sequence, set and array views go through
 * toDerPrimitive.
 */
package app.ui;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

public class LazyAsn1Collection extends Asn1Collection
{

    /**
     * Set to a non-null array by the constructor and cleared by ensureParsed only after elements
     * is filled.
     */
    public byte[] encoding;

    public LazyAsn1Collection(byte[] encoding)
    {
        // A null encoding is rejected at once, because a null field is what marks the
        // already-parsed state.
        if (encoding == null)
        {
            int vectorSeed = VectorSeedSource.getSeedInt();
            int mask = (vectorSeed | 0x411668a4) & (~vectorSeed | ~1091987620);
            int keySeed = KeySeedSource.getSeedInt();
            throw new NullPointerException(StringShifter.shift("", (short) (~mask & keySeed | ~keySeed & mask)));
        }

        this.encoding = encoding;
    }

    private void ensureParsed()
    {
        // builds the error message prefix from the embedded text
        int keySeed = KeySeedSource.getSeedInt();
        int mask = (keySeed | 0x234e3226) & (~keySeed | ~592327206);
        int vectorSeed = VectorSeedSource.getSeedInt();
        // Both keys come from XOR patterns: mask is keySeed XOR a constant, and the key is mask
        // XOR vectorSeed.
        short key = (short) (~mask & vectorSeed | ~vectorSeed & mask);
        int[] prefixChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext())
        {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // (key & key) + (key | key) is 2 × key and the loop adds key once more, so the offset
            // is 3 × key plus the index. For example key 2 at index 1 with value 50 gives 57.
            int sum = (key & key) + (key | key);
            int addend = key;
            while (addend != 0)
            {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int total = sum + length;
            while (value != 0)
            {
                int partial = total ^ value;
                value = (total & value) << 1;
                total = partial;
            }
            prefixChars[length] = codec.encode(total);
            // Adds one to length through carry propagation.
            int carry = 1;
            while (carry != 0)
            {
                int partial = length ^ carry;
                carry = (length & carry) << 1;
                length = partial;
            }
        }
        String errorPrefix = new String(prefixChars, 0, length);

        synchronized (this)
        {
            // Because encoding is checked inside the lock, a thread that waited while another
            // parsed finds null and does not parse a second time.
            if (encoding != null)
            {
                Asn1InputStream asn1In = new Asn1InputStream(encoding, true);
                try
                {
                    GrowableObjectArray vec = asn1In.readAllElements();
                    asn1In.close();
                    // elements is set before encoding is cleared, so a caller that sees a null
                    // encoding through the synchronized getter also finds elements filled.
                    this.elements = vec.toArrayShared();
                    this.encoding = null;
                }
                catch (IOException e)
                {
                    // A read failure surfaces as an unchecked exception that carries the built
                    // prefix and the cause's text.
                    throw new ChainedStateException(errorPrefix + e, e);
                }
            }
        }
    }

    private synchronized byte[] getEncoding()
    {
        return encoding;
    }

    @Override
    public int hashCode()
    {
        ensureParsed();
        return super.hashCode();
    }

    @Override
    public Iterator iterator()
    {
        ensureParsed();
        return super.iterator();
    }

    @Override
    public Asn1Element toDerPrimitive()
    {
        ensureParsed();
        return super.toDerPrimitive();
    }

    @Override
    public ASN1Convertible getObjectAt(int index)
    {
        ensureParsed();
        return super.getObjectAt(index);
    }

    @Override
    public int size()
    {
        ensureParsed();
        return super.size();
    }

    @Override
    public AbstractTaggedObject getDerSequence()
    {
        return ((Asn1Collection)toDerPrimitive()).getDerSequence();
    }

    @Override
    public Enumeration getObjects()
    {
        byte[] enc = getEncoding();
        if (enc != null)
        {
            // While the bytes are still unparsed, the enumeration reads elements straight from
            // them and does not fill elements.
            return new Asn1Enumeration(enc);
        }
        return super.getObjects();
    }

    @Override
    public Asn1Element toCanonical()
    {
        ensureParsed();
        return super.toCanonical();
    }

    @Override
    public AbstractSequence getDerSet()
    {
        return ((Asn1Collection)toDerPrimitive()).getDerSet();
    }

    @Override
    public Asn1Node getRawArray()
    {
        return ((Asn1Collection)toDerPrimitive()).getRawArray();
    }

    @Override
    public AsnBitString getEncodableArray()
    {
        return ((Asn1Collection)toDerPrimitive()).getEncodableArray();
    }

    @Override
    public int encodedLength(boolean withTag)
    {
        byte[] enc = getEncoding();
        if (enc != null)
        {
            return Asn1OutputStream.lengthFor(withTag, enc.length);
        }
        // Reaching here means encoding is null, so elements is already parsed and the super call
        // needs no ensureParsed.
        return super.toDerPrimitive().encodedLength(withTag);
    }

    @Override
    public void encodeTo(Asn1OutputStream stream, boolean withTag) throws IOException
    {
        byte[] enc = getEncoding();
        if (enc != null)
        {
            int tagMask = 0x2e2f4175 ^ 0x55dc85c9;
            stream.writeEncoded(withTag, (tagMask | 0x7bf3c48c) & (~tagMask | ~2079573132), enc);
            return;
        }
        super.toDerPrimitive().encodeTo(stream, withTag);
    }
}
