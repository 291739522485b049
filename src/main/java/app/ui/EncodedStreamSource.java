package app.ui;

import java.io.IOException;
import java.io.InputStream;

public class EncodedStreamSource
        implements StreamSource2 {
    public Asn1StreamParser rawSource;

    public EncodedStreamSource(Asn1StreamParser asn1StreamParser) {
        this.rawSource = asn1StreamParser;
    }

    public static ChunkedOctetString wrap(Asn1StreamParser asn1StreamParser)
            throws IOException {
        return new ChunkedOctetString(StreamUtils.readAllBytes(new ChainedInputStream(asn1StreamParser)));
    }

    @Override
    public Asn1Element toASN1Primitive() {
        try {
            return nextFrame();
        } catch (IOException e) {
            short s = (short) (SeedGenerator2.getIntSeed() ^ ((0xD3AB75B ^ 0x1855A43C) ^ 0x156F5060));
            int[] codes = new int["".length()];
            CharCursor next = new CharCursor("");
            int index = 0;
            while (next.hasNext()) {
                int nextChar = next.nextChar();
                Codec codec = Codec.forIndex(nextChar);
                int mixed = s ^ index;
                codes[index] = codec.offset(mixed + codec.width(nextChar));
                index++;
            }
            throw new ChainedStateException(new String(codes, 0, index) + e.getMessage(), e);
        }
    }

    @Override
    public InputStream openStream() {
        return new ChainedInputStream(this.rawSource);
    }

    @Override
    public Asn1Element nextFrame()
            throws IOException {
        return wrap(this.rawSource);
    }
}
