/*
 * Function reference that takes a string and has a TransactionViewModel3 receiver emit a
 * navigation event. The companion helpers decode the reference name and signature at construction,
 * and both are handed to FunctionReferenceImpl. invoke forwards to dispatch, whose matching branch
 * takes the receiver's navigation events, builds a TransactionNavAction and sends it with
 * NavigationEvents.sendDefault.
 */
package app.ui

import androidx.navigation.NavDirections
import kotlin.jvm.internal.FunctionReferenceImpl

class NavigateFunction(o: Any?) :
    FunctionReferenceImpl(1, o, TransactionViewModel3::class.java, referenceName(), referenceSignature(), 0),
    Function1<String, Unit> {

    override fun invoke(p1: String) {
        dispatch(161755, p1)
    }

    // Runs the member whose code matches the selector
    fun dispatch(i: Int, vararg o: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            0x00000fb1 -> {
                val s = o[0] as String
                // receiver is the object given to the constructor; this cast fails if it is not a
                // TransactionViewModel3.
                val navigation: NavigationEvents<NavDirections> =
                    (receiver as TransactionViewModel3).navigationEvents()
                val directionsFactory: DirectionsFactory = TransactionDirections.factory
                // (-1 - 14) or (-1 - 1) is -15 or -2, which gives -1, and -1 - (-1) is 0, so the
                // condition is false and argument is s.
                val argument = if (-1 - ((-1 - 14) or (-1 - 1)) != 0) null else s
                NavigationEvents.sendDefault(
                    navigation,
                    TransactionNavAction(argument, null, null, -1 - ((-1 - 14) or (-1 - 8)) != 0),
                    false,
                    SecureRandomSource.getSeedInt() xor 0xda69ea6d.toInt(),
                    null
                )
                Unit
            }
            else -> null
        }
    }

    companion object {
        // Decodes the name of the referenced function
        private fun referenceName(): String {
            // A fixed int combined with the MaskSource value forms a short shift; each decoded
            // code point is then reduced by three times that shift plus its position.
            val key = (0x45af1ac9 or 0x45af6197) and (1169103561.inv() or 1169121687.inv())
            val shift = (key xor MaskSource.get()).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CodecRegistry.forRow(codePoint)
                val decoded = codec.forColumn(codePoint)
                codes[index] = codec.mapChar(decoded - (shift + shift + shift + index))
                index++
            }
            return String(codes, 0, index)
        }

        // Decodes the JVM signature of the referenced function
        private fun referenceSignature(): String {
            // The signature uses a shift from PseudoRandom plus a key from KeyTable.values chosen
            // by position modulo the table size, so the keys repeat every size characters.
            val key = 0x2c0d5a20 xor 0x2c0d7567
            val shift = (PseudoRandom.nextInt() xor key).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CodecRegistry.forRow(codePoint)
                val decoded = codec.forColumn(codePoint)
                val tableKey = KeyTable.values[index % KeyTable.values.size]
                codes[index] = codec.mapChar(decoded - (tableKey.toInt() xor (shift + index)))
                index++
            }
            return String(codes, 0, index)
        }
    }
}
