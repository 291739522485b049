package app.ui

import bc.org.bouncycastle.crypto.CipherParameters
import bc.org.bouncycastle.crypto.CryptoServicesRegistrar
import bc.org.bouncycastle.math.Primes
import bc.org.bouncycastle.util.BigIntegers
import bc.org.bouncycastle.util.Properties
import java.math.BigInteger
import java.security.SecureRandom

// The RSA engine's parts that RSABlindedEngine, PkcsBlindingEngine, RsaKeyParameters and TypedKey call; the
// rest hands on to BouncyCastle.

/** An asymmetric block cipher, as RSABlindedEngine and PkcsBlindingEngine implement it. */
interface CipherEngine {
    fun init(forEncryption: Boolean, param: CipherParameters)
    fun getInputSize(): Int
    fun getOutputSize(): Int
    fun process(data: ByteArray, inOff: Int, length: Int): ByteArray
}

/** The plain RSA transform over the key that RSABlindedEngine puts in. */
class RsaCoreEngine {
    @JvmField var keyParameters: RsaKeyParameters? = null
    @JvmField var forEncryption = false

    private fun byteLength() = (keyParameters!!.modulus.bitLength() + 7) / 8

    fun getInputBlockSize() = if (forEncryption) byteLength() - 1 else byteLength()

    fun getOutputBlockSize() = if (forEncryption) byteLength() else byteLength() - 1

    fun convertInput(input: BigInteger): BigInteger = input.modPow(keyParameters!!.exponent, keyParameters!!.modulus)

    fun convertOutput(result: BigInteger): ByteArray =
        if (forEncryption) BigIntegers.asUnsignedByteArray(getOutputBlockSize(), result) else BigIntegers.asUnsignedByteArray(result)

    companion object {
        @JvmStatic fun buildSettings(core: RsaCoreEngine, isPrivate: Boolean, forEncryption: Boolean) = EngineSettings()
    }
}

/** An RSA private key with its public exponent, which the blinding needs. */
class PrivateCrtKeyParams(modulus: BigInteger, exponent: BigInteger, @JvmField val publicExponent: BigInteger?) :
    RsaKeyParameters(true, modulus, exponent)

/** The purpose a TypedKey names. */
open class KindMarker {
    companion object {
        @JvmField val DEFAULT = KindMarker()
    }
}

class EngineSettings : KindMarker()

object SecureRandomFactory {
    @JvmStatic fun register(key: TypedKey) {}
    @JvmStatic fun getRandom(): SecureRandom = CryptoServicesRegistrar.getSecureRandom()
    @JvmStatic fun create(): SecureRandom = CryptoServicesRegistrar.getSecureRandom()
}

object RandomFactory {
    @JvmStatic fun create(): SecureRandom = CryptoServicesRegistrar.getSecureRandom()
}

class BigIntegerCache : BigIntegers.Cache()

object SystemSettings {
    @JvmStatic fun isPropertyTrue(name: String) = Properties.isOverrideSet(name)
    @JvmStatic fun getIntProperty(name: String, defaultValue: Int) = Properties.asInteger(name, defaultValue)
}

object PrimeTester {
    class Result(@JvmField val valid: Boolean)

    @JvmStatic fun checkPrime(candidate: BigInteger, random: SecureRandom, iterations: Int) =
        Result(Primes.enhancedMRProbablePrimeTest(candidate, random, iterations).isNotPrimePower)
}
