/*
 * Login callback that copies the photo path and image data from the fragment's sync service into
 * the login view model. It then builds a Handler on a looper fetched by reflection and calls a
 * reflected method on it. That method receives a StreamHeaderChecker bound to the view model and a
 * long value. Each class and method name is rebuilt at run time by shifting the code points of a
 * source string by a key- and index-derived amount. Exceptions thrown inside reflected calls are
 * rethrown as their own cause.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import de.garmerex.phototan.login.ui.LoginFragment
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

class HandlerSetupLambda(
    val viewModel: LoginFragment,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Returns Unit only when the 4015 branch runs, otherwise null.
     */
    override fun invoke(): Any? = handle(153451)

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4015 -> {
                val loginViewModel = viewModel.viewModel
                val fragment = viewModel
                // Each line fetches the sync service anew, and the photo path is assigned before
                // the image data.
                loginViewModel.photoPath.value = LoginFragment.getSyncService(fragment).photoPathValue
                loginViewModel.imageData.value = LoginFragment.getSyncService(fragment).imageDataValue

                // Decodes the name of the class that provides the looper.
                val keyA = MaskKey.value() xor (0x4d957943 xor 0xc2ef95ce.toInt())
                val keyB = ShiftKey.value()
                // The pattern (~a & b) | (~b & a) is a xor b, so the shift is keyA xor keyB cut to
                // a short.
                val classShift = ((keyA.inv() and keyB) or (keyB.inv() and keyA)).toShort()
                // The array is sized by the string's char count, which bounds the number of code
                // points read.
                val classCodes = IntArray("".length)
                val classReader = CodePointReader("")
                var classCount = 0
                while (classReader.hasNext()) {
                    val codePoint = classReader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    var glyph = codec.toIndex(codePoint)
                    val tableKey = KeyTable.values[classCount % KeyTable.values.size]
                    val doubled = classShift + classShift
                    // The identity (d & c) + (d | c) = d + c makes the key tableKey xor (twice the
                    // shift plus the index).
                    var sum = tableKey.toInt() xor ((doubled and classCount) + (doubled or classCount))
                    // Adds glyph to sum using xor and shifted carries until no carry is left. For
                    // example, sum 5 and glyph 3 pass through 6, then 4, then 0, and end at 8.
                    while (glyph != 0) {
                        val partial = sum xor glyph
                        glyph = (sum and glyph) shl 1
                        sum = partial
                    }
                    classCodes[classCount] = codec.fromIndex(sum)
                    classCount++
                }
                // Class.forName throws ClassNotFoundException if the rebuilt name matches no
                // class.
                val looperClass = Class.forName(String(classCodes, 0, classCount))
                val noTypes = arrayOfNulls<Class<*>>(0)
                val noArgs = arrayOfNulls<Any>(0)

                // Decodes the name of the static method that returns the looper.
                val maskA = MaskKey.value()
                val mixMask = (636535644.inv() and 0x5575d7e0) or (1433786336.inv() and 0x25f0c35c)
                val mixed = (mixMask.inv() and maskA) or (maskA.inv() and mixMask)
                val maskB = MaskKey.value()
                // If MaskKey.value() returns the same value both times, maskA and maskB cancel and
                // the shift equals mixMask cut to a short.
                val methodShift = ((mixed.inv() and maskB) or (maskB.inv() and mixed)).toShort()
                val methodCodes = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodCount = 0
                while (methodReader.hasNext()) {
                    val codePoint = methodReader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    methodCodes[methodCount] = codec.fromIndex(
                        codec.toIndex(codePoint) -
                            ((methodShift.toInt() or methodCount) and (methodShift.toInt().inv() or methodCount.inv())),
                    )
                    // The identity (i & 1) + (i | 1) = i + 1 makes this a plain increment.
                    methodCount = (methodCount and 1) + (methodCount or 1)
                }
                val declaredMethod = looperClass.getDeclaredMethod(String(methodCodes, 0, methodCount), *noTypes)
                val looperResult: Any?
                try {
                    declaredMethod.isAccessible = true
                    // Invoked as a static method with a null receiver and no arguments, and the
                    // following cast throws unless the result is a Looper.
                    looperResult = declaredMethod.invoke(null, *noArgs)
                } catch (e: InvocationTargetException) {
                    // A null cause would make !! throw NullPointerException instead.
                    throw e.cause!!
                }
                val looper = looperResult as Looper
                val handler = Handler(looper)
                val checker = StreamHeaderChecker(loginViewModel)
                val longArgument = 0x5296e38a460a237L xor 0x5296e38a460a3c3L

                // Decodes the name of the class whose method is called on the handler.
                val handlerShift =
                    (ShiftKey.value() xor ((0x17bad09a or 0x17ba906c) and (398119066.inv() or 398102636.inv()))).toShort()
                val handlerCodes = IntArray("".length)
                val handlerReader = CodePointReader("")
                var handlerCount = 0
                while (handlerReader.hasNext()) {
                    val codePoint = handlerReader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val glyph = codec.toIndex(codePoint)
                    // The carry loop computes sum as the shift plus the index, and that amount is
                    // subtracted from the glyph.
                    var sum = handlerShift.toInt()
                    var carry = handlerCount
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    handlerCodes[handlerCount] = codec.fromIndex(glyph - sum)
                    handlerCount++
                }
                val handlerClass = Class.forName(String(handlerCodes, 0, handlerCount))
                // The array must hold at least two slots, since indexes 0 and 1 are filled.
                val paramTypes = arrayOfNulls<Class<*>>(0x7effcc18 xor 0x7effcc1a)

                // Decodes the name of the first parameter type.
                val paramShift = (OffsetKey.value() xor
                    ((0x3b27fbd3 or 0xc4d84fce.toInt()) and (992476115.inv() or (-992456754).inv()))).toShort()
                val paramCodes = IntArray("".length)
                val paramReader = CodePointReader("")
                var paramCount = 0
                while (paramReader.hasNext()) {
                    val codePoint = paramReader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    var glyph = codec.toIndex(codePoint)
                    // The sum starts at the shift plus the index, and the loop below then adds the
                    // glyph.
                    var sum = (paramShift.toInt() and paramCount) + (paramShift.toInt() or paramCount)
                    while (glyph != 0) {
                        val partial = sum xor glyph
                        glyph = (sum and glyph) shl 1
                        sum = partial
                    }
                    paramCodes[paramCount] = codec.fromIndex(sum)
                    paramCount = (paramCount and 1) + (paramCount or 1)
                }
                paramTypes[0] = Class.forName(String(paramCodes, 0, paramCount))
                paramTypes[1] = Long::class.javaPrimitiveType
                // The argument slots parallel paramTypes: the checker is followed by the long,
                // which matches the primitive long parameter.
                val callArgs = arrayOfNulls<Any>((0x4d5b9ac0 or 0x4d5b9ac2) and (1297849024.inv() or 1297849026.inv()))
                callArgs[0] = checker
                callArgs[1] = longArgument
                val nameKeyA = 0x2884b090 xor 0x5c631b23
                val nameKeyB = 0x6dc9d1a4 xor 0x23ce896d
                // getMethod finds only public methods, inherited ones included, and throws
                // NoSuchMethodException when no name and signature match.
                val method: Method = handlerClass.getMethod(
                    DualCipher.decode(
                        "",
                        (DispatchKey.value() xor
                            (((-1961349056).inv() and nameKeyA) or (nameKeyA.inv() and 0x8b183040.toInt()))).toShort(),
                        (DispatchKey.value() xor
                            (((-1309084116).inv() and nameKeyB) or (nameKeyB.inv() and 0xb1f8f62c.toInt()))).toShort(),
                    ),
                    *paramTypes,
                )
                try {
                    method.isAccessible = true
                    // Invoked on the handler built from the reflected looper.
                    method.invoke(handler, *callArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                return Unit
            }
            else -> return null
        }
    }
}
