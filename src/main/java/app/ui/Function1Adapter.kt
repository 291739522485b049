/*
 * Wraps a Kotlin function so it can be used as an RxJava Function.
 */
package app.ui

import io.reactivex.functions.Function

internal class Function1Adapter(@JvmField val transform: Function1<Any, Any>) : Function<Any, Any> {

	override
	fun apply(t: Any): Any = transform.invoke(t)

}
