/*
 * A bound reference to a one-argument method of PhotoTanViewModel10. Invoking it with a query
 * replaces the Destination in dialogState with a copy whose URL is built from the current message
 * and the query, then signals navigationEvents. The name and signature given to
 * FunctionReferenceImpl come from the companion helpers at construction.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class QueryUpdateFunction private constructor(receiver: Any?, signature: String) :
	FunctionReferenceImpl(1, receiver, PhotoTanViewModel10::class.java, decodeName(), signature, 0), Function1<String, Unit> {
	
	/**
	 * Binds the receiver; arity 1 matches the single String argument.
	 */
	constructor(receiver: Any?) : this(receiver, decodeSignature())
	
	override fun invoke(query: String): Unit = dispatch(277983, query) as Unit
	public fun dispatch(key: Int, vararg args: Any?): Any? {
		return when(key % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
				0xFB1 -> {
					val query: String = args[0] as String
					val viewModel: PhotoTanViewModel10 = this.receiver as PhotoTanViewModel10
					val flow = viewModel.dialogState
					
					// This is a retry loop. If another writer changes dialogState between the read
					// and compareAndSet, the copy is rebuilt from the newer value, so no
					// concurrent update is lost.
					do {
						val previous = flow.value
						val state: Destination = previous as Destination
						val message: String? = viewModel.messageLiveData().getValue()
						// A null message becomes an empty string before buildUrl.
						val next: Destination = state.copyWith((EmptyMarker6 as NavConstants2), viewModel.buildUrl(message.orEmpty(), query))
					}
					while(!flow.compareAndSet(previous, next))
					
					// Emitted only after the state write succeeds.
					viewModel.navigationEvents.value = Unit
					
					return Unit
				}
				
				else -> null
			}
	}
	
	// Name and signature of the referenced method are kept encoded and decoded on construction.
	private companion object {
		fun decodeSignature(): String {
			val key: Int = ConstantSourceF.getIntKey() xor 0xf0d2aa55.toInt()
			return KeyTable.decodeString("", (key xor SecureRandomSource3.nextInt2()).toShort())
		}
		
		fun decodeName(): String {
			val base: Int = (1586818413.inv() and 0x1e867984) or (512129412.inv() and 0x5e94ed6d)
			val mask: Short = (ConstantSourceF.getIntKey() xor (base xor 0x4012c337)).toShort()
			val codePoints: IntArray = IntArray("".length)
			val cursor: CodePointCursor = CodePointCursor("")
			var index: Int = 0
			
			while(cursor.hasMore()) {
				val codePoint: Int = cursor.nextCodePoint()
				val codec: Codec = Codec.forIndex(codePoint)
				codePoints[index] = codec.encode(codec.decode(codePoint) - (index xor mask.toInt()))
				index++
			}
			
			return String(codePoints, 0, index)
		}
	}
}
