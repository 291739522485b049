package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import bc.org.bouncycastle.asn1.sec.SECNamedCurves;
import bc.org.bouncycastle.asn1.ua.DSTU4145PointEncoder;
import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECPoint;
import bc.org.bouncycastle.util.encoders.Hex;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Known answers for the EC point decoding and digest selection of the crypto layer. */
public class CryptoPrimitivesTest {

    private static final byte[] ABC = "abc".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void decodePointRecoversCompressedPointsOnSect163k1() {
        X9ECParameters p = SECNamedCurves.getByName("sect163k1");
        for (int k : new int[] {1, 2, 7, 1000003}) {
            ECPoint q = p.getG().multiply(BigInteger.valueOf(k)).normalize();
            byte[] compressed = DSTU4145PointEncoder.encodePoint(q);
            ECPoint decoded = PointDecoder.decodePoint(p.getCurve(), compressed);
            assertEquals("k=" + k, q, decoded.normalize());
        }
    }

    @Test
    public void traceAndHalfTraceFollowTheFieldRules() {
        X9ECParameters p = SECNamedCurves.getByName("sect163k1");
        // Tr(1) = m mod 2 for GF(2^163)
        assertEquals(p.getCurve().fromBigInteger(BigInteger.ONE),
                PointDecoder.trace(p.getCurve().fromBigInteger(BigInteger.ONE)));
        // z^2 + z = b has a solution exactly when Tr(b) = 0, and the result solves it
        bc.org.bouncycastle.math.ec.ECFieldElement b = p.getG().normalize().getAffineXCoord();
        bc.org.bouncycastle.math.ec.ECFieldElement z = PointDecoder.halfTrace(p.getCurve(), b);
        if (PointDecoder.trace(b).isZero()) {
            assertEquals(b, z.square().add(z));
        } else {
            assertNull(z);
        }
    }

    @Test
    public void computeDigestSelectsTheDigestById() {
        ChunkHeader md5 = DigestFactory.computeDigest((byte) 1, ABC);
        assertEquals(0, md5.code);
        assertArrayEquals(Hex.decode("900150983cd24fb0d6963f7d28e17f72"), md5.data);

        assertArrayEquals(Hex.decode("a9993e364706816aba3e25717850c26c9cd0d89d"),
                DigestFactory.computeDigest((byte) 2, ABC).data);
        assertArrayEquals(Hex.decode("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad"),
                DigestFactory.computeDigest((byte) 3, ABC).data);

        ChunkHeader sha512 = DigestFactory.computeDigest((byte) 4, ABC);
        assertEquals(0, sha512.code);
        assertArrayEquals(Hex.decode("ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
                + "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f"), sha512.data);

        assertNotEquals(0, DigestFactory.computeDigest((byte) 1, null).code);
        assertNotEquals(0, DigestFactory.computeDigest((byte) 99, ABC).code);
    }
}
