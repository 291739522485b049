package app.ui

import java.lang.reflect.InvocationTargetException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class AesCipher : Encryptor {
    private val cipher: Cipher

    private val secretKey: SecretKey

    init {
        val keyMask = MaskSource.value() xor 0xBD041495.toInt()
        val transformationFirst = (PadSource.value() xor 0xFFFFCAAB.toInt()).toShort()
        val transformationSecond = (keyMask xor PadSource.value()).toShort()
        cipher = Cipher.getInstance(TransformationText.decode("", transformationFirst, transformationSecond))

        val shiftMask = ShiftSource.value() xor 0x25963BB6
        val offsetMask = OffsetSource.value() xor 0xBEE9A9FA.toInt()
        val algorithmFirst = (ShiftSource.value() xor shiftMask).toShort()
        val algorithmSecond = (ShiftSource.value() xor offsetMask).toShort()
        val generator = KeyGenerator.getInstance(KeyAlgorithmText.decode("", algorithmFirst, algorithmSecond))
        generator.init(PadSource.value() xor 0x8F7ADB24.toInt())
        secretKey = generator.generateKey()
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
    }

    override fun getKeyString(): String {
        val encoded = secretKey.encoded
        val flags = FlagSource.value() xor 0x0F2D6EC6
        val classFirst = 0xFFFFA851.toInt()
        val classMask = ClassKeySource.value() xor 0x05082DFC
        // The encoder is resolved reflectively; it takes the bytes and a flags value
        val encoderClass = Class.forName(
            KeyEncoderText.decode("", (classFirst xor ShiftSource.value()).toShort(), (ShiftSource.value() xor classMask).toShort())
        )
        val parameterTypes = arrayOf<Class<*>>(ByteArray::class.java, Int::class.java)
        val args = arrayOf<Any?>(encoded, flags)
        val method = encoderClass.getDeclaredMethod(
            KeyEncoderMethodText.decode("", (PadSource.value() xor 0xFFFF8918.toInt()).toShort()),
            *parameterTypes
        )
        val result = try {
            method.isAccessible = true
            method.invoke(null, *args)
        } catch (exception: InvocationTargetException) {
            throw exception.cause!!
        }
        return result as String
    }

    override fun getIvString(): String {
        val iv = cipher.iv
        val flags = FlagSource.value() xor 0x0F2D6EC6
        val classMask = MaskSource.value() xor 0xBD041A35.toInt()
        // The encoder is resolved reflectively; it takes the bytes and a flags value
        val encoderClass = Class.forName(IvEncoderText.decode("", (ClassKeySource.value() xor classMask).toShort()))
        val parameterTypes = arrayOf<Class<*>>(ByteArray::class.java, Int::class.java)
        val args = arrayOf<Any?>(iv, flags)
        val step = (PadSource.value() xor 0xFFFFAC13.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasMore()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (3 * step + count))
            count++
        }
        val method = encoderClass.getDeclaredMethod(String(codes, 0, count), *parameterTypes)
        val result = try {
            method.isAccessible = true
            method.invoke(null, *args)
        } catch (exception: InvocationTargetException) {
            throw exception.cause!!
        }
        return result as String
    }

    override fun encrypt(encryptedArray: String): String {
        val text = encryptedArray as String
        val encrypted = cipher.doFinal(text.toByteArray(Charsets.UTF_8))
        val flags = 2
        val classMask = OffsetSource.value() xor 0xBEE9EBA4.toInt()
        val secondMask = 0xFFFFBA13.toInt()
        // The encoder is resolved reflectively; it takes the bytes and a flags value
        val encoderClass = Class.forName(
            DataEncoderText.decode("", (classMask xor ShiftSource.value()).toShort(), (secondMask xor ShiftSource.value()).toShort())
        )
        val parameterTypes = arrayOf<Class<*>>(ByteArray::class.java, Int::class.java)
        val args = arrayOf<Any?>(encrypted, flags)
        val padMask = PadSource.value() xor 0x8F7AE776.toInt()
        val start = (MethodKeySource.value() xor 0x5DB6).toShort().toInt()
        val shift = (MethodKeySource.value() xor padMask).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasMore()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            codes[count] = codec.fromIndex(start + count + codec.toIndex(codePoint) + shift)
            count++
        }
        val method = encoderClass.getDeclaredMethod(String(codes, 0, count), *parameterTypes)
        val result = try {
            method.isAccessible = true
            method.invoke(null, *args)
        } catch (exception: InvocationTargetException) {
            throw exception.cause!!
        }
        return result as String
    }

    companion object {

        @JvmField
        val ALGORITHM: String = ConstantText.decode("", (MaskSource.value() xor 0xFFFFFD31.toInt()).toShort())

        @JvmField
        val TRANSFORMATION: String

        init {
            val mask = MaskSource.value() xor 0xBD040AF8.toInt()
            val offset = (MaskSource.value() xor 0xFFFFE67F.toInt()).toShort().toInt()
            val step = (MaskSource.value() xor mask).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                codes[count] = codec.fromIndex(((count * step) xor offset) + codec.toIndex(codePoint))
                count++
            }
            TRANSFORMATION = String(codes, 0, count)
        }

        const val BLOCK_SIZE = 8
    }
}
