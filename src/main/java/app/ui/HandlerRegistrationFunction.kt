/*
 * Handles one step for a message fragment. It hides the keyboard for the message input field, then
 * gives a BackPressRunnable built from that fragment, together with the argument 200L, to a method
 * on a Handler. invoke forwards its Unit to dispatchInternal with a fixed call code, and unmatched
 * codes return null. The Looper getter and the Handler method are both found through reflection,
 * using names rebuilt at runtime from encoded strings and key-derived shorts.
 */
package app.ui

import android.os.Handler
import android.os.Looper

import de.garmerex.phototan.feedback.ui.message.MessageFragment

import java.lang.reflect.InvocationTargetException

class HandlerRegistrationFunction(@JvmField val fragment: MessageFragment) : (Unit) -> Unit {


    override fun invoke(unit: Unit) {
        dispatchInternal(377607, unit)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInternal(i, *os)

    // The case number is derived from the call code and a runtime key
    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {

        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                // The binding is cast to MessageInputBinding, and that cast throws if the binding
                // is of any other type.
                UiHelper.instance.hideKeyboard(
                    (fragment.binding as MessageInputBinding).messageValue
                )

                // Obtains a Looper from a static no-argument method looked up by name
                val looperClass = Class.forName(
                    DualKeyDecoder.decode(
                        "",
                        (TwistKey.value() xor 0xffff91e5.toInt()).toShort(),
                        (TwistKey.value() xor 0xffffd8c8.toInt()).toShort()
                    )
                )
                // Each code point in the loop below is shifted down by methodKey plus its index,
                // then up by methodShift.
                val methodKey = (MixKey.value() xor (ShiftKey.value() xor 0x234e667f)).toShort()
                val methodShift = (MixKey.value() xor (MaskKey.value() xor 0x42fb8121)).toShort()
                // Sized by the encoded string's length, which is at least its code point count, so
                // index cannot overrun. Only the filled part, from 0 to index, becomes the name.
                val methodName = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.of(codePoint)
                    methodName[index] = codec.encode(codec.decode(codePoint) - (methodKey + index) + methodShift)
                    index++
                }
                val looperGetter = looperClass.getDeclaredMethod(String(methodName, 0, index))
                val result: Any?
                try {
                    looperGetter.isAccessible = true
                    // A null receiver is passed because the method is invoked as static.
                    result = looperGetter.invoke(null)
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflective wrapper so callers see the exception actually thrown
                    // by the invoked method.
                    throw e.cause!!
                }
                val looper = result as Looper
                val handler = Handler(looper)
                val action = BackPressRunnable(fragment)

                // Calls a handler method looked up by name with the action and 200 as arguments
                val handlerClass = Class.forName(
                    TextDecoder.decodeClassName("", (FoldKey.value() xor 0x4254).toShort())
                )
                // The lookup signature is a class named by a decoded string followed by a
                // primitive long, matching arguments[0] and arguments[1].
                val parameterTypes = arrayOfNulls<Class<*>>(2)
                parameterTypes[0] = Class.forName(TextRestorer.restore("", (0x777b xor FoldKey.value()).toShort()))
                parameterTypes[1] = Long::class.javaPrimitiveType
                val arguments = arrayOfNulls<Any>(2)
                arguments[0] = action
                arguments[1] = 200L
                val nameKey = (TwistKey.value() xor 0xffffbd47.toInt()).toShort()
                val handlerMethodName = IntArray("".length)
                val nameIterator = CodePointIterator("")
                var nameIndex = 0
                while (nameIterator.hasNext()) {
                    val codePoint = nameIterator.next()
                    val codec = CharCodec.of(codePoint)
                    // Unlike the first loop, the offset here is nameKey xor the index, with no
                    // added shift.
                    handlerMethodName[nameIndex] = codec.encode(codec.decode(codePoint) - (nameKey.toInt() xor nameIndex))
                    nameIndex++
                }
                val method = handlerClass.getMethod(String(handlerMethodName, 0, nameIndex), *parameterTypes)
                try {
                    method.isAccessible = true
                    method.invoke(handler, *arguments)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // Returning Unit lets a matched case be told apart from the null of an unmatched
                // one.
                return Unit
            }
            else -> return null
        }
    }
}
