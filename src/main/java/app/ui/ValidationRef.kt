/*
 * Function reference of arity one, bound to a LoginViewModel11 owner; its name and signature
 * strings are rebuilt by the companion's decoder on each construction. Calling it with a string
 * goes through numbered dispatch to the view model's showMessage and returns Unit, and unmatched
 * ids return null.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class ValidationRef(owner: Any?)
    : FunctionReferenceImpl(1, owner, LoginViewModel11::class.java, referenceName(), referenceSignature(), 0),
    (String) -> Any? {
	override fun invoke(s: String): Any? {
		return dispatchCall(460627, s)
	}

	fun dispatch(methodId: Int, vararg args: Any?): Any? {
		return dispatchCall(methodId, *args)
	}

	private fun dispatchCall(methodId: Int, vararg args: Any?): Any? {
		return when (methodId % (0xda69ca01.toInt() xor DispatchSeed.value())) {
			4017 -> {
				val s = args[0] as String
				(receiver as LoginViewModel11).showMessage(s)
				Unit
			}

			else -> null
		}
	}

	companion object {
		// Name of the referenced member
		private fun referenceName(): String {
			val offsetSeed = OffsetSeed.value()
			val nameSeed = (BaseSeed.value() xor (offsetSeed xor 0x0f2d363c)).toShort()
			return decodeEmbedded("") { index, code ->
				((nameSeed + nameSeed + index) xor KeyTable.values[index % KeyTable.values.size].toInt()) + code
			}
		}

		// Signature of the referenced member
		private fun referenceSignature(): String {
			val signatureSeed = (MixSeed.value() xor (0x3d4e450a xor 0x1b96fc45 xor 0xd9270998.toInt())).toShort()
			// Each output code is the input minus twice the seed plus the index; for example, seed
			// 3, index 1 and code 100 give 93.
			return decodeEmbedded("") { index, code -> code - (signatureSeed + signatureSeed + index) }
		}

		// Rebuilds an encoded string; shift maps each index and code value to the output code value
		private inline fun decodeEmbedded(encoded: String, shift: (index: Int, code: Int) -> Int): String {
			// The array is sized by UTF-16 length, which is never less than the code point count,
			// so index stays in bounds; the String uses only the filled slots.
			val codes = IntArray(encoded.length)
			val iterator = CodePointIterator(encoded)
			var index = 0
			while (iterator.hasNext()) {
				val codePoint = iterator.next()
				val codec = Codec.forIndex(codePoint)
				codes[index] = codec.decode(shift(index, codec.width(codePoint)))
				index++
			}
			return String(codes, 0, index)
		}
	}

}
