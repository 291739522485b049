/*
 * Forwards each non-null value it receives to the subject of the given PrefStore and returns Unit.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class SubjectNextObserver(@JvmField val holder: PrefStore<Any>) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = dispatch(410815, value)

    // Routes a call by its selector; unknown selectors yield null.
    fun dispatch(selector: Int, vararg param: Any?): Any? =
        when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val value = param[0]
                // Null values are dropped, because RxJava subjects reject null in onNext.
                if (value != null) {
                    holder.getSubject().onNext(value)
                }
                Unit
            }

            else -> null
        }
}
