/*
 * Writes ASN.1 encodings straight to the wrapped OutputStream and buffers nothing itself:
 * identifier octets, definite or indefinite lengths, contents, and the elements of constructed
 * values. Each element encodes itself back through the writer it is given via encodeTo. The static
 * length helpers mirror the writers, so an encoding can be sized before it is written:
 * lengthOfLength matches writeLength, and lengthOfTag matches the multi-octet writeIdentifier. The
 * sub-stream methods return new writers over the same OutputStream, so all of them share it.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stream that writes ASN.1 encoded objects: identifier octets, definite lengths, contents and the elements of
 * constructed types. The static helpers give the length of an encoding without writing it.
 */
public class Asn1OutputStream {
    /**
     * Shared with every writer returned by asDerOutput, unwrap and their casting variants.
     */
    public final OutputStream os;

    public Asn1OutputStream(OutputStream os) {
        this.os = os;
    }

    /**
     * Picks the writer by an exact, case-sensitive match of the name: DER gives a DerWriter, DL
     * gives a DerOutputStream, and any other value, null included, gives the base writer.
     */
    public static Asn1OutputStream create(OutputStream out, String encoding) {
        if ("DER".equals(encoding)) {
            return new DerWriter(out);
        }
        if ("DL".equals(encoding)) {
            return new DerOutputStream(out);
        }
        return new Asn1OutputStream(out);
    }

    // ---- lengths

    /** Number of octets the definite length {@code dl} takes. */
    public static int lengthOfLength(int dl) {
        // In short form, lengths up to 127 fit in one octet. Longer lengths take a count octet
        // plus one octet per significant byte, e.g. 200 takes 2 octets (0x81 0xC8) and 300 takes 3
        // (0x82 0x01 0x2C).
        if (dl < 128) {
            return 1;
        }
        int length = 2;
        while ((dl >>>= 8) != 0) {
            ++length;
        }
        return length;
    }

    /** Number of identifier octets of the tag number {@code tag}. */
    public static int lengthOfTag(int tag) {
        // Tag numbers up to 30 fit in the identifier octet itself. Larger ones add one octet per
        // 7-bit group after a leading octet, so 200, which has two groups, takes 3 octets in all.
        if (tag < 31) {
            return 1;
        }
        int length = 2;
        while ((tag >>>= 7) != 0) {
            ++length;
        }
        return length;
    }

    /** Length of a whole encoding with a one-octet identifier (if {@code withTag}) and definite length. */
    public static int lengthOf(boolean withTag, int contentsLength) {
        // Counts the identifier as one octet, so the result is right only for tag numbers below
        // 31; e.g. with a tag and 300 contents octets it gives 1 + 3 + 300 = 304.
        return (withTag ? 1 : 0) + lengthOfLength(contentsLength) + contentsLength;
    }

    /**
     * Each of these one-line methods returns lengthOf or lengthOfTag unchanged.
     */
    public static int sizeOf(boolean withTag, int contentsLength) { return lengthOf(withTag, contentsLength); }
    public static int encodeLength(boolean withTag, int contentsLength) { return lengthOf(withTag, contentsLength); }
    public static int lengthFor(boolean withTag, int contentsLength) { return lengthOf(withTag, contentsLength); }
    public static int headerLength(boolean withTag, int contentsLength) { return lengthOf(withTag, contentsLength); }
    public static int lengthOfEncoding(boolean withTag, int contentsLength) { return lengthOf(withTag, contentsLength); }
    public static int taggedLength(boolean withTag, int contentsLength) { return lengthOf(withTag, contentsLength); }
    public static int getLengthOfEncoding(boolean withTag, int contentsLength) { return lengthOf(withTag, contentsLength); }
    public static int getEncodedLength(boolean withTag, int contentsLength) { return lengthOf(withTag, contentsLength); }
    public static int encodedLengthOf(boolean withTag, int contentsLength) { return lengthOf(withTag, contentsLength); }
    public static int calculateLength(boolean withTag, int contentsLength) { return lengthOf(withTag, contentsLength); }
    public static int lengthBytes(boolean withTag, int contentsLength) { return lengthOf(withTag, contentsLength); }
    public static int encodedLengthFor(boolean withTag, int contentsLength) { return lengthOf(withTag, contentsLength); }
    public static int tagMask(int tag) { return lengthOfTag(tag); }
    public static int tagLength(int tag) { return lengthOfTag(tag); }

    // ---- raw output

    public final void writeByte(int b) throws IOException {
        os.write(b);
    }

    public final void writeBytes(byte[] bytes, int off, int len) throws IOException {
        os.write(bytes, off, len);
    }

    public final void write(byte[] bytes, int off, int len) throws IOException {
        os.write(bytes, off, len);
    }

    /** Writes a definite length. */
    public final void writeLength(int dl) throws IOException {
        if (dl < 128) {
            writeByte(dl);
            return;
        }
        // Five octets hold up to four length octets of an int plus the count octet. Octets are
        // filled from the end, least significant first, so they come out big-endian: for 300 the
        // loop stores 0x01 0x2C, count is 2, and 0x82 goes in front.
        byte[] stack = new byte[5];
        int pos = stack.length;
        do {
            stack[--pos] = (byte) dl;
            dl >>>= 8;
        } while (dl != 0);
        int count = stack.length - pos;
        stack[--pos] = (byte) (0x80 | count);
        writeBytes(stack, pos, count + 1);
    }

    /** Writes the identifier octets: class and constructed bits plus the tag number. */
    public final void writeIdentifier(boolean withTag, int flags, int tagNo) throws IOException {
        if (!withTag) {
            return;
        }
        if (tagNo < 31) {
            writeByte(flags | tagNo);
            return;
        }
        // Six octets cover the leading 0x1F octet plus up to five 7-bit groups of an int tag
        // number. The lowest group goes last without the 0x80 continuation bit, and each higher
        // group carries it, so 200 is written as flags|0x1F, 0x81, 0x48.
        byte[] stack = new byte[6];
        int pos = stack.length;
        stack[--pos] = (byte) (tagNo & 0x7F);
        while (tagNo > 127) {
            tagNo >>>= 7;
            stack[--pos] = (byte) (tagNo & 0x7F | 0x80);
        }
        stack[--pos] = (byte) (flags | 0x1F);
        writeBytes(stack, pos, stack.length - pos);
    }

    /** Writes a one-octet identifier (class, constructed bit and a tag number below 31). */
    public final void writeIdentifier(boolean withTag, int identifier) throws IOException {
        // The caller must pass the complete identifier octet, because no tag-number encoding
        // happens here.
        if (withTag) {
            writeByte(identifier);
        }
    }

    public final void writeTag(boolean withTag, int identifier) throws IOException {
        writeIdentifier(withTag, identifier);
    }

    public final void writeTag(boolean withTag, int flags, int tagNo) throws IOException {
        writeIdentifier(withTag, flags, tagNo);
    }

    /** Identifier, definite length and contents. */
    public final void writeEncoded(boolean withTag, int identifier, byte[] contents) throws IOException {
        // The length comes from the size of the contents, so this always writes the
        // definite-length form.
        writeIdentifier(withTag, identifier);
        writeLength(contents.length);
        writeBytes(contents, 0, contents.length);
    }

    public final void writeEncoded(boolean withTag, int identifier, byte[] contents, int off, int len) throws IOException {
        writeIdentifier(withTag, identifier);
        writeLength(len);
        writeBytes(contents, off, len);
    }

    public final void writeEncoding(boolean withTag, int identifier, byte[] contents) throws IOException {
        writeEncoded(withTag, identifier, contents);
    }

    public final void writeTagged(boolean withTag, int identifier, byte[] contents) throws IOException {
        writeEncoded(withTag, identifier, contents);
    }

    public final void writeRange(boolean withTag, int identifier, byte[] contents, int off, int len) throws IOException {
        writeEncoded(withTag, identifier, contents, off, len);
    }

    // ---- elements

    /** Writes each element with its own identifier and length. */
    public void writeElements(ASN1Convertible[] elements) throws IOException {
        for (ASN1Convertible element : elements) {
            // Passing true makes each element write its own identifier. Because encodeTo receives
            // this writer, nested elements go through the same stream.
            element.toASN1Primitive().encodeTo(this, true);
        }
    }

    /** Identifier, indefinite length, the elements, end-of-contents octets. */
    public final void writeElements(boolean withTag, int identifier, ASN1Convertible[] elements) throws IOException {
        writeIdentifier(withTag, identifier);
        // A lone 0x80 marks an indefinite length, and the two zero octets after the elements are
        // the end-of-contents marker. X.690 allows this form only for constructed encodings, so
        // identifier needs the constructed bit.
        writeByte(0x80);
        writeElements(elements);
        writeByte(0x00);
        writeByte(0x00);
    }

    public final void writeEncodedElements(boolean withTag, int identifier, ASN1Convertible[] elements) throws IOException {
        writeElements(withTag, identifier, elements);
    }

    public void writeObject(Asn1Element primitive, boolean withTag) throws IOException {
        primitive.encodeTo(this, withTag);
    }

    public final void writeElement(Asn1Element primitive, boolean withTag) throws IOException {
        writeObject(primitive, withTag);
    }

    public void writeObjects(ASN1Convertible[] elements) throws IOException {
        writeElements(elements);
    }

    public void writeObjectArray(Asn1Element[] primitives) throws IOException {
        for (Asn1Element primitive : primitives) {
            writeObject(primitive, true);
        }
    }

    // ---- sub-streams for the elements of constructed types

    public Asn1OutputStream asDerOutput() {
        // Returns a new writer over the same OutputStream with nothing buffered in between, so
        // output order follows call order across writers.
        return new DerWriter(os);
    }

    public Asn1OutputStream unwrap() {
        return new DerOutputStream(os);
    }

    /**
     * The casts match the types that the base asDerOutput and unwrap return.
     */
    public DerWriter derStream() { return (DerWriter) asDerOutput(); }
    public DerWriter toDerStream() { return (DerWriter) asDerOutput(); }
    public DerWriter getDerOutputStream() { return (DerWriter) asDerOutput(); }
    public DerOutputStream derOutput() { return (DerOutputStream) unwrap(); }
    public DerOutputStream getSubStream() { return (DerOutputStream) unwrap(); }
    public DerOutputStream getStream() { return (DerOutputStream) unwrap(); }

    public void flush() throws IOException {
        os.flush();
    }

    /**
     * Closes the wrapped OutputStream, which every sub-stream made from this writer also writes
     * to.
     */
    public void close() throws IOException {
        os.close();
    }
}
