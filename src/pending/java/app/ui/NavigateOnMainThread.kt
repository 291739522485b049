/*
 * Schedules navigation from a DigitalSecondActivationImageFragment by posting to a Handler. The
 * matching branch of handle null-checks the NavDirections and updates the fragment's view through
 * BaseActivationFragment. It then gets a Looper by reflectively calling a static no-argument
 * method and builds a Handler on that Looper. A NavigateRunnable carrying the fragment and
 * directions is passed, with a long delay, to a two-parameter method that is found reflectively
 * and invoked on that handler. Exceptions thrown by either reflective target are rethrown
 * unwrapped.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import androidx.navigation.NavDirections
import de.garmerex.phototan.digitalsecondactivation.activationimage.ui.DigitalSecondActivationImageFragment
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class NavigateOnMainThread(@JvmField val fragment: DigitalSecondActivationImageFragment) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return handle(377607, p1)
    }

    fun dispatch(i: Int, vararg x: Any?): Any? {
        return handle(i, *x)
    }

    private fun handle(i: Int, vararg x: Any?): Any? {
        // The branch depends on the remainder against a DispatchSeed-derived divisor. Unmatched
        // codes return null with no side effects.
        when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4017 -> {
                val directions: NavDirections = x[0] as NavDirections
                val baseMask = OffsetSeed.value() xor 0x8748e5d5.toInt()
                val stepSeed = OffsetSeed.value()
                val stepMask = (0x393d04e2 or 0xbe75d6f0.toInt()) and (960300258.inv() or (-1099573520).inv())
                // Both keys mix SaltSeed with OffsetSeed-derived masks and are cut to 16 bits.
                val keyBase = (SaltSeed.value() xor baseMask).toShort().toInt()
                val keyStep = (SaltSeed.value() xor ((stepMask.inv() and stepSeed) or (stepSeed.inv() and stepMask))).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointIterator("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextInt()
                    val codec = Codec.forValue(codePoint)
                    val encoded = codec.width(codePoint)
                    val tableKey = KeyTable.keyTable[length % KeyTable.keyTable.size].toInt()
                    // (k and k) + (k or k) equals 2k, so key is twice keyBase plus the index times
                    // keyStep. For example, base 4, step 3 and index 2 give 14.
                    val key = (keyBase and keyBase) + (keyBase or keyBase) + length * keyStep
                    val mixed = (tableKey or key) and (tableKey.inv() or key.inv())
                    // mixed is tableKey XOR key, and the AND/OR sum adds it to the codec's value
                    // for the code point.
                    codePoints[length] = codec.singleUnit((mixed and encoded) + (mixed or encoded))
                    length = (length and 1) + (length or 1)
                }
                Intrinsics.checkNotNullParameter(directions, String(codePoints, 0, length))
                // The view update runs before the reflective lookups. If a lookup fails, the view
                // stays updated but no navigation is posted.
                BaseActivationFragment.updateView(fragment, BaseActivationFragment.viewState(fragment, 0.0f, 1, null), null, null, true, FlagSeed.value() xor 0xf2d6ec6, null)

                // Looks up the looper through reflection.
                val classMask = (0x4a85a459 or 0x4a85cc0d) and (1250272345.inv() or 1250282509.inv())
                val classSeed = DispatchSeed.value() xor (0x100c5550 xor 0xca65a463.toInt())
                val firstClassKey = MaskSeed.value()
                val secondClassKey = MaskSeed.value()
                // Class.forName throws ClassNotFoundException when the built name matches no
                // class, and that ends the branch.
                val looperClass = Class.forName(ClassNameDecoder.decode("",
                    ((classMask.inv() and firstClassKey) or (firstClassKey.inv() and classMask)).toShort(),
                    ((secondClassKey or classSeed) and (secondClassKey.inv() or classSeed.inv())).toShort()))
                val noParameterTypes = arrayOfNulls<Class<*>>(0)
                val noArguments = arrayOfNulls<Any>(0)
                val methodMask = (0x4efc512d or 0xb103b745.toInt()) and (1325158701.inv() or (-1325156539).inv())
                val methodSeed = 0x79d64925 xor 0x8629b393.toInt()
                val firstMethodKey = DispatchSeed.value()
                val secondMethodKey = DispatchSeed.value()
                // getDeclaredMethod finds only methods declared directly on that class, and the
                // empty parameter-type array selects the no-argument overload.
                val declaredMethod = looperClass.getDeclaredMethod(MethodNameDecoder.decode("",
                    ((firstMethodKey or methodMask) and (firstMethodKey.inv() or methodMask.inv())).toShort(),
                    ((methodSeed.inv() and secondMethodKey) or (secondMethodKey.inv() and methodSeed)).toShort()), *noParameterTypes)
                // Invoking with a null receiver works only for a static method. Setting
                // isAccessible allows a non-public method to be called.
                val looperResult: Any? = try {
                    declaredMethod.isAccessible = true
                    declaredMethod.invoke(null, *noArguments)
                } catch (e: InvocationTargetException) {
                    // Unwrapping rethrows the target's own exception instead of the reflection
                    // wrapper. A null cause would instead end in NullPointerException from !!.
                    throw e.cause!!
                }
                // The result must be a Looper, otherwise the cast throws ClassCastException before
                // any Handler is created.
                val looper = looperResult as Looper
                val handler = Handler(looper)
                val runnable = NavigateRunnable(fragment, directions)
                // The two constants differ only in their low byte, 0xc8 against 0x00, so the
                // expression is their XOR, 200.
                val delay = (0x716a5300e6d28ac8L or 0x716a5300e6d28a00L) and (8172435737154849480L.inv() or 8172435737154849280L.inv())

                // Posts the navigation through reflection.
                val handlerMask = ((468343522.inv() and 0x45b29770) or (1169332080.inv() and 0x1bea5ae2)) xor 0xa1a7404f.toInt()
                val handlerSeed = SaltSeed.value()
                val handlerKey = ((handlerSeed or handlerMask) and (handlerSeed.inv() or handlerMask.inv())).toShort().toInt()
                val handlerCodePoints = IntArray("".length)
                val handlerReader = CodePointIterator("")
                var handlerLength = 0
                while (handlerReader.hasNext()) {
                    val codePoint = handlerReader.nextInt()
                    val codec = Codec.forValue(codePoint)
                    val encoded = codec.width(codePoint)
                    // keySum starts at twice handlerKey and then has the index added; for example,
                    // key 5 at index 3 gives 13. That amount is added to the codec's value for the
                    // code point.
                    var keySum = (handlerKey and handlerKey) + (handlerKey or handlerKey)
                    var carry = handlerLength
                    while (carry != 0) {
                        val sum = keySum xor carry
                        carry = (keySum and carry) shl 1
                        keySum = sum
                    }
                    handlerCodePoints[handlerLength] = codec.singleUnit((keySum and encoded) + (keySum or encoded))
                    handlerLength++
                }
                val handlerClass = Class.forName(String(handlerCodePoints, 0, handlerLength))
                // The array size evaluates to 0xe1 xor 0xe3 = 2, which matches the two parameter
                // types assigned below.
                val parameterTypes = arrayOfNulls<Class<*>>((0xf56bbe1 or 0xf56bbe3) and (257342433.inv() or 257342435.inv()))
                val typeMask = 0x16b663f6 xor 0x3c35a0a9
                parameterTypes[0] = Class.forName(TypeNameDecoder.decode("",
                    (MaskSeed.value() xor ((typeMask or 0x2a838ed1) and (typeMask.inv() or 713264849.inv()))).toShort()))
                // The second parameter type is primitive long, matching the boxed delay in
                // postArguments[1].
                parameterTypes[1] = Long::class.javaPrimitiveType
                val sizeMask = (1307650697.inv() and 0x7b9b85cd) or (2073789901.inv() and 0x4df12a89)
                // sizeMask works out to 0x366aaf44, so the size is 0x366aaf44 xor 0x366aaf46 = 2,
                // holding the runnable and the delay.
                val postArguments = arrayOfNulls<Any>((912961350.inv() and sizeMask) or (sizeMask.inv() and 0x366aaf46))
                postArguments[0] = runnable
                postArguments[1] = delay
                val nameMask = (424913440.inv() and 0xb8c5e3f) or (193748543.inv() and 0x1953aa20)
                val nameSeed = ((-316648764).inv() and nameMask) or (nameMask.inv() and 0xed2052c4.toInt())
                val dispatchSeed = DispatchSeed.value()
                val nameKey = ((dispatchSeed or nameSeed) and (dispatchSeed.inv() or nameSeed.inv())).toShort().toInt()
                val nameCodePoints = IntArray("".length)
                val nameReader = CodePointIterator("")
                var nameLength = 0
                while (nameReader.hasNext()) {
                    val codePoint = nameReader.nextInt()
                    val codec = Codec.forValue(codePoint)
                    val encoded = codec.width(codePoint)
                    // keySum becomes three times nameKey: nameKey added to itself, then nameKey
                    // added again. For example, 4 gives 12.
                    var keySum = nameKey
                    var carry = nameKey
                    while (carry != 0) {
                        val sum = keySum xor carry
                        carry = (keySum and carry) shl 1
                        keySum = sum
                    }
                    var secondCarry = nameKey
                    while (secondCarry != 0) {
                        val sum = keySum xor secondCarry
                        secondCarry = (keySum and secondCarry) shl 1
                        keySum = sum
                    }
                    // Each code point is lowered by that tripled key plus its index.
                    nameCodePoints[nameLength] = codec.singleUnit(encoded - ((keySum and nameLength) + (keySum or nameLength)))
                    nameLength++
                }
                // getMethod searches public methods, including inherited ones, unlike the
                // getDeclaredMethod lookup above. It throws NoSuchMethodException if no method
                // matches.
                val method = handlerClass.getMethod(String(nameCodePoints, 0, nameLength), *parameterTypes)
                try {
                    method.isAccessible = true
                    // The method is called on handler with the runnable and the delay. The
                    // fragment and directions are handed over only inside NavigateRunnable.
                    method.invoke(handler, *postArguments)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                return Unit
            }
        }
        return null
    }
}
