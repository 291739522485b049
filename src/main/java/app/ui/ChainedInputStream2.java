package app.ui;

import java.io.IOException;
import java.io.InputStream;

public class ChainedInputStream2 extends InputStream {
    public final Asn1StreamParser sources;
    public InputStream stream;
    public final boolean strict;
    public boolean data;
    public int dataState;
    public ByteStreamable val;

    public ChainedInputStream2(Asn1StreamParser asn1StreamParser, boolean strict) {
        this.data = true;
        this.dataState = 0;
        this.sources = asn1StreamParser;
        this.strict = strict;
    }

    // Reads the next chunk source from the parser, or null at the end.
    private ByteStreamable nextSource()
            throws IOException {
        StringBuilder sb;
        ASN1Convertible data = this.sources.readObject();
        if (data == null) {
            if (this.strict && this.dataState != 0) {
                short s = (short) (SeedProvider.getSeedInt() ^ (0x6578C296 ^ 0x219E8E44 ^ 0xBB19FA90));
                short s2 = (short) (SeedProvider.getSeedInt() ^ (0x6E368A13 ^ 0x6276013C ^ 0xF3BF71B5));
                int[] codes = new int["".length()];
                CharCursor next = new CharCursor("");
                int $background = 0;
                while (next.hasNext()) {
                    int nextChar = next.nextChar();
                    Codec $getCodec = Codec.forIndex(nextChar);
                    int sum = s;
                    int carry = $background;
                    while (carry != 0) {
                        int $art = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = $art;
                    }
                    codes[$background] = $getCodec.offset($getCodec.width(nextChar) - sum + s2);
                    int step = 1;
                    while (step != 0) {
                        int $art = $background ^ step;
                        step = ($background & step) << 1;
                        $background = $art;
                    }
                }
                String str = new String(codes, 0, $background);
                sb = new StringBuilder(str);
                throw new IOException(sb.append(this.dataState).toString());
            }
            return null;
        }
        if (data instanceof ByteStreamable) {
            if (this.dataState == 0) {
                return (ByteStreamable) data;
            }
            int mask = SeedProvider.getSeedInt() ^ 0xDA6989F1;
            short s3 = (short) (RandomSource2.nextIntSeeded() ^ mask);
            int[] codes2 = new int["".length()];
            CharCursor next2 = new CharCursor("");
            int $background = 0;
            while (next2.hasNext()) {
                int nextChar2 = next2.nextChar();
                Codec $getCodec2 = Codec.forIndex(nextChar2);
                int sum = s3;
                int carry = s3;
                while (carry != 0) {
                    int $art2 = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = $art2;
                }
                int carry2 = $background;
                while (carry2 != 0) {
                    int $art3 = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = $art3;
                }
                codes2[$background] = $getCodec2.offset($getCodec2.width(nextChar2) - sum);
                int step = 1;
                while (step != 0) {
                    int $art4 = $background ^ step;
                    step = ($background & step) << 1;
                    $background = $art4;
                }
            }
            String str2 = new String(codes2, 0, $background);
            throw new IOException(str2);
        }
        String str3 = TextDecoder.decode("",
                (short) ((0x530FC920 ^ 0xACF00CAA) ^ SecureRandomSource3.nextInt2()));
        sb = new StringBuilder(str3);
        throw new IOException(sb.append(data.getClass()).toString());
    }

    @Override
    public int read(byte[] buffer, int offset, int length)
            throws IOException {
        int total = 0;
        if (this.stream == null) {
            if (!this.data) {
                return 0x2f4fc253 ^ 0xd0b03dac;
            }
            this.val = nextSource();
            if (this.val == null) {
                return 0x2f4fc253 ^ 0xd0b03dac;
            }
            this.data = false;
            this.stream = this.val.getInputStream();
        }
        while (true) {
            int read = this.stream.read(buffer, offset + total, length - total);
            if (read < 0) {
                this.dataState = this.val.getLength();
                this.val = nextSource();
                if (this.val == null) {
                    this.stream = null;
                    break;
                }
                this.stream = this.val.getInputStream();
            } else {
                total += read;
                if (total == length) {
                    return total;
                }
            }
        }
        if (total < 1) {
            return 0x2f4fc253 ^ 0xd0b03dac;
        }
        return total;
    }

    @Override
    public int read()
            throws IOException {
        int endOfStream = SeedProvider.getSeedInt() ^ 0x25961590;
        if (this.stream == null) {
            if (!this.data) {
                return endOfStream;
            }
            this.val = nextSource();
            if (this.val == null) {
                return endOfStream;
            }
            this.data = false;
            this.stream = this.val.getInputStream();
        }
        while (true) {
            int read = this.stream.read();
            if (read >= 0) {
                return read;
            }
            this.dataState = this.val.getLength();
            this.val = nextSource();
            if (this.val == null) {
                this.stream = null;
                return endOfStream;
            }
            this.stream = this.val.getInputStream();
        }
    }
}
