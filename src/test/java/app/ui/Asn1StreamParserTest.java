/*
 * Feeds hex-encoded ASN.1 into Asn1StreamParser and compares what readObject returns with values
 * built by Asn1Element.fromByteArray. The first test also checks that reading past the last
 * element returns null.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bc.org.bouncycastle.util.encoders.Hex;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

/** The stream parser reads definite (DER) and indefinite (BER) encodings into the same values. */
public class Asn1StreamParserTest {

    private static Asn1StreamParser parser(String hex) {
        byte[] data = Hex.decode(hex);
        return new Asn1StreamParser(new ByteArrayInputStream(data), data.length, new byte[11][]);
    }

    @Test
    public void definiteAndIndefiniteSequencesParseToTheSameElements() throws IOException {
        // Fifteen bytes of elements. The definite form prefixes 30 0f, which is length 15. The
        // indefinite form prefixes 30 80 and ends with the two zero end-of-contents octets.
        String body = "0201050202ff7f0101ff0403010203";
        Asn1Collection expected = (Asn1Collection) Asn1Element.fromByteArray(Hex.decode("300f" + body));
        for (String hex : new String[] {"300f" + body, "3080" + body + "0000"}) {
            Asn1StreamParser p = parser(hex);
            Asn1Collection seq = (Asn1Collection) p.readObject().toASN1Primitive();
            assertEquals(hex, expected.size(), seq.size());
            for (int i = 0; i < seq.size(); i++) {
                assertEquals(hex, expected.getObjectAt(i).toASN1Primitive(), seq.getObjectAt(i).toASN1Primitive());
            }
            // After the single sequence the input is used up, so the next read returns null rather
            // than throwing.
            assertNull(p.readObject());
        }
    }

    @Test
    public void constructedOctetStringJoinsItsSegments() throws IOException {
        // An indefinite constructed octet string with a two-byte and a one-byte segment; reading
        // through its stream yields all three bytes in order.
        ASN1Convertible read = parser("24800402abcd0401ef0000").readObject();
        byte[] out = new byte[3];
        assertEquals(3, ((StreamSource2) read).openStream().read(out));
        assertArrayEquals(Hex.decode("abcdef"), out);
    }

    @Test
    public void contextTagsKeepTheirNumberAndContent() throws IOException {
        // Context tag 1 in constructed form around one element; both the tag number and the inner
        // element must survive parsing.
        Asn1Element tagged = parser("a103020105").readObject().toASN1Primitive();
        assertTrue(tagged instanceof AsnTagged);
        assertEquals(1, ((AsnTagged) tagged).tagNo);
        assertEquals(Asn1Element.fromByteArray(Hex.decode("020105")), ((AsnTagged) tagged).obj.toASN1Primitive());
    }
}
