/*
 * Reads ASN.1 BER objects from the wrapped stream. readObject takes the identifier byte, then
 * readTagNumber and readLength decode the tag and length. The contents are read whole by
 * readFully, or element by element by readIndefinite. Constructed and tagged contents are parsed
 * by a new instance over the content bytes, so nesting recurses through this same path.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads ASN.1 encoded objects (BER, so DER too) from a stream: identifier, definite or indefinite length,
 * contents; the universal types become the matching ASN.1 classes, other tags become tagged objects.
 */
public class Asn1InputStream extends FilterInputStream {
    /**
     * This is an exclusive cap on definite lengths. For byte-array input it equals the array size,
     * so a declared length that reaches the whole input fails at once.
     */
    public final int limit;
    public final boolean lazyEvaluate;

    /**
     * The limit is Integer.MAX_VALUE, so only the 31-bit check bounds lengths.
     */
    public Asn1InputStream(InputStream in) {
        this(in, Integer.MAX_VALUE, false);
    }

    public Asn1InputStream(byte[] input) {
        this(new ByteArrayInputStream(input), input.length, false);
    }

    public Asn1InputStream(byte[] input, boolean lazyEvaluate) {
        this(new ByteArrayInputStream(input), input.length, lazyEvaluate);
    }

    public Asn1InputStream(InputStream in, int limit, boolean lazyEvaluate) {
        super(in);
        this.limit = limit;
        this.lazyEvaluate = lazyEvaluate;
    }

    /** The next object, or null at the end of the stream. */
    public Asn1Element readObject() throws IOException {
        // read gives -1 at end of stream, which yields null. A 0 byte would be an end-of-contents
        // marker with no indefinite form open.
        int tag = read();
        if (tag <= 0) {
            if (tag == 0) {
                throw new IOException("unexpected end-of-contents marker");
            }
            return null;
        }
        return readObject(this, tag);
    }

    public Asn1Element readPrimitive() throws IOException {
        return readObject();
    }

    /** All remaining objects. */
    public GrowableObjectArray readAllElements() throws IOException {
        GrowableObjectArray v = new GrowableObjectArray();
        Asn1Element o;
        // Reading stops at the first null, so empty input gives an empty array.
        while ((o = readObject()) != null) {
            v.add(o);
        }
        return v;
    }

    private Asn1Element readObject(InputStream in, int tag) throws IOException {
        int tagNo = readTagNumber(in, tag);
        int length = readLength(in, limit, false);
        // Bit 0x20 marks a constructed encoding and bits 0xC0 the class. Class 0 is universal; any
        // other class takes the tagged branches.
        boolean constructed = (tag & 0x20) != 0;
        int tagClass = tag & 0xC0;
        // -1 from readLength is the indefinite form, which only constructed encodings may use.
        if (length < 0) {
            if (!constructed) {
                throw new IOException("indefinite-length primitive encoding encountered");
            }
            GrowableObjectArray v = readIndefinite(in);
            if (tagClass != 0) {
                return AsnTagged.createIndefinite(tagClass, tagNo, v);
            }
            // Only universal tags 4, 16 and 17 are accepted here. Each part of a tag-4 value is
            // converted with AsnBitString.getInstance.
            switch (tagNo) {
                case 4:
                    AsnBitString[] parts = new AsnBitString[v.size()];
                    for (int i = 0; i < parts.length; i++) {
                        parts[i] = AsnBitString.getInstance(v.get(i));
                    }
                    return new ChunkedOctetString(parts);
                case 16:
                    return new DerSequence(v);
                case 17:
                    return new DerSetSequence(v);
                default:
                    throw new IOException("unknown BER object encountered: 0x" + Integer.toHexString(tagNo));
            }
        }
        byte[] contents = readFully(in, length);
        if (tagClass != 0) {
            if (!constructed) {
                return AsnTagged.createFromBytes(tagClass, tagNo, contents);
            }
            // The nested stream's limit is the content size. One element becomes an explicit
            // tagged object; zero or several are kept as a set under PARSED_IMPLICIT.
            GrowableObjectArray v = new Asn1InputStream(contents).readAllElements();
            return v.size() == 1
                    ? new ExplicitTaggedObject(AsnTagged.PARSED_EXPLICIT, tagClass, tagNo, v.get(0))
                    : new ExplicitTaggedObject(AsnTagged.PARSED_IMPLICIT, tagClass, tagNo, new EncodableSet(v));
        }
        if (constructed) {
            GrowableObjectArray v = new Asn1InputStream(contents).readAllElements();
            switch (tagNo) {
                case 16:
                    return new EncodableSet(v);
                case 17:
                    return new EncodableSequence(v);
                default:
                    throw new IOException("unknown tag " + tagNo + " encountered");
            }
        }
        return buildPrimitive(tagNo, contents);
    }

    private GrowableObjectArray readIndefinite(InputStream in) throws IOException {
        GrowableObjectArray v = new GrowableObjectArray();
        // No length bounds these elements. The loop ends only at a 0x00 0x00 pair, and end of
        // stream before that throws EOFException.
        while (true) {
            int tag = in.read();
            if (tag < 0) {
                throw new EOFException("EOF found before end-of-contents octets");
            }
            if (tag == 0) {
                if (in.read() != 0) {
                    throw new IOException("malformed end-of-contents marker");
                }
                return v;
            }
            // Nested indefinite forms recurse back into this loop through readObject.
            v.add(readObject(in, tag));
        }
    }

    /** The universal primitive type {@code tagNo} from its contents. */
    public static Asn1Element buildPrimitive(int tagNo, byte[] contents) throws IOException {
        switch (tagNo) {
            case 1:
                return ASN1Boolean.fromBytes(contents);
            case 2:
                return new Asn1Integer(contents, false);
            case 3:
                return Asn1Node.parseBytes(contents);
            case 4:
                return new PrimitiveBytes(contents);
            case 6:
                return ObjectIdentifier2.fromContents(contents, false);
            case 19:
                return new DerPrintableString(contents);
            default:
                throw new IOException("unknown tag " + tagNo + " encountered");
        }
    }

    public static int readTagNumber(InputStream s, int tag) throws IOException {
        // The low five bits hold the tag number. 0x1F means the number follows in base-128 bytes,
        // e.g. 0x1F 0x81 0x05 gives (1 << 7) | 5 = 133.
        int tagNo = tag & 0x1f;
        if (tagNo == 0x1f) {
            int b = s.read();
            if (b < 31) {
                if (b < 0) {
                    throw new EOFException("EOF found inside tag value.");
                }
                throw new IOException("corrupted stream - high tag number < 31 found");
            }
            tagNo = b & 0x7f;
            if (tagNo == 0) {
                throw new IOException("corrupted stream - invalid high tag number found");
            }
            while ((b & 0x80) != 0) {
                // Checking the top bits before each 7-bit shift keeps the number within 31 bits.
                if ((tagNo >>> 24) != 0) {
                    throw new IOException("Tag number more than 31 bits");
                }
                tagNo <<= 7;
                b = s.read();
                if (b < 0) {
                    throw new EOFException("EOF found inside tag value.");
                }
                tagNo |= b & 0x7f;
            }
        }
        return tagNo;
    }

    /** The definite length, or -1 for the indefinite form. */
    public static int readLength(InputStream s, int limit, boolean isParsing) throws IOException {
        int length = s.read();
        // Bytes 0 to 127 are the length itself. End of stream (-1) fails this test, since -1 >>> 7
        // is nonzero, and is caught below.
        if ((length >>> 7) == 0) {
            return length;
        }
        if (length == 0x80) {
            return -1;
        }
        if (length < 0) {
            throw new EOFException("EOF found when length expected");
        }
        if (length == 0xFF) {
            throw new IOException("invalid long form definite-length 0xFF");
        }
        // In the long form the low seven bits count big-endian length bytes, e.g. 0x82 0x01 0x00
        // gives 256.
        int octetsCount = length & 0x7F, octetsPos = 0;
        length = 0;
        do {
            int octet = s.read();
            if (octet < 0) {
                throw new EOFException("EOF found reading length");
            }
            // Refusing the shift once bits 23 and up are set keeps the length below 2^31.
            if ((length >>> 23) != 0) {
                throw new IOException("long form definite-length more than 31 bits");
            }
            length = (length << 8) + octet;
        } while (++octetsPos < octetsCount);
        // When isParsing is true this cap is skipped; readObject passes false.
        if (length >= limit && !isParsing) {
            throw new IOException("corrupted stream - out of bounds length found: " + length + " >= " + limit);
        }
        return length;
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        int off = 0;
        // read may return fewer bytes than asked, so the loop runs until the buffer is full.
        while (off < length) {
            int n = in.read(bytes, off, length - off);
            if (n < 0) {
                throw new EOFException("DEF length " + length + " object truncated by " + (length - off));
            }
            off += n;
        }
        return bytes;
    }
}
