/*
 * Known-answer and round-trip tests for the app's crypto classes, each checked against Bouncy
 * Castle or BigInteger. Points on a binary curve are compressed with one encoder and decoded by
 * PointDecoder, and ASN.1 types are encoded, compared with fixed hex and parsed back. Two SRP-6a
 * client and server pairs have their fields set directly and are run step by step, with values
 * handed from one side to the other. White-box AES tables are built from a key and two masks and
 * must match plain AES results. Many cases check returned error codes instead of exceptions.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import bc.org.bouncycastle.asn1.sec.SECNamedCurves;
import bc.org.bouncycastle.asn1.ua.DSTU4145PointEncoder;
import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.crypto.agreement.srp.SRP6StandardGroups;
import bc.org.bouncycastle.crypto.agreement.srp.SRP6Util;
import bc.org.bouncycastle.crypto.digests.SHA256Digest;
import bc.org.bouncycastle.crypto.params.ECDomainParameters;
import bc.org.bouncycastle.math.ec.ECPoint;
import bc.org.bouncycastle.util.encoders.Hex;

import com.vasco.digipass.sdk.utils.utilities.wbc.WBCTable;

import cz.muni.fi.xklinex.whiteboxAES.generator.ExternalBijections;

import java.io.IOException;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import org.junit.Test;

/** Known answers for the crypto layer: EC point decoding, digest selection, ASN.1, white-box AES, 384-bit maths. */
public class CryptoPrimitivesTest {

    private static final byte[] ABC = "abc".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void decodePointRecoversCompressedPointsOnSect163k1() {
        X9ECParameters p = SECNamedCurves.getByName("sect163k1");
        // Small and large multipliers give points at different places on the curve. Each point is
        // normalized to affine form before encoding and compared in that form after decoding.
        for (int k : new int[] {1, 2, 7, 1000003}) {
            ECPoint q = p.getG().multiply(BigInteger.valueOf(k)).normalize();
            byte[] compressed = DSTU4145PointEncoder.encodePoint(q);
            ECPoint decoded = PointDecoder.decodePoint(p.getCurve(), compressed);
            assertEquals("k=" + k, q, decoded.normalize());
        }
    }

    @Test
    public void traceAndHalfTraceFollowTheFieldRules() {
        // With m = 163 the rule gives Tr(1) = 163 mod 2 = 1, so the trace of the element one must
        // be one itself.
        X9ECParameters p = SECNamedCurves.getByName("sect163k1");
        // Tr(1) = m mod 2 for GF(2^163)
        assertEquals(p.getCurve().fromBigInteger(BigInteger.ONE),
                PointDecoder.trace(p.getCurve().fromBigInteger(BigInteger.ONE)));
        // z^2 + z = b has a solution exactly when Tr(b) = 0, and the result solves it
        bc.org.bouncycastle.math.ec.ECFieldElement b = p.getG().normalize().getAffineXCoord();
        bc.org.bouncycastle.math.ec.ECFieldElement z = PointDecoder.halfTrace(p.getCurve(), b);
        // Only one branch runs, chosen by the trace of the generator's x coordinate on this fixed
        // curve.
        if (PointDecoder.trace(b).isZero()) {
            assertEquals(b, z.square().add(z));
        } else {
            assertNull(z);
        }
    }

    @Test
    public void computeDigestSelectsTheDigestById() {
        // The id byte picks the digest. The expected outputs for ids 1 to 4 are 16, 20, 32 and 64
        // bytes long, and code 0 marks success.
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

        // A null input and an unknown id both return a nonzero code rather than throwing.
        assertNotEquals(0, DigestFactory.computeDigest((byte) 1, null).code);
        assertNotEquals(0, DigestFactory.computeDigest((byte) 99, ABC).code);
    }

    // ---- ASN.1: encodings by X.690 and back

    private static GrowableObjectArray elements() {
        // Builds a fresh list for each container: INTEGER 5, INTEGER -129, BOOLEAN true, a BIT
        // STRING and an OCTET STRING, in that order.
        GrowableObjectArray v = new GrowableObjectArray();
        v.add(new Asn1Integer(5));
        v.add(new Asn1Integer(BigInteger.valueOf(-129)));
        v.add(ASN1Boolean.TRUE);
        v.add(new DerOctetString(new byte[] {1, 2, 3}));  // BIT STRING, no unused bits
        v.add(new PrimitiveBytes(new byte[] {9, 8}));      // OCTET STRING
        return v;
    }

    @Test
    public void asn1SequencesEncodeByX690AndDecodeBack() throws IOException {
        // The 20-byte body holds the five elements in order. -129 needs two octets, ff7f, since
        // one octet reaches only down to -128.
        String body = "0201050202ff7f0101ff03040001020304020908";
        Asn1Element[] seqs = {new EncodableSet(elements()), new DerSequence(elements()), new EncodableSequence(elements())};
        // 0x14 is the body length of 20 bytes, and 0x80 marks indefinite length closed by two zero
        // octets. Tag 0x30 is SEQUENCE and 0x31 is SET, so EncodableSet is expected to encode as a
        // SEQUENCE and EncodableSequence as a SET.
        String[] encodings = {"3014" + body, "3080" + body + "0000", "3114" + body};
        for (int i = 0; i < seqs.length; i++) {
            byte[] encoded = seqs[i].getEncoded();
            assertEquals(encodings[i], Hex.toHexString(encoded));
            Asn1Element back = Asn1Element.fromByteArray(encoded);
            // Decoding must give back the same class as well as an equal value, so each container
            // round-trips into its own type.
            assertEquals(seqs[i].getClass(), back.getClass());
            assertEquals(seqs[i], back);
        }
    }

    @Test
    public void asn1PrimitivesKeepTheirRules() throws IOException {
        // With false as the second argument, the octets ff7f are read as two's complement: 0xff7f
        // = 65407, minus 65536 gives -129. Below, 0xbf with four unused bits must encode as b0,
        // since 0xbf & 0xf0 = 0xb0.
        assertEquals(BigInteger.valueOf(-129), new Asn1Integer(Hex.decode("ff7f"), false).toBigInteger());
        // DER clears the unused bits of a BIT STRING's last octet
        assertEquals("030204b0", Hex.toHexString(new DerOctetString(new byte[] {(byte) 0xbf}, 4).getEncoded()));
        // In "3003020105ff" a byte is left over after the three content bytes the sequence
        // declares, and "300502" declares five content bytes but holds one. Both must fail with an
        // IOException rather than any other exception.
        for (String bad : new String[] {"3003020105ff", "300502"}) {
            try {
                Asn1Element.fromByteArray(Hex.decode(bad));
                fail(bad);
            } catch (Exception e) {
                assertTrue(bad, e instanceof IOException);
            }
        }
    }

    @Test
    public void objectIdentifiersEncodeTheirArcsInBase128() throws IOException {
        // The first two arcs are packed into one value, 40 × first + second. Each value is then
        // written in base 128, with the high bit set on all but its last byte. For 2.999.3 this
        // gives 80 + 999 = 1079 = 8 × 128 + 55, written 88 37, then 03.
        String[][] known = {{"1.2.840.10045.3.1.7", "06082a8648ce3d030107"}, {"2.999.3", "0603883703"},
                {"0.4.0.127.0.7.2.2.4.2.2", "060a04007f00070202040202"}};
        for (String[] k : known) {
            ObjectIdentifier2 oid = new ObjectIdentifier2(k[0]);
            assertEquals(k[1], Hex.toHexString(oid.getEncoded()));
            assertEquals(k[0], ((ObjectIdentifier2) Asn1Element.fromByteArray(Hex.decode(k[1]))).getId());
        }
        try {
            // A first arc above 2 has no place in that packing, so the constructor must reject it.
            new ObjectIdentifier2("3.1");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    // A key's domain named by a curve OID must name the key's own curve (EcDomainKey over EcDomainBase)
    @Test
    public void ecDomainKeyRejectsADomainNamedForAnotherCurve() {
        ECDomainParameters p256 = new ECDomainParameters(SECNamedCurves.getByName("secp256r1"));
        ObjectIdentifier2 own = new ObjectIdentifier2("1.2.840.10045.3.1.7"), other = new ObjectIdentifier2("1.3.132.0.34");
        EcDomainBase named = new EcDomainBase(own, p256);
        // The second argument must equal the OID the domain is named for, and the key then reports
        // it as its curve.
        assertEquals(own, new EcDomainKey(named, own, other, other).curve);
        // Putting another curve's OID in the second place must throw.
        assertThrows(IllegalArgumentException.class, () -> new EcDomainKey(named, other, own, own));
    }

    // ---- SRP-6a agreement between the app's client (DhAgreement) and server (EcSignerBase) steps

    @Test
    public void srpClientAndServerAgreeOnEvidenceAndSessionKey() throws Exception {
        BigInteger n = SRP6StandardGroups.rfc5054_1024.getN(), g = SRP6StandardGroups.rfc5054_1024.getG();
        SecureRandom random = new SecureRandom(new byte[] {4});
        // The anonymous subclasses let the test set the protocol fields directly; localPrivate
        // holds g here.
        DhAgreement client = new DhAgreement() { };
        client.modulus = n;
        client.localPrivate = g;
        client.digest = new SHA256Digest();
        client.random = random;
        byte[] salt = Hex.decode("beb25379d1a8581eb5a727673a2441ee");
        // calculateAgreement takes salt, identity and password and returns the public value A. The
        // assertion A = g^localPublic mod n expects localPublic to hold the client's secret
        // exponent after the call, and kdfSeed is used below as x.
        BigInteger a = client.calculateAgreement(salt, ABC, "password123".getBytes(StandardCharsets.US_ASCII));
        assertEquals(g.modPow(client.localPublic, n), a);

        EcSignerBase server = new EcSignerBase() { };
        server.modulus = n;
        server.message = g;
        server.hash = g.modPow(client.kdfSeed, n);  // the verifier v = g^x
        server.digest = new SHA256Digest();
        server.random = random;
        // computeCommitment returns B, and the premaster check below reads server.exponent as the
        // server's secret exponent.
        BigInteger b = server.computeCommitment();

        // premaster secret of each side (RFC 5054 2.6)
        BigInteger u = SRP6Util.calculateU(new SHA256Digest(), n, a, b), x = client.kdfSeed;
        BigInteger k = SRP6Util.calculateK(new SHA256Digest(), n, g);
        // Client side S = (B − k·g^x)^(a + u·x) mod n and server side S = (A·v^u)^b mod n. Equal
        // values confirm that A, B and the verifier fit together.
        BigInteger clientS = b.subtract(k.multiply(g.modPow(x, n))).mod(n).modPow(client.localPublic.add(u.multiply(x)), n);
        BigInteger serverS = a.multiply(server.hash.modPow(u, n)).modPow(server.exponent, n);
        assertEquals(serverS, clientS);

        // The evidence steps read their inputs from fields: B and S go into the client's generator
        // and peerPublic, and A and S into the server's r and order.
        client.generator = b;
        client.peerPublic = clientS;
        server.r = a;
        server.order = serverS;
        // M1 from the client must verify on the server, and the server's answer must verify on the
        // client. Both sides must derive the same session key, and M1 + 1 must be refused.
        BigInteger m1 = client.computeIntermediate();
        assertTrue(server.verifySignature(m1));
        assertTrue(client.verifyConfirmation(server.generateSignature()));
        assertEquals(server.computePublicPoint(), client.computeSessionKey());
        assertFalse(server.verifySignature(m1.add(BigInteger.ONE)));
    }

    // The validating SRP steps (ProtocolSession on the client, PaceKeyAgreement on the server) reach the same
    // premaster secret; each then hands it to ActivationCodec's digest, whose CipherUtils fails to load here (it
    // reflects on a hidden class name).
    @Test
    public void protocolSessionAndPaceKeyAgreementReachTheSamePremasterSecret() throws Exception {
        BigInteger n = SRP6StandardGroups.rfc5054_1024.getN(), g = SRP6StandardGroups.rfc5054_1024.getG();
        SecureRandom random = new SecureRandom(new byte[] {7});
        byte[] salt = Hex.decode("beb25379d1a8581eb5a727673a2441ee"), id = "alice".getBytes(StandardCharsets.US_ASCII);
        byte[] password = "password123".getBytes(StandardCharsets.US_ASCII);
        ProtocolSession client = new ProtocolSession();
        // Both sides get the same group, the same byte 3 and one shared random instance.
        client.init(n, g, (byte) 3, random);
        BigInteger a = client.generatePublicValue2();
        PaceKeyAgreement server = new PaceKeyAgreement();
        // The verifier is computed with Bouncy Castle's calculateX, so the server's side does not
        // depend on the client's own derivation.
        server.init(n, g, g.modPow(SRP6Util.calculateX(new SHA256Digest(), n, salt, id, password), n), (byte) 3, random);
        BigInteger b = server.computeCommitment();

        // Although both calls throw, the assertion that follows expects the values left in
        // server.order and client.peerPublic to agree.
        assertThrows(LinkageError.class, () -> client.computeResponse(b, a, client.getNonce(), salt, id, password));
        assertThrows(LinkageError.class, () -> server.computeMappedKey(b, server.getNonceSecret(), a));
        assertEquals(server.order, client.peerPublic);
        // A fresh instance that was never initialised answers with an error code instead of
        // throwing.
        assertEquals(-4260, new PaceKeyAgreement().computeMappedKey(b, b, a).code);
        // Passing 4 where both sides used 3 makes init throw.
        assertThrows(ErrorCodeException.class, () -> server.init(n, g, g, (byte) 4, random));
    }

    // ObjectDescriptor (X.690 tag 7) wraps a GraphicString's octets; its type builds it from those octets
    @Test
    public void objectDescriptorEncodesUnderTag7AndDecodesBack() throws IOException {
        EncodableWrapper descriptor = EncodableWrapper.fromBytes(ABC);
        // 07 is the tag and 03 the length, followed by the three bytes of ABC.
        assertEquals("0703616263", Hex.toHexString(descriptor.getEncoded()));
        // The codec builds an equal descriptor from an OCTET STRING holding the same bytes.
        assertEquals(descriptor, EncodableWrapper.CODEC.throwDecoded(new PrimitiveBytes(ABC)));
    }

    // Cipher algorithm 1 takes an 8-byte key and whole blocks; each bad argument gets its own code (-42xx)
    @Test
    public void activationCodecChecksTheCipherArguments() {
        byte[] key = new byte[8], block = new byte[8];
        // Zero means accepted. A 7-byte key and a 7-byte block each give a nonzero code, and the
        // two codes differ.
        assertEquals(0, ActivationCodec.checkArguments((byte) 1, (byte) 1, key, null, block));
        int wrongKey = ActivationCodec.checkArguments((byte) 1, (byte) 1, new byte[7], null, block);
        int partBlock = ActivationCodec.checkArguments((byte) 1, (byte) 1, key, null, new byte[7]);
        assertNotEquals(0, wrongKey);
        assertNotEquals(0, partBlock);
        assertNotEquals(wrongKey, partBlock);
        // A missing key and missing data each get a fixed code that the test pins.
        assertEquals(-4203, ActivationCodec.checkArguments((byte) 1, (byte) 1, null, null, block));
        assertEquals(-4205, ActivationCodec.checkArguments((byte) 1, (byte) 1, key, null, null));
        // key derivation takes hash algorithm 3 only
        assertEquals(-4201, ActivationCodec.deriveKey((byte) 1, key, key, 1, 16).code);
        // With algorithm 3 the check moves on, so a null second byte array gives a different code.
        assertEquals(-4211, ActivationCodec.deriveKey((byte) 3, key, null, 1, 16).code);
    }

    // The secure channel's record store finds an entry by its mode; id 100 names the fallback entry
    @Test
    public void recordStoreFindsEntriesByModeWithAFallbackId() {
        PermissionRequestStore store = new PermissionRequestStore();
        SessionBuffer entry = new SessionBuffer();
        entry.mode = 3;
        // The test fills the next slot and raises entryCount itself, so the store holds exactly
        // one entry with mode 3.
        store.entries[store.entryCount++] = entry;
        assertEquals(entry, store.getEntry(3));
        assertEquals(store.fallbackEntry, store.getEntry(100));
        // A mode that has no entry and is not 100 returns null.
        assertNull(store.getEntry(5));
    }

    // A DH public key must lie in [2, p-2] and in the order-q subgroup: for a safe prime the Jacobi symbol
    // (y/p) is 1 (the quadratic residues), otherwise y^q = 1 mod p.
    @Test
    public void dhPublicKeysMustLieInTheSubgroupOfOrderQ() {
        BigInteger p = SRP6StandardGroups.rfc5054_1024.getN(), four = BigInteger.valueOf(4);
        // For an odd safe prime p, q = p >> 1 = (p − 1)/2.
        DHParameters safe = new DHParameters(p, SRP6StandardGroups.rfc5054_1024.getG(), p.shiftRight(1), 0, 0, null, null);
        // 4 = 2² is a quadratic residue and lies in range.
        assertEquals(four, new BoundedInteger(four, safe).value);
        // A safe prime above 5 is 3 mod 4, so −1 is not a residue. p − 4 ≡ −1 · 4 is therefore not
        // one either and must be refused.
        assertThrows(IllegalArgumentException.class, () -> new BoundedInteger(p.subtract(four), safe));
        // p − 1 lies above the upper bound p − 2.
        assertThrows(IllegalArgumentException.class, () -> new BoundedInteger(p.subtract(BigInteger.ONE), safe));
        DHParameters small = new DHParameters(BigInteger.valueOf(13), BigInteger.valueOf(3), BigInteger.valueOf(3), 0, 0, null, null);
        // With p = 13 and q = 3, 9³ = 729 = 56 · 13 + 1, so 9 is accepted.
        assertEquals(BigInteger.valueOf(9), new BoundedInteger(BigInteger.valueOf(9), small).value);
        // 2³ = 8 is not 1 mod 13, so 2 is refused.
        assertThrows(IllegalArgumentException.class, () -> new BoundedInteger(BigInteger.valueOf(2), small));
    }

    // ---- white-box AES (FIPS-197 C.1 and SP 800-38A F.5.1 known answers; the external encodings cancel out)

    private static WBCTable table(String key, String inMask, String outMask) {
        // Hex.decode gives the 16-byte key and the two 16-byte masks the table is built from.
        return new WBCTable(Hex.decode(key), new ExternalBijections(Hex.decode(inMask), Hex.decode(outMask)));
    }

    @Test
    public void whiteboxAesEncryptsOneBlockLikeAes() {
        WBCTable t = table("000102030405060708090a0b0c0d0e0f",
                "0f1e2d3c4b5a69788796a5b4c3d2e1f0", "a5a5a5a5000000005a5a5a5affffffff");
        // Encrypts one 16-byte block; code 0 means success and data holds the ciphertext.
        ChunkHeader ct = WhiteboxAesUtil.encrypt(t, Hex.decode("00112233445566778899aabbccddeeff"));
        assertEquals(0, ct.code);
        assertArrayEquals(Hex.decode("69c4e0d86a7b0430d8cdb78070b4c55a"), ct.data);

        // A 15-byte input and an empty input give the same code, and a null table gives another,
        // all returned instead of thrown.
        assertEquals(0xffffef92, WhiteboxAesUtil.encrypt(t, new byte[15]).code);
        assertEquals(0xffffef92, WhiteboxAesUtil.encrypt(t, new byte[0]).code);
        assertEquals(0xffffef79, WhiteboxAesUtil.encrypt(null, new byte[16]).code);
    }

    @Test
    public void whiteboxAesCtrRunsTheCounterOverTheBlocks() {
        WBCTable t = table("2b7e151628aed2a6abf7158809cf4f3c",
                "00000000000000000000000000000000", "1111111111111111111111111111111f");
        byte[] nonce = Hex.decode("f0f1f2f3f4f5f6f7f8f9fafbfcfdfeff");
        byte[] pt = Hex.decode("6bc1bee22e409f96e93d7e117393172aae2d8a571e03ac9c9eb76fac45af8e51");
        // The 16-byte nonce serves as the counter block, and the keystream runs over two full
        // blocks here.
        ChunkHeader ct = WhiteboxAesUtil.encryptCtr(t, nonce, pt);
        assertEquals(0, ct.code);
        assertArrayEquals(Hex.decode("874d6191b620e3261bef6864990db6ce9806f66b7970fdff8617187bb9fffdff"), ct.data);
        // CTR is its own inverse; a short last block is cut to size
        assertArrayEquals(Arrays.copyOf(pt, 20), WhiteboxAesUtil.encryptCtr(t, nonce, Arrays.copyOf(ct.data, 20)).data);
        // An 8-byte nonce, half a block, is refused with its own code.
        assertEquals(0xffffef91, WhiteboxAesUtil.encryptCtr(t, new byte[8], pt).code);
    }

    // ---- 384-bit multiplication of the binary-field layer against BigInteger

    private static BigInteger big(int[] words) {
        // Words are least significant first. & 0xffffffffL reads each int as unsigned, so -1 adds
        // 4294967295 rather than a negative value.
        BigInteger r = BigInteger.ZERO;
        for (int i = words.length - 1; i >= 0; i--) r = r.shiftLeft(32).or(BigInteger.valueOf(words[i] & 0xffffffffL));
        return r;
    }

    @Test
    public void binaryPolyMathMultipliesAndSquares384BitNumbers() {
        java.util.Random rnd = new java.util.Random(384);
        for (int n = 0; n < 20; n++) {
            int[] x = new int[12], y = new int[12], zz = new int[24], sq = new int[24];
            // On the first round y is all ones, 2^384 − 1, forcing carries through every word.
            // Twelve 32-bit words make 384 bits, and the 24-word outputs hold the full product.
            for (int i = 0; i < 12; i++) { x[i] = rnd.nextInt(); y[i] = n == 0 ? -1 : rnd.nextInt(); }
            BinaryPolyMath.multiply(x, y, zz);
            assertEquals(big(x).multiply(big(y)), big(zz));
            BinaryPolyMath.square(x, sq);
            assertEquals(big(x).pow(2), big(sq));
        }
    }

    @Test
    public void binaryExtensionFieldsHaveCharacteristicTwoAndTheirDegreeAsDimension() {
        // The array ends with 163, which getBitLength reports. The entries must be ascending,
        // since the unsorted {0, 7, 3} is refused below.
        ConfigSource field = FieldElement.fromIntArray(new int[]{0, 3, 6, 7, 163});
        assertEquals(BigInteger.valueOf(2), field.getBigValue());
        assertEquals(163, field.getBitLength());
        assertEquals(field, FieldElement.fromIntArray(new int[]{0, 3, 6, 7, 163}));
        assertNotEquals(field, FieldElement.fromIntArray(new int[]{0, 1, 2, 8, 163}));
        // fromBigInteger(2) must return the shared ZERO instance itself, compared with ==.
        assertTrue(FieldElement.ZERO == FieldElement.fromBigInteger(BigInteger.valueOf(2)));
        try {
            FieldElement.fromIntArray(new int[]{0, 7, 3});
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void typedKeyKeepsItsPurposeAndRejectsAPurposeGivenAsItsExtra() {
        EngineSettings purpose = new EngineSettings();
        // The purpose object is kept as the same instance, and the two-argument form falls back to
        // KindMarker.DEFAULT.
        assertTrue(new TypedKey("", 2048, ABC, purpose).kind == purpose);
        assertTrue(new TypedKey("", 2048).kind == KindMarker.DEFAULT);
        // Giving the purpose in the third place, followed by KindMarker.DEFAULT, must throw.
        assertThrows(IllegalArgumentException.class, () -> new TypedKey("", 2048, purpose, KindMarker.DEFAULT));
    }
}
