/*
 * Parses ASN.1 BER/DER data from an InputStream, one object at a time on request. readObject reads
 * an identifier octet, and readTagged then decodes the tag number and length. It either builds a
 * primitive from a length-bounded stream or returns a wrapper that holds a child parser over the
 * nested content. Indefinite lengths give a child over a LookaheadInputStream, and definite
 * lengths give one over a LimitedInputStream. Every child receives this parser's tmpBuffers array.
 * readVector drains the current stream into a vector of primitives, which createTagged and
 * buildParser use; tags with no matching case end in a WrappedIOException.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

/**
 * Streaming ASN.1 parser that reads nested structures from an input stream on demand.
 */
public class Asn1StreamParser {
    /**
     * Source for this nesting level; each child parser gets a LimitedInputStream or
     * LookaheadInputStream built over its parent's stream.
     */
    public final InputStream _in;
    /**
     * Passed to readLength and to indefinite-length children; definite-length children instead
     * receive the remaining count of their LimitedInputStream.
     */
    public final int _limit;
    /**
     * Handed unchanged to every child parser, so all nesting levels share the same array.
     */
    public final byte[][] tmpBuffers;

    /**
     * Reads the remaining content first. Exactly one element is wrapped directly, while zero or
     * several elements are combined into a sequence; both branches derive the first
     * DerTaggedObject argument from a seed.
     */
    public Asn1Element createTagged(int tagClass, int tagNo) throws IOException {
        GrowableObjectArray vector = this.readVector();
        DerTaggedObject tagged;
        if (vector.size() == 1) {
            ASN1Convertible element = vector.get(0);
            int seed = SeedHolder.getSeedInt();
            tagged = new DerTaggedObject(seed ^ 0x41161f79, tagClass, tagNo, element);
        } else {
            DerSequence sequence = EmptyFallbackFactory.create(vector);
            int mode = SeedSource.getSeedInt() ^ 0x78b715a4;
            tagged = new DerTaggedObject(mode, tagClass, tagNo, sequence);
        }
        return tagged;
    }

    public ASN1Convertible readObject() throws IOException {
        int tag = this._in.read();
        // A negative read means end of stream, so null signals that no object is left rather than
        // an error.
        return tag < 0 ? null : this.readTagged(tag);
    }

    public ASN1Convertible readTagged(int tag) throws IOException {
        InputStream in = this._in;
        if (in instanceof LookaheadInputStream) {
            ((LookaheadInputStream) in).setEnabled(false);
        }

        int tagNo = Asn1InputStream.readTagNumber(this._in, tag);
        // these tag numbers may use the constructed (BER) encoding
        boolean constructedType = tagNo == 3 || tagNo == 4 || tagNo == 16 || tagNo == 17 || tagNo == 8;
        int length = Asn1InputStream.readLength(this._in, this._limit, constructedType);

        // A negative length is handled as the indefinite form, which is accepted only for
        // constructed encodings: with bit 0x20 clear, the method throws.
        if (length < 0) {
            if ((tag & 0x20) == 0) {
                throw new IOException(EcPrivateKeyParams.decodeString("",
                        (short) (SeedValue.getSeedInt() ^ 0x5d3f)));
            }

            // The child shares this level's limit. Non-universal classes (nonzero bits 0xc0)
            // become a TaggedEncodable, and universal ones go to createIndefinite.
            LookaheadInputStream lookahead = new LookaheadInputStream(this._in, this._limit);
            Asn1StreamParser parser = new Asn1StreamParser(lookahead, this._limit, this.tmpBuffers);
            int tagClass = tag & 0xc0;
            if (tagClass != 0) {
                return new TaggedEncodable(tagClass, tagNo, parser);
            }
            return parser.createIndefinite(tagNo);
        } else {
            LimitedInputStream limited = new LimitedInputStream(this._in, length, this._limit);
            // Masking with 0xe0 tests class and constructed bit together, so zero means universal
            // primitive. For example, tag byte 0x04 gives 0, while 0x30 gives 0x20 and is parsed
            // as constructed.
            if ((tag & 0xe0) == 0) {
                return this.createPrimitive(tagNo, limited);
            }
            // The child's limit is the byte count left in the bounded stream, not the outer
            // _limit.
            Asn1StreamParser parser = new Asn1StreamParser(limited, ((WrappedInput) limited).remaining, this.tmpBuffers);
            int tagClass = tag & 0xc0;
            if (tagClass != 0) {
                boolean constructed = (tag & 0x20) != 0;
                return new FlaggedLoader(tagClass, tagNo, constructed, parser);
            }
            return parser.createDefinite(tagNo);
        }
    }

    /**
     * Primitive content requires _in to be a LimitedInputStream, or the cast fails; its bytes are
     * read in full. Constructed content is collected element by element through readVector.
     */
    public Asn1Element buildParser(int tagClass, int tagNo, boolean constructed) throws IOException {
        return !constructed
                ? AsnTagged.createFromBytes(tagClass, tagNo, ((LimitedInputStream) this._in).readAll())
                : AsnTagged.createIndefinite(tagClass, tagNo, this.readVector());
    }

    public ASN1Convertible createPrimitive(int tagNo, LimitedInputStream input) throws IOException {
        // The seed-derived tag numbers are tested first, so they take precedence over the literal
        // checks for 8, 16 and 17 below.
        if (tagNo == (SeedKey.getSeedInt() ^ 0x8f7ada27)) {
            return new StreamAsn1Reader(input);
        } else if (tagNo == (SeedKey.getSeedInt() ^ 0x8f7ada20)) {
            return new ReflectiveAsn1Stream(input);
        } else if (tagNo == 8) {
            int first = SeedGenerator.getSeedInt() ^ 0xfaf78a2b;
            int second = SeedHolder.getSeedInt() ^ 0x41161323;
            String message = StringDecoder.decode("",
                    (short) (first ^ SeedValue.getSeedInt()), (short) (second ^ SeedValue.getSeedInt()));
            throw new WrappedIOException(message);
        } else if (tagNo == 16) {
            int key = SeedKey.getSeedInt() ^ 0x8f7ae743;
            String message = StringDecoder.decode("", (short) (SeedHolder.getSeedInt() ^ key));
            throw new WrappedIOException(message);
        } else if (tagNo != 17) {
            try {
                return Asn1InputStream.buildPrimitive(tagNo, input.readAll());
            } catch (IllegalArgumentException e) {
                String message = StringDecoder.decode("", (short) (SeedStore.getSeedInt() ^ 0x5299));
                throw new WrappedIOException(message, e);
            }
        } else {
            // The remaining case, tag number 17, ends in a WrappedIOException.
            int seed = SeedGenerator.getSeedInt();
            short shift = (short) (seed ^ 0xffffd586);
            String encoded = "";
            int[] codePoints = new int[encoded.length()];
            CharCursor cursor = new CharCursor(encoded);
            int count = 0;

            while (cursor.hasNextChar()) {
                int next = cursor.nextChar();
                Codec codec = Codec.forIndex(next);
                codePoints[count] = codec.offset(codec.width(next) - (shift + count));
                count++;
            }

            String message = new String(codePoints, 0, count);
            throw new WrappedIOException(message);
        }
    }

    /**
     * Maps a universal indefinite-length tag number to a wrapper that keeps this parser and reads
     * the content later. Tags 3, 8, 16, 17 and one seed-derived number are accepted.
     */
    public ASN1Convertible createIndefinite(int tagNo) throws WrappedIOException {
        if (tagNo == 3) {
            return new ASN1Holder(this);
        } else if (tagNo == (SecureRandomSource.getSeedInt() ^ 0xda69ea6b)) {
            return new EncodedStreamSource(this);
        } else if (tagNo == 8) {
            return new Asn1ObjectWrapper(this);
        } else if (tagNo == 16) {
            return new EncodableDelegate(this);
        } else if (tagNo == 17) {
            return new Asn1EncodableWrapper(this);
        }

        int mask = SeedSource.getSeedInt() ^ 0x78b756e8;
        short shift = (short) (SeedSource.getSeedInt() ^ 0x49de);
        short offset = (short) (SeedSource.getSeedInt() ^ mask);
        String encoded = "";
        int[] codePoints = new int[encoded.length()];
        CharCursor cursor = new CharCursor(encoded);
        int count = 0;

        while (cursor.hasNextChar()) {
            int next = cursor.nextChar();
            Codec codec = Codec.forIndex(next);
            int width = codec.width(next);
            codePoints[count] = codec.offset(shift + count + width - offset);
            count++;
        }

        String message = new String(codePoints, 0, count);
        // Any other tag number fails with its hex form appended; for example, 26 appends "1a".
        throw new WrappedIOException(message + Integer.toHexString(tagNo));
    }

    /**
     * Applies the same mapping for definite lengths. Only tag 3 is compared with a literal and the
     * other four numbers are seed-derived; two branches both return an ASN1Holder.
     */
    public ASN1Convertible createDefinite(int tagNo) throws WrappedIOException {
        if (tagNo == 3) {
            return new ASN1Holder(this);
        } else if (tagNo == (SeedGenerator.getSeedInt() ^ 0xfaf7fd26)) {
            return new EncodedStreamSource(this);
        } else if (tagNo == (SeedKey.getSeedInt() ^ 0x8f7ada2c)) {
            return new Asn1ObjectWrapper(this);
        } else if (tagNo == (SecureRandomSource.getSeedInt() ^ 0xda69ea7f)) {
            return new ASN1Holder(this);
        } else if (tagNo == (SeedSource.getSeedInt() ^ 0x78b715b1)) {
            return new ASN1Wrapper(this);
        }

        short first = (short) (SeedKey.getSeedInt() ^ 0x8f7ad580 ^ SeedValue.getSeedInt());
        short second = (short) (0x7c35 ^ SeedValue.getSeedInt());
        String message = LabelDecoder.decodeString("", first, second);
        // Unmatched tag numbers throw with the tag number appended in hex.
        throw new WrappedIOException(message + Integer.toHexString(tagNo));
    }

    /**
     * Reads until this level's stream returns a negative value, so it consumes all remaining
     * content of the current level. Empty input yields a vector constructed with argument 0.
     */
    public GrowableObjectArray readVector() throws IOException {
        int tag = this._in.read();
        if (tag < 0) {
            return new GrowableObjectArray(0);
        } else {
            GrowableObjectArray vector = new GrowableObjectArray();

            do {
                ASN1Convertible node = this.readTagged(tag);
                // A FrameSource contributes its nextFrame result, and any other node its
                // toASN1Primitive form, so the vector holds materialised values rather than
                // parsers.
                if (node instanceof FrameSource) {
                    vector.add(((FrameSource) node).nextFrame());
                } else {
                    vector.add(node.toASN1Primitive());
                }

                tag = this._in.read();
            } while (tag >= 0);

            return vector;
        }
    }

    /**
     * Only stores the arguments; no bytes are read until readObject or readVector is called.
     */
    public Asn1StreamParser(InputStream in, int limit, byte[][] tmpBuffers) {
        this._in = in;
        this._limit = limit;
        this.tmpBuffers = tmpBuffers;
    }
}
