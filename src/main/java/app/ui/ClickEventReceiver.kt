/*
 * Turns two specific broadcast actions into true or false values pushed onto a shared subject that
 * Koin injects. It also offers a static helper that looks up a class and a parameterless method by
 * names decoded at runtime, then calls the method reflectively. onReceive derives key values from
 * KeySalt, KeyOffset and KeyShift. It decodes the two expected action strings with DecRes and
 * TextDecoder and compares each one with the incoming action. An action that matches neither
 * string leaves the subject untouched.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.lang.reflect.InvocationTargetException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ClickEventReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * Koin resolves this lazily on first access, so the container must be ready by the time
     * onReceive runs.
     */
    private val clickEventStore: BooleanSubjectProvider by inject()

    companion object {
        @Throws(Throwable::class)
        @JvmStatic
        fun invokeReflectively(): Boolean {
            // Decode the target class name
            val classFirst = (KeyTwist.get() xor 6272).toShort()
            val classStep = (KeyTwist.get() xor 25013).toShort()
            // The buffer is sized from the source string's length, and the loop writes exactly one
            // code per character it reads.
            val classCodes = IntArray("".length)
            val classCursor = CharCursor("")
            var classIndex = 0
            while (classCursor.hasNext()) {
                val c = classCursor.next()
                val codec = CharCodec.forChar(c)
                val code = codec.toCode(c)
                // The table entry is picked by the index modulo the table size. It is xored with
                // twice classFirst plus the index times classStep, and the result is added to the
                // character's code.
                val tableKey = EntryRenderers.DECODE_KEYS[classIndex % EntryRenderers.DECODE_KEYS.size]
                val mixed = tableKey.toInt() xor (classFirst + classFirst + classIndex * classStep)
                classCodes[classIndex] = codec.fromCode(mixed + code)
                classIndex++
            }
            // Class.forName throws ClassNotFoundException if the decoded name matches no loadable
            // class.
            return Class.forName(String(classCodes, 0, classIndex)).let { clazz ->
                val parameterTypes = arrayOf<Class<*>>()
                val args = arrayOf<Any>()

                // Decode the target method name
                val salt = KeySalt.get() xor 0xFAF7F536.toInt()
                val methodFirst = (KeyOffset.get() xor 21619).toShort()
                val methodSecond = (KeyOffset.get() xor salt).toShort()
                val methodCodes = IntArray("".length)
                val methodCursor = CharCursor("")
                var methodIndex = 0
                while (methodCursor.hasNext()) {
                    val c = methodCursor.next()
                    val codec = CharCodec.forChar(c)
                    val code = codec.toCode(c)
                    // Each method-name character is shifted down by methodFirst plus its index,
                    // and then by methodSecond.
                    methodCodes[methodIndex] = codec.fromCode(code - (methodFirst + methodIndex) - methodSecond)
                    methodIndex++
                }

                clazz.getDeclaredMethod(String(methodCodes, 0, methodIndex), *parameterTypes)
                    .apply {
                        try {
                            // Making the method accessible lets a non-public method be called.
                            // Because invoke gets null as its target, the method must be static.
                            isAccessible = true
                            return@let invoke(null, *args)
                        } catch (e: InvocationTargetException) {
                            // This rethrows the called method's own exception rather than the
                            // reflection wrapper, which the declared Throwable allows.
                            throw e.cause!!
                        }
                    }
            } as Boolean
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val salt = KeySalt.get()
        val offset = KeyOffset.get() xor 0xBEE9E373.toInt()
        val first = (KeyShift.get() xor (salt xor 0x5080B3B)).toShort()
        val second = (offset xor KeyShift.get()).toShort()
        when {
            // This branch is tested first, so if both decoded strings were equal, a matching
            // action would emit only false.
            intent?.action.equals(DecRes.decodeText("", first, second)) -> {
                clickEventStore.subject.onNext(false)
            }
            intent?.action.equals(
                TextDecoder.decodeString("", (KeyShift.get() xor 0x42FBCA24 xor KeyOffset.get()).toShort())
            ) -> {
                // The second decoded action emits true instead.
                clickEventStore.subject.onNext(true)
            }
        }
    }
}
