package app.ui

import io.reactivex.Single

// Saves a text remotely, then loads the page text.
interface StringLoader {
    fun load(markdown: String): Single<String>
    fun dispatch(trigger: Int, vararg cargo: Any?): Any?
}
