package app.ui

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

// Adapts a Kotlin function to RxJava's Function, casting its result to ObservableSource.
class SourceMapper(@JvmField val function: Function1<Any, Any?>) : Function<Any, ObservableSource<*>> {
    override fun apply(t: Any): ObservableSource<*> = function.invoke(t) as ObservableSource<*>
}
