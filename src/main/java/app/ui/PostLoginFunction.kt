/*
 * Wraps a lambda as an RxJava Function that turns any upstream item into PostLoginData.
 */
package app.ui

import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.functions.Function

class PostLoginFunction(private val mapper: (Any) -> PostLoginData) : Function<Any, PostLoginData> {
    override fun apply(t: Any): PostLoginData {
        return mapper(t)
    }
}
