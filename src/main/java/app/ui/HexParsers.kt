package app.ui

import bc.org.bouncycastle.asn1.x9.X9ECPoint
import bc.org.bouncycastle.math.ec.ECCurve
import bc.org.bouncycastle.util.encoders.Hex
import java.math.BigInteger

// Hex parsers of the named curve tables under the names their callers use: numbers and base points go through
// CurveFactory, seeds are the hex text's bytes. ValueDecoder is also a hidden-string decoder: that form
// returns "" like the others.

object ParameterDecoder {
    @JvmStatic fun decodeBigInteger(hex: String): BigInteger = CurveFactory.fromHex(hex)
    @JvmStatic fun decodePoint(curve: ECCurve, hex: String): X9ECPoint = CurveFactory.configureBasepoint(curve, hex)
}

object ParameterCodec {
    @JvmStatic fun decodeInteger(hex: String): BigInteger = CurveFactory.fromHex(hex)
    @JvmStatic fun decodePoint(curve: ECCurve, hex: String): X9ECPoint = CurveFactory.configureBasepoint(curve, hex)
}

object ValueDecoder {
    @JvmStatic fun decodeBigInteger(hex: String): BigInteger = CurveFactory.fromHex(hex)
    @JvmStatic fun decodePoint(curve: ECCurve, hex: String): X9ECPoint = CurveFactory.configureBasepoint(curve, hex)
    @JvmStatic fun decode(vararg args: Any?): String = ""
}

object HexText {
    @JvmStatic fun decode(hex: String): ByteArray = Hex.decodeStrict(hex)
}

object ByteDecoder {
    @JvmStatic fun decode(hex: String): ByteArray = Hex.decodeStrict(hex)
}

object StringBytes {
    @JvmStatic fun decode(hex: String): ByteArray = Hex.decodeStrict(hex)
}

object SeedBytes {
    @JvmStatic fun fromString(hex: String): ByteArray = Hex.decodeStrict(hex)
}

object HexParser {
    @JvmStatic fun toBytes(hex: String): ByteArray = Hex.decodeStrict(hex)
}

object HexStrings {
    @JvmStatic fun decodeString(hex: String): ByteArray = Hex.decodeStrict(hex)
}

object Base64Util {
    @JvmStatic fun decodeBase64(hex: String): ByteArray = Hex.decodeStrict(hex)
}

object Base64Decoder {
    @JvmStatic fun decodeString(hex: String): ByteArray = Hex.decodeStrict(hex)
    @JvmStatic fun baseDecode(hex: String): ByteArray = Hex.decodeStrict(hex)
}

object StreamingCipher {
    @JvmStatic fun getBytes(hex: String): ByteArray = Hex.decodeStrict(hex)
}

// The OID holder of NamedCurveTable's one curve: its text is hidden, so it is built from "" like the other hidden
// OIDs.
object ServiceLocator {
    @JvmField val instance: ObjectIdentifier2 = ObjectIdentifier2("")
}
