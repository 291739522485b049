/*
 * Encodes a string, and fetches or creates a secret key, by looking up every class and method by
 * reflection from names rebuilt at runtime out of seed values and constants. encode converts the
 * input to bytes with a runtime-chosen charset, passes them through ActivationCodec.hash, and
 * sends the resulting data to a static method reached by reflection. getOrCreateKey builds a
 * KeyStore instance, loads it, and reads an entry under the alias by reflection. It falls back to
 * KeystoreKeyFactory when the entry is not a SecretKey. Most failures in getOrCreateKey surface as
 * ErrorCodeException.
 */
package app.ui

import android.content.Context
import android.os.Build
import android.security.keystore.StrongBoxUnavailableException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.SecretKey

object KeyStoreUtil {
    /**
     * Transforms [value] with [ByteTransformer], encodes the result reflectively and
     * returns it appended to [prefix].
     */
    @Throws(Throwable::class)
    fun encode(value: String, prefix: String): String {
        // Each `(a or b) and (a.inv() or b.inv())` below is a xor b, and each `(a and b) + (a or
        // b)` is a + b.
        val charsetBase = (261937788.inv() and 0xf9c85a0) or (261916064.inv() and 0xf9cda7c)
        val offsetSeed = OffsetSeed.value()
        val charsetStepKey = (offsetSeed or 0x78b73cb0) and (offsetSeed.inv() or 2025274544.inv())
        // StepSeed.value() is called once per use, so the two shifts below do not depend on both
        // calls returning the same value.
        val firstStepSeed = StepSeed.value()
        // Truncating to Short and widening back keeps the shift within -32768..32767; for example
        // 0x12348000 becomes -32768.
        val charsetShift = ((firstStepSeed or charsetBase) and (firstStepSeed.inv() or charsetBase.inv())).toShort().toInt()
        val secondStepSeed = StepSeed.value()
        val charsetStep = ((secondStepSeed or charsetStepKey) and (secondStepSeed.inv() or charsetStepKey.inv())).toShort().toInt()
        // Sized to the source string's UTF-16 length, and each code point takes at least one char,
        // so the index never outruns the array.
        val charsetCodes = IntArray("".length)
        val charsetReader = CodePointReader("")
        var charsetLength = 0
        while (charsetReader.hasNext()) {
            val codePoint = charsetReader.next()
            val mapper = CharMapper.of(codePoint)
            val decoded = mapper.decode(codePoint)
            val offset = charsetLength * charsetStep
            // Subtracts charsetShift xor (index * charsetStep); with shift 3 and step 2 at index 2
            // the offset is 4, so 3 xor 4 = 7 is taken off.
            charsetCodes[charsetLength] = mapper.encode(decoded - ((charsetShift.inv() and offset) or (offset.inv() and charsetShift)))
            // Equals charsetLength + 1.
            charsetLength = (charsetLength and 1) + (charsetLength or 1)
        }
        // Charset.forName throws if the rebuilt name is malformed or unsupported, before any
        // hashing happens.
        val charset = Charset.forName(String(charsetCodes, 0, charsetLength))
        val bytes = value.toByteArray(charset)
        val result = ActivationCodec.hash(
            ((1644254015.inv() and 0x6201533c) or (1644254012.inv() and 0x6201533f)).toByte(),
            bytes
        )
        // A nonzero code from ActivationCodec.hash aborts with an error code derived from
        // CodeSeed; result.data is read only on success.
        if (result.code != 0) {
            throw ErrorCodeException(
                CodeSeed.value() xor (0x1918fef2 xor 0x1c10ed00)
            )
        }
        val builder = StringBuilder().append(prefix)
        val data = result.data
        val classKey = 0x7bb8b329 xor 0x5c801366 xor 0x2738db1b
        val pivotSeed = PivotSeed.value()
        val classShift = ((pivotSeed or classKey) and (pivotSeed.inv() or classKey.inv())).toShort().toInt()
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val mapper = CharMapper.of(codePoint)
            val decoded = mapper.decode(codePoint)
            // Starts at 2 * classShift, and the carry loop then adds classShift once more, so sum
            // ends as 3 * classShift; with classShift 5, 10 plus 5 gives 15.
            var sum = classShift + classShift
            var carry = classShift
            // Addition by carry propagation
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            val offset = sum + classLength
            classCodes[classLength] = mapper.encode((offset and decoded) + (offset or decoded))
            classLength++
        }
        val encoderClass = Class.forName(String(classCodes, 0, classLength))
        val typesLengthSeed = LengthSeed.value()
        // The size is LengthSeed.value() xor a constant, because both masks are the same value; it
        // must be at least 2 or the stores at indices 0 and 1 throw.
        val parameterTypes = arrayOfNulls<Class<*>>(((-1887774170).inv() and typesLengthSeed) or (typesLengthSeed.inv() and 0x8f7ada26.toInt()))
        parameterTypes[0] = ByteArray::class.java
        parameterTypes[1] = Int::class.javaPrimitiveType
        val argsLengthSeed = LengthSeed.value()
        val arguments = arrayOfNulls<Any>(((-1887774170).inv() and argsLengthSeed) or (argsLengthSeed.inv() and 0x8f7ada26.toInt()))
        arguments[0] = data
        arguments[1] = 0
        val nameKeyBase = (686867454.inv() and 0x1961b848) or (425834568.inv() and 0x28f0c3fe)
        val nameKeyA = (nameKeyBase or 0xce6edb0b.toInt()) and (nameKeyBase.inv() or (-831595765).inv())
        val maskSeed = MaskSeed.value()
        val nameKeyB = ((-592338870).inv() and maskSeed) or (maskSeed.inv() and 0xdcb1a04a.toInt())
        val firstBaseSeed = BaseSeed.value()
        val secondBaseSeed = BaseSeed.value()
        // getDeclaredMethod finds only methods declared on encoderClass itself, of any visibility,
        // matching a (ByteArray, Int) signature.
        val encodeMethod = encoderClass.getDeclaredMethod(
            SymbolDecoder.decode(
                "",
                ((nameKeyA.inv() and firstBaseSeed) or (firstBaseSeed.inv() and nameKeyA)).toShort(),
                ((nameKeyB.inv() and secondBaseSeed) or (secondBaseSeed.inv() and nameKeyB)).toShort()
            ), *parameterTypes
        )
        // invoke is called with a null receiver, so the target must be static; isAccessible lets a
        // non-public method be called.
        val encoded = try {
            encodeMethod.isAccessible = true
            encodeMethod.invoke(null, *arguments)
        } catch (e: InvocationTargetException) {
            // Rethrows the callee's own exception instead of the reflection wrapper; a wrapper
            // with no cause throws NullPointerException here.
            throw e.cause!!
        }
        val encodedBytes = encoded as ByteArray
        // The returned bytes are read as UTF-8 and placed after prefix.
        return builder.append(String(encodedBytes, Charsets.UTF_8)).toString()
    }

    /**
     * Returns the secret key stored under [keyAlias], or creates one through [KeyCreator]
     * when none is stored.
     */
    @Synchronized
    @Throws(Throwable::class)
    fun getOrCreateKey(
        context: Context,
        keyAlias: String,
        useSecureBoxCompat: Boolean,
        secondOption: Boolean,
        thirdOption: Boolean
    ): SecretKey {
        // Default code for every wrapped failure except the StrongBox case.
        val errorCode = 0x3bf28672 xor 0xc40d68b5.toInt()
        try {
            val typeKey = (0x3f2a36ce or 0x360e588) and (1059731150.inv() or 56681864.inv())
            val storeType = TextDecoder.decode(
                "",
                (CodeSeed.value() xor ((typeKey or 0xc3b5709a.toInt()) and (typeKey.inv() or (-1011519334).inv()))).toShort()
            )
            // Both seeds and constants are xor-combined and truncated to Short, as in encode.
            val storeShift = (BaseSeed.value() xor (0x3f688778 xor 0xc09777f3.toInt())).toShort().toInt()
            val storeCodes = IntArray("".length)
            val storeReader = CodePointReader("")
            var storeLength = 0
            while (storeReader.hasNext()) {
                val codePoint = storeReader.next()
                val mapper = CharMapper.of(codePoint)
                val decoded = mapper.decode(codePoint)
                var sum = storeShift
                var carry = storeShift
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                val offset = sum + storeShift
                // Subtracts offset + index, so with offset 18 at index 1 the value drops by 19.
                storeCodes[storeLength] = mapper.encode(decoded - ((offset and storeLength) + (offset or storeLength)))
                storeLength = (storeLength and 1) + (storeLength or 1)
            }
            val storeClass = Class.forName(String(storeCodes, 0, storeLength))
            val getInstanceTypes = arrayOfNulls<Class<*>>(1)
            val typeShiftKey = ((726844077.inv() and 0x497d43cd) or (1232946125.inv() and 0x2b52c2ad)) xor 0x622fa4c0
            val typeStepBase = (0x1be22952 or 0x1d2c1356) and (467806546.inv() or 489427798.inv())
            val typeStepKey = (114178366.inv() and typeStepBase) or (typeStepBase.inv() and 0x6ce393e)
            val firstMaskSeed = MaskSeed.value()
            val typeShift = ((firstMaskSeed or typeShiftKey) and (firstMaskSeed.inv() or typeShiftKey.inv())).toShort().toInt()
            val secondMaskSeed = MaskSeed.value()
            val typeStep = ((typeStepKey.inv() and secondMaskSeed) or (secondMaskSeed.inv() and typeStepKey)).toShort().toInt()
            val typeCodes = IntArray("".length)
            val typeReader = CodePointReader("")
            var typeLength = 0
            while (typeReader.hasNext()) {
                val codePoint = typeReader.next()
                val mapper = CharMapper.of(codePoint)
                val decoded = mapper.decode(codePoint)
                // Cycles through KeyTable.values by index modulo its size, so an index past the
                // end wraps to the start.
                val tableValue = KeyTable.values[typeLength % KeyTable.values.size].toInt()
                val offset = typeLength * typeStep + typeShift
                // Subtracts tableValue xor (index * typeStep + typeShift) from each decoded code
                // point.
                typeCodes[typeLength] = mapper.encode(decoded - ((tableValue or offset) and (tableValue.inv() or offset.inv())))
                typeLength++
            }
            getInstanceTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
            val getInstanceArgs = arrayOf<Any?>(storeType)
            val methodKeyBase = 0x5a4c8cdd xor 0x6c137705
            val methodKeyA = (methodKeyBase or 0x365f8d4d) and (methodKeyBase.inv() or 912231757.inv())
            val methodKeyB = 0x5a4128fb xor 0x5a413a51
            val firstPivotSeed = PivotSeed.value()
            val secondPivotSeed = PivotSeed.value()
            // Looked up with the single parameter type rebuilt above and invoked statically with
            // storeType as its only argument.
            val getInstanceMethod = storeClass.getDeclaredMethod(
                MethodNameDecoder.decode(
                    "",
                    ((firstPivotSeed or methodKeyA) and (firstPivotSeed.inv() or methodKeyA.inv())).toShort(),
                    ((secondPivotSeed or methodKeyB) and (secondPivotSeed.inv() or methodKeyB.inv())).toShort()
                ), *getInstanceTypes
            )
            val storeObject = try {
                getInstanceMethod.isAccessible = true
                getInstanceMethod.invoke(null, *getInstanceArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // A null result is allowed by the cast, but the later instance call on it would throw,
            // and that is wrapped with errorCode.
            val store = storeObject as KeyStore?
            var key: SecretKey? = null
            val loadKeyBase = (0xd4c4b90 or 0x563c56d6) and (223103888.inv() or 1446794966.inv())
            val loadShift = (PivotSeed.value() xor ((1534098093.inv() and loadKeyBase) or (loadKeyBase.inv() and 0x5b707aad))).toShort().toInt()
            val loadCodes = IntArray("".length)
            val loadReader = CodePointReader("")
            var loadLength = 0
            while (loadReader.hasNext()) {
                val codePoint = loadReader.next()
                val mapper = CharMapper.of(codePoint)
                val decoded = mapper.decode(codePoint)
                // Starts at 2 * loadShift, and the carry loop adds the index; with loadShift 4 at
                // index 3, 8 xor 3 = 11 with no carry.
                var sum = (loadShift and loadShift) + (loadShift or loadShift)
                var carry = loadLength
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                loadCodes[loadLength] = mapper.encode(decoded - sum)
                loadLength++
            }
            val loadClass = Class.forName(String(loadCodes, 0, loadLength))
            val loadTypes = arrayOfNulls<Class<*>>(1)
            val paramKeyBase = 0x22c79fc7 xor 0x75686ab7
            val paramKey = (paramKeyBase or 0x57afb455) and (paramKeyBase.inv() or 1471132757.inv())
            val stepSeed = StepSeed.value()
            loadTypes[0] = Class.forName(
                ClassNameDecoder.decode(
                    "",
                    ((stepSeed or paramKey) and (stepSeed.inv() or paramKey.inv())).toShort()
                )
            )
            // Passes null as the one argument to the load method.
            val loadArgs = arrayOf<Any?>(null)
            // getMethod, unlike getDeclaredMethod above, finds public methods only, including
            // inherited ones.
            val loadMethod = loadClass.getMethod(
                MemberNameDecoder.decode(
                    "",
                    (BaseSeed.value() xor (0x78deae25 xor 0x8721232f.toInt())).toShort()
                ), *loadTypes
            )
            try {
                loadMethod.isAccessible = true
                loadMethod.invoke(store, *loadArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val entryKeyBase = (0x232ffcfb or 0x5788018b) and (590347515.inv() or 1468531083.inv())
            val entryClass = Class.forName(
                TypeNameDecoder.decode(
                    "",
                    (PivotSeed.value() xor ((1957149274.inv() and entryKeyBase) or (entryKeyBase.inv() and 0x74a7ba5a))).toShort()
                )
            )
            // The two constants xor to 2, one slot for the alias type and one for the char array.
            val getKeyTypes = arrayOfNulls<Class<*>>(0x3faf2a06 xor 0x3faf2a04)
            val aliasShift = (ShiftSeed.value() xor (((1236311894.inv() and 0x653655bd) or (1698059709.inv() and 0x49b09f56)) xor 0xd3791562.toInt())).toShort().toInt()
            val aliasCodes = IntArray("".length)
            val aliasReader = CodePointReader("")
            var aliasLength = 0
            while (aliasReader.hasNext()) {
                val codePoint = aliasReader.next()
                val mapper = CharMapper.of(codePoint)
                // Adds aliasShift + index to each decoded code point, the reverse direction of the
                // subtracting loops.
                aliasCodes[aliasLength] = mapper.encode((aliasShift and aliasLength) + (aliasShift or aliasLength) + mapper.decode(codePoint))
                aliasLength++
            }
            getKeyTypes[0] = Class.forName(String(aliasCodes, 0, aliasLength))
            getKeyTypes[1] = CharArray::class.java
            val getKeyArgs = arrayOfNulls<Any>(0x28580b11 xor 0x28580b13)
            getKeyArgs[0] = keyAlias
            // Passes a null char array as the second argument.
            getKeyArgs[1] = null
            val getKeyBase = (1640880375.inv() and 0x73745d95) or (1937005973.inv() and 0x61cdd8f7)
            val getKeyKey = (getKeyBase or 0xed460a3c.toInt()) and (getKeyBase.inv() or (-314176964).inv())
            val getKeyShift = (BaseSeed.value() xor (0x49869d0d xor 0xb6797287.toInt())).toShort()
            val baseSeed = BaseSeed.value()
            // The method is looked up on entryClass but invoked on store, so store must be an
            // instance of that class.
            val getKeyMethod = entryClass.getMethod(
                LabelDecoder.decode(
                    "",
                    getKeyShift,
                    ((getKeyKey.inv() and baseSeed) or (baseSeed.inv() and getKeyKey)).toShort()
                ), *getKeyTypes
            )
            val keyObject = try {
                getKeyMethod.isAccessible = true
                getKeyMethod.invoke(store, *getKeyArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val storedKey = keyObject as Key?
            if (storedKey is SecretKey) {
                key = storedKey
            }
            // The stored SecretKey is returned as is; otherwise the alias, context and the three
            // flags go unchanged to KeystoreKeyFactory.createSecretKey.
            return key ?: KeystoreKeyFactory.createSecretKey(keyAlias, context, useSecureBoxCompat, secondOption, thirdOption)
        } catch (e: KeyStoreException) {
            throw ErrorCodeException(errorCode, e)
        } catch (e: IOException) {
            throw ErrorCodeException(errorCode, e)
        } catch (e: CertificateException) {
            throw ErrorCodeException(errorCode, e)
        } catch (e: NoSuchAlgorithmException) {
            throw ErrorCodeException(errorCode, e)
        } catch (e: UnrecoverableKeyException) {
            throw ErrorCodeException(errorCode, e)
        } catch (e: ErrorCodeException) {
            // An ErrorCodeException from inside, including one from key creation, is wrapped again
            // so callers always see errorCode at the top level.
            throw ErrorCodeException(errorCode, e)
        } catch (e: Exception) {
            // The SDK level check runs before the StrongBoxUnavailableException type check, so
            // that class is referenced only on levels that pass the check. Throwables that are not
            // Exceptions skip every catch and propagate unwrapped.
            if (Build.VERSION.SDK_INT >= ((592034342.inv() and 0x2349ba3a) or (592034362.inv() and 0x2349ba26))
                && e is StrongBoxUnavailableException
            ) {
                // StrongBox unavailability is the one case reported with its own error code
                // instead of errorCode.
                throw ErrorCodeException(0x194695f0 xor 0x10d14cad xor 0xf668379d.toInt(), e)
            }
            throw ErrorCodeException(errorCode, e)
        }
    }
}
