/*
 * Adapts a Kotlin lambda to RxJava's Function, passing each input straight through to it.
 */
package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class FunctionAdapter3(private val function: (Any) -> SingleSource<out Any?>) : Function<Any, SingleSource<out Any?>> {
	override fun apply(t: Any): SingleSource<out Any?> {
		return function(t)
	}
}
