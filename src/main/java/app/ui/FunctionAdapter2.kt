/*
 * Adapts a Kotlin lambda into an RxJava Function by passing each input straight to the mapper.
 */
package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class FunctionAdapter2(private val mapper: (Any) -> SingleSource<AccountRecord>): Function<Any,
    SingleSource<AccountRecord>>
{
    override fun apply(it: Any): SingleSource<AccountRecord>
    {
        return mapper.invoke(it)
    }
}
