/*
 * Adapts a Kotlin function into an RxJava Function, so it can be used wherever RxJava expects a
 * mapper that returns a SingleSource.
 */
package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SingleInvokeMapper(val function: (Any) -> SingleSource<*>) : Function<Any, SingleSource<*>> {
	private fun dispatchCase(id: Int, vararg args: Any?): Any? {
		when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
			666 -> {
				// The input item is the only vararg that apply passes.
				val o = args[0] as Any
				
				return function(o)
			}
		}
		return null
	}

	override fun apply(o: Any): SingleSource<*> { return dispatchCase(249726, o) as SingleSource<*> }
	fun dispatch(id: Int, vararg args: Any?): Any? { return dispatchCase(id, *args) }
}
