/*
 * Handles a navigation request from the login screen, given NavDirections. If the fragment's view
 * model reports loading, it first shows the source view through UiHelper. It then gets a Looper by
 * reflectively calling a static no-argument method on a class resolved at runtime, and wraps that
 * Looper in a Handler. A RootEnvelope built from the fragment and the directions is passed,
 * together with a long value, to a Handler method that is also resolved by reflection. Exceptions
 * thrown inside the reflected calls are rethrown as their underlying cause.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.NavDirections
import de.garmerex.phototan.login.ui.LoginFragment
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Lambda

/**
 * viewBinding is the LoginFragment itself; it is used both to read the loading state and to build
 * the envelope, while sourceView is what UiHelper receives.
 */
class NavigateLoginLambda(
    @JvmField val viewBinding: LoginFragment,
    @JvmField val sourceView: View
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(navDirections: Any?): Any? {
        return handle(37225, navDirections)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    // The branch is selected by a key that is only known at runtime
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor BaseKey.value())) {
            4017 -> {
                val navDirections = args[0] as NavDirections
                // A null loading value counts as not loading, since only true matches.
                if (viewBinding.getViewModel31().loadingState().value == true) {
                    UiHelper.INSTANCE.show(sourceView)
                }

                // A looper is obtained from a static no-argument method found by reflection
                val ownerMaskBase = (1889326433.inv() and 0x12db6af6) or (316369654.inv() and 0x709cd561)
                val ownerMask = (ownerMaskBase or 0x6247d155) and (ownerMaskBase.inv() or 1648873813.inv())
                val ownerSalt = (1191408221.inv() and 0x47036250) or (1191404112.inv() and 0x4703725d)
                val maskSeed = TraceKey.value()
                val saltSeed = TraceKey.value()
                // Class.forName throws ClassNotFoundException if the decoded name does not resolve
                // to a class.
                val looperOwner = Class.forName(
                    ClassNameCodec.decode(
                        "",
                        ((maskSeed or ownerMask) and (maskSeed.inv() or ownerMask.inv())).toShort(),
                        ((saltSeed or ownerSalt) and (saltSeed.inv() or ownerSalt.inv())).toShort()
                    )
                )
                // Empty arrays match a method with no parameters and call it with no arguments.
                val noParameterTypes = arrayOfNulls<Class<*>>(0)
                val noArguments = arrayOfNulls<Any>(0)
                val getterSeed = TraceKey.value()
                val getterMask = (2025284549.inv() and getterSeed) or (getterSeed.inv() and 0x78b763c5)
                val getterKey = GroupKey.value()
                val getterShift = ((getterKey or getterMask) and (getterKey.inv() or getterMask.inv())).toShort()
                // One slot is filled per code point, holding the mapped code point plus its index
                // xor the shift; for example, index 2 with shift 5 adds 7.
                val getterName = IntArray("".length)
                val getterCursor = StringCursor("")
                var getterLength = 0
                while (getterCursor.hasMore()) {
                    val codePoint = getterCursor.nextCodePoint()
                    val mapper = CodePointMapper.of(codePoint)
                    getterName[getterLength] = mapper.encode(
                        ((getterLength.inv() and getterShift.toInt()) or (getterShift.toInt().inv() and getterLength)) +
                            mapper.decode(codePoint)
                    )
                    // This loop adds 1 using only xor, and, and shift: starting at 3, it goes to 2
                    // with carry 2, then to 0 with carry 4, then to 4 with carry 0.
                    var carry = 1
                    while (carry != 0) {
                        val sum = getterLength xor carry
                        carry = (getterLength and carry) shl 1
                        getterLength = sum
                    }
                }
                // getDeclaredMethod sees only methods declared on that class, not inherited ones,
                // and throws NoSuchMethodException when nothing matches.
                val looperGetter = looperOwner.getDeclaredMethod(String(getterName, 0, getterLength), *noParameterTypes)
                // The method is static, so invoke receives null as its receiver.
                val looperResult = try {
                    looperGetter.isAccessible = true
                    looperGetter.invoke(null, *noArguments)
                } catch (e: InvocationTargetException) {
                    // Unwrapping passes the original exception to callers; a null cause would
                    // raise NullPointerException instead.
                    throw e.cause!!
                }
                // A result that is not a Looper throws ClassCastException.
                val looper = looperResult as Looper
                val handler = Handler(looper)
                val fragment = viewBinding
                // The envelope becomes the first argument of the reflected handler method.
                val traitSupplier = RootEnvelope(fragment, navDirections)

                // The runnable and a long value are handed to a handler method found by reflection
                val delayBase = 0x7e0d91b3b6b0f566L xor 0x4f6e90fef1198e15L
                val handlerClass = Class.forName(
                    TypeNameCodec.decode(
                        "",
                        (GroupKey.value() xor ((867702739.inv() and 0x33b8013d) or (867696957.inv() and 0x33b817d3))).toShort()
                    )
                )
                // The pattern (a or b) and (not a or not b) equals a xor b, so the size here is
                // 0x994b45e xor 0x994b45c, which is 2, matching the two slots filled below.
                val handlerParameterTypes =
                    arrayOfNulls<Class<*>>((0x994b45e or 0x994b45c) and (160740446.inv() or 160740444.inv()))
                val typeMask = 0x6e107d8e xor 0x91efb66c.toInt()
                val typeSalt = ((-277924552).inv() and 0x1090d477) or (277927031.inv() and 0xef6f3538.toInt())
                val typeSeed = OffsetKey.value()
                val typeSaltSeed = OffsetKey.value()
                handlerParameterTypes[0] = Class.forName(
                    ParameterTypeCodec.decode(
                        "",
                        ((typeMask.inv() and typeSeed) or (typeSeed.inv() and typeMask)).toShort(),
                        ((typeSaltSeed or typeSalt) and (typeSaltSeed.inv() or typeSalt.inv())).toShort()
                    )
                )
                // javaPrimitiveType gives the primitive long class, so only a method that declares
                // a primitive long parameter matches.
                handlerParameterTypes[1] = Long::class.javaPrimitiveType
                // The same xor pattern gives a size of 2, for the envelope and the long.
                val handlerArguments =
                    arrayOfNulls<Any>((0x23c10079 or 0x23c1007b) and (599851129.inv() or 599851131.inv()))
                handlerArguments[0] = traitSupplier
                // By the same xor identity, this is delayBase xor 0x3163014d47a97bbb; it is boxed
                // as a Long, and reflection unboxes it for the long parameter.
                handlerArguments[1] = (delayBase or 0x3163014d47a97bbbL) and (delayBase.inv() or 3558689561979222971L.inv())
                val handlerMask =
                    ((1057571341.inv() and 0x1381bc58) or (327269464.inv() and 0x3f09420d)) xor 0x2c88c0b1
                val handlerSalt = (0x417b644b or 0x417b3980) and (1098605643.inv() or 1098594688.inv())
                val handlerSeed = SaltKey.value()
                val handlerShift = ((handlerMask.inv() and handlerSeed) or (handlerSeed.inv() and handlerMask)).toShort()
                val handlerSaltSeed = SaltKey.value()
                val handlerOffset =
                    ((handlerSalt.inv() and handlerSaltSeed) or (handlerSaltSeed.inv() and handlerSalt)).toShort()
                val handlerName = IntArray("".length)
                val handlerCursor = StringCursor("")
                var handlerLength = 0
                while (handlerCursor.hasMore()) {
                    val codePoint = handlerCursor.nextCodePoint()
                    val mapper = CodePointMapper.of(codePoint)
                    val decoded = mapper.decode(codePoint)
                    // The inner loop adds handlerLength to the shift, giving each position its own
                    // offset: with shift 10 at index 3, 13 and then handlerOffset are subtracted
                    // from the decoded value.
                    var shift = handlerShift.toInt()
                    var carry = handlerLength
                    while (carry != 0) {
                        val sum = shift xor carry
                        carry = (shift and carry) shl 1
                        shift = sum
                    }
                    handlerName[handlerLength] = mapper.encode(decoded - shift - handlerOffset)
                    // handlerLength is incremented by one with the same carry-based addition.
                    var step = 1
                    while (step != 0) {
                        val sum = handlerLength xor step
                        step = (handlerLength and step) shl 1
                        handlerLength = sum
                    }
                }
                // getMethod searches public methods, including inherited ones, unlike the
                // getDeclaredMethod lookup above.
                val handlerMethod = handlerClass.getMethod(String(handlerName, 0, handlerLength), *handlerParameterTypes)
                try {
                    handlerMethod.isAccessible = true
                    // The Handler built above is the receiver, and the envelope and the long are
                    // its arguments.
                    handlerMethod.invoke(handler, *handlerArguments)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // Unit marks that the branch ran; any other id yields null.
                return Unit
            }
            else -> return null
        }
    }
}
