/*
 * Opens a link by calling a method found through reflection on the stored context. The work runs
 * only when the cookie, taken modulo a divisor mixed from a runtime seed, leaves 4017; any other
 * remainder returns null. On that branch it decodes an action, builds an Intent from it and the
 * parsed uri, resolves a declaring class and a parameter class by name, decodes a method name, and
 * invokes that method on the context with the intent. Each step that fails is logged with Timber
 * and ends the chain without a launch.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber
import java.lang.reflect.InvocationTargetException

/**
 * Opens a link: builds an intent for the parsed uri and hands it to a method of the
 * context that is looked up by reflection. Failures are logged to Timber.
 */
class UriIntentLauncher(val context: Context) : (String) -> Unit {
    /**
     * The fixed cookie 336097 reaches the launch only if it leaves remainder 4017 against the
     * seeded divisor; otherwise the link is ignored and nothing is logged.
     */
    override fun invoke(link: String) {
        launch(336097, link)
    }

    /**
     * Arguments are spread into the same switch, so args[0] must be a String or the cast throws
     * ClassCastException.
     */
    fun dispatch(cookie: Int, vararg args: Any?): Any? {
        return launch(cookie, *args)
    }

    /**
     * The divisor is recomputed from SecureRandomSource.getSeedInt() on every call, and a zero
     * divisor makes the modulo throw ArithmeticException; for example cookie 4017 with any divisor
     * whose absolute value exceeds 4017 leaves 4017 and selects the launch branch.
     */
    private fun launch(cookie: Int, vararg args: Any?): Any? =
        when (cookie % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val link = args[0] as String
                // Both packed values are xored with PseudoRandom.nextInt(), so the decoded action
                // depends on that generator's state at call time.
                val action = FingerprintAuthHelper.decodeText(
                    "",
                    ((0x530ea675 xor 0x530eca87) xor PseudoRandom.nextInt()).toShort(),
                    ((0x325e272c xor 0x7a278ac1 xor 0x4879ab07) xor PseudoRandom.nextInt()).toShort()
                )
                // A failure while building the intent is logged and turns into null, which skips
                // everything below instead of crashing the caller.
                val intent: Intent? = try {
                    Intent(action, Uri.parse(link))
                } catch (e: Exception) {
                    Timber.w(e)
                    null
                }
                if (intent != null) {
                    // Decode the name of the class that declares the target method
                    val classNameSalt = ((0x73359fa2 xor 0x8cca1aaa.toInt()) xor SeedState.getStateKey()).toShort()
                    val classNameOffset = (SeedState.getStateKey() xor (0x623e35f3 xor 0x9dc1bbab.toInt())).toShort()
                    val classNameCodes = IntArray("".length)
                    val classNameChars = CodePointReader("")
                    var classNameLength = 0
                    while (classNameChars.hasNext()) {
                        val codePoint = classNameChars.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Each output point shifts the codec value by salt plus offset plus its
                        // own index, so position 2 is shifted by two more than position 0.
                        classNameCodes[classNameLength] =
                            codec.toCodePoint(classNameSalt + classNameLength + codec.toValue(codePoint) + classNameOffset)
                        classNameLength++
                    }
                    // Only the first classNameLength entries form the name.
                    val className = String(classNameCodes, 0, classNameLength)
                    val targetClass: Class<*>? = try {
                        Class.forName(className)
                    } catch (e: Exception) {
                        Timber.w(e)
                        null
                    }
                    if (targetClass != null) {
                        val parameterClassName = StringDecoder6.decodeString(
                            "",
                            ((0x27672019 xor 0x276720ac) xor SaltSource.getSalt()).toShort()
                        )
                        val parameterClass: Class<*>? = try {
                            Class.forName(parameterClassName)
                        } catch (e: Exception) {
                            Timber.w(e)
                            null
                        }
                        if (parameterClass != null) {
                            // Decode the name of the method that receives the intent
                            val methodNameSalt = ((0x1e0a3c16 xor 0x1e0a3228) xor SaltSource.getSalt()).toShort()
                            val methodNameCodes = IntArray("".length)
                            val methodNameChars = CodePointReader("")
                            var methodNameLength = 0
                            while (methodNameChars.hasNext()) {
                                val codePoint = methodNameChars.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                // The key table is used cyclically by index, so with four keys
                                // position 5 reuses keys[1], xored with the salt plus the
                                // position.
                                methodNameCodes[methodNameLength] = codec.toCodePoint(
                                    codec.toValue(codePoint) -
                                        (XorKeyTable.keys[methodNameLength % XorKeyTable.keys.size].toInt() xor (methodNameSalt + methodNameLength))
                                )
                                methodNameLength++
                            }
                            val methodName = String(methodNameCodes, 0, methodNameLength)
                            try {
                                // getMethod finds only public methods, inherited ones included,
                                // whose sole parameter is exactly parameterClass;
                                // NoSuchMethodException is caught and logged below.
                                val method = targetClass.getMethod(methodName, parameterClass)
                                try {
                                    method.isAccessible = true
                                    // The context must be an instance of targetClass, otherwise
                                    // invoke throws IllegalArgumentException, which is logged.
                                    method.invoke(context, intent)
                                } catch (e: InvocationTargetException) {
                                    // Rethrowing the cause makes the log show the target method's
                                    // own exception rather than the reflection wrapper; a null
                                    // cause becomes a NullPointerException, and either one is
                                    // logged by the outer handler when it is an Exception.
                                    throw e.cause!!
                                }
                            } catch (e: Exception) {
                                Timber.w(e)
                            }
                        }
                    }
                }
                // The branch yields Unit whether or not the launch succeeded, which sets it apart
                // from the null of an unmatched cookie.
                Unit
            }

            else -> null
        }
}
