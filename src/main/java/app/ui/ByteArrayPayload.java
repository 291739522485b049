package app.ui;

import java.io.IOException;

public class ByteArrayPayload extends Asn1Node {

    public ByteArrayPayload(byte[] contents, boolean clone) {
        super(contents, clone);
    }

    /**
     * Returns the number of bytes needed to encode a value of the given length.
     *
     * @param type_length whether the tag and length are included
     * @param contact_length the length of the value
     * @return the encoded size
     */
    public static int sizeOf(boolean type_length, int contact_length) {
        return Asn1OutputStream.sizeOf(type_length, contact_length);
    }

    /**
     * Writes a tag-length-value triplet with tag 3 whose value is the given byte
     * followed by the given bytes.
     *
     * @param asn1Output The stream to write the triplet into
     * @param include_type_length whether the tag is written
     * @param content_type the byte written before the contents
     * @param contents the bytes to write
     * @param content_offset start of the contents
     * @param content_length length of the contents
     * @throws IOException
     */

    public static void writeBytesField(Asn1OutputStream asn1Output, boolean include_type_length, byte content_type,
                                byte[] contents, int content_offset, int content_length) throws IOException {
        asn1Output.writeTag(include_type_length, 3);
        asn1Output.writeLength(1 + content_length);
        asn1Output.writeByte(content_type);
        asn1Output.writeBytes(contents, content_offset, content_length);
    }

    /**
     * Writes a tag-length-value triplet for a part of a byte array.
     *
     * @param asn1Output The stream to write the triplet into
     * @param include_type_length whether the tag is written
     * @param bytes the bytes to write
     * @param value_start  value start
     * @param value_len  value length
     * @throws IOException
     */
    public static void writeRawBytes(Asn1OutputStream asn1Output, boolean include_type_length, byte bytes[], int value_start, int value_len) throws IOException {
        asn1Output.writeEncoded(include_type_length, EncodingSeed.getSeedInt() ^ 0xfaf7fd21, bytes, value_start, value_len);
    }

    @Override
    public Asn1Element toDerPrimitive() {
        return this;
    }

    /**
     * Returns the number of bytes needed to encode the value.
     *
     * @param include_type_length whether the tag and length are included
     * @return the encoded size
     */
    @Override
    public int encodedLength(boolean include_type_length) {
        return sizeOf(include_type_length, contents.length);
    }

    @Override
    public void encodeTo(Asn1OutputStream output, boolean include_type_length) throws IOException {
        output.writeEncoded(include_type_length, 3, contents);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }
}
