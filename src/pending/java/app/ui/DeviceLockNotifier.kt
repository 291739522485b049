/*
 * Stores an incoming transaction on the messaging service, then picks how to show it from the
 * device lock state. A method found by reflection is called on the application context; if its
 * result is a locked KeyguardManager, the notification view is shown, else the notification is
 * refreshed. The class name, method name, parameter type and argument are each derived at runtime
 * from seed reads combined with constant masks. invoke reaches this work only when handle's id
 * remainder is 4017.
 */
package app.ui

import android.app.KeyguardManager
import android.content.Context
import de.garmerex.phototan.infrastructure.service.MessagingService
import de.garmerex.phototan.transaction.common.model.Transaction
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class DeviceLockNotifier(val messagingService: MessagingService) : (Transaction?) -> Unit {
    override fun invoke(transaction: Transaction?) {
        handle(809311, transaction)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val transaction = args[0] as Transaction?
                messagingService.transaction = transaction
                val applicationContext: Context = messagingService.applicationContext

                // Argument of the reflective call, decoded in place
                val argumentMaskA = 0x6e9a3125 xor 0x3b4338c8
                val argumentMaskB = (1440310285.inv() and argumentMaskA) or (argumentMaskA.inv() and 0x55d9640d)
                // toShort keeps only the low 16 bits, so for example 0x12345 becomes 0x2345.
                val argumentShift = (SeedMixer.getCachedInt() xor argumentMaskB).toShort()
                // Sized by char count; code points never outnumber chars, so the loop cannot
                // overrun it.
                val argumentCodes = IntArray("".length)
                val argumentReader = CodePointReader("")
                var argumentIndex = 0
                while (argumentReader.hasMore()) {
                    val codePoint = argumentReader.nextCodePoint()
                    val shifter = GlyphShifter.forCodePoint(codePoint)
                    // Each code point moves by (shift xor position) within its shifter's index
                    // range; for example, shift 3 at position 2 adds 1.
                    argumentCodes[argumentIndex] =
                        shifter.fromIndex((argumentShift.toInt() xor argumentIndex) + shifter.toIndex(codePoint))
                    argumentIndex++
                }
                // Only the filled prefix is used, since surrogate pairs make the code points fewer
                // than the chars.
                val argument = String(argumentCodes, 0, argumentIndex)

                val ownerMask = ((-924069546).inv() and 0x371448c0) or (924076224.inv() and 0xc8ebd156.toInt())
                val ownerSeed = SecureRandomSource3.getState()
                // Class.forName throws ClassNotFoundException if the derived name matches no
                // class.
                val ownerClass = Class.forName(CustomCurveParams.decodeText("", (ownerSeed xor ownerMask).toShort()))

                // Parameter type of the reflective call, decoded in place
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val typeMaskA = 0x6ab9fc4b xor 0x448c7bac
                val typeMaskB = ((-775263293).inv() and typeMaskA) or (typeMaskA.inv() and 0xd1ca6bc3.toInt())
                val typeMaskC = ((0x10308f5f or 0x5b4b2f33) and (271617887.inv() or 1531653939.inv())) xor 0xb484315b.toInt()
                val typeOffset = (SeedGenerator.getSeedInt() xor typeMaskB).toShort()
                // Two separate SeedGenerator reads, one for the offset and one for the stride.
                val typeStride = (SeedGenerator.getSeedInt() xor typeMaskC).toShort()
                val typeCodes = IntArray("".length)
                val typeReader = CodePointReader("")
                var typeIndex = 0
                while (typeReader.hasMore()) {
                    val codePoint = typeReader.nextCodePoint()
                    val shifter = GlyphShifter.forCodePoint(codePoint)
                    val glyphIndex = shifter.toIndex(codePoint)
                    val key = KeyTable.keys[typeIndex % KeyTable.keys.size]
                    // At position i the offset is (2·typeOffset + i·typeStride) xor a key cycling
                    // through KeyTable.keys; for example, offset 1, stride 2, i 3 and key 5 give 8
                    // xor 5 = 13.
                    val mixed = (typeOffset + typeOffset + typeIndex * typeStride) xor key.toInt()
                    typeCodes[typeIndex] = shifter.fromIndex(mixed + glyphIndex)
                    typeIndex++
                }
                // A single parameter type, so getMethod resolves a one-argument public method,
                // inherited ones included, or throws NoSuchMethodException.
                parameterTypes[0] = Class.forName(String(typeCodes, 0, typeIndex))
                val arguments = arrayOf<Any?>(argument)

                val nameMaskA = PseudoRandom.getState() xor
                    ((0x1b98c1ce or 0xc7295056.toInt()) and (462995918.inv() or (-953593770).inv()))
                val nameMaskB = 0x7ef8c6c1 xor 0x41c35782
                val nameMaskC = ((-1060874916).inv() and nameMaskB) or (nameMaskB.inv() and 0xc0c4555c.toInt())
                val firstSeed = SeedBuffer.getSeed()
                // Two separate reads: the first is combined with nameMaskA and the second with
                // nameMaskC.
                val secondSeed = SeedBuffer.getSeed()
                val method: Method = ownerClass.getMethod(
                    StringDecoderC.decode("", (firstSeed xor nameMaskA).toShort(), (nameMaskC xor secondSeed).toShort()),
                    *parameterTypes
                )
                val result: Any?
                try {
                    method.isAccessible = true
                    // applicationContext is the receiver, so the method must belong to a type the
                    // context is an instance of.
                    result = method.invoke(applicationContext, *arguments)
                } catch (e: InvocationTargetException) {
                    // Unwraps the call so the callee's own exception reaches the caller instead of
                    // the reflection wrapper.
                    throw e.cause!!
                }

                // as? yields null for a null or non-KeyguardManager result, which leads to the
                // refresh branch.
                val keyguardManager = result as? KeyguardManager
                if (keyguardManager != null && keyguardManager.isDeviceLocked) {
                    messagingService.showNotificationView()
                } else {
                    messagingService.refreshNotification()
                }
                return Unit
            }
            else -> return null
        }
    }
}
