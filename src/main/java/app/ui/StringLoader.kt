package app.ui

import io.reactivex.Single

// Written from its implementation PageLoader and its definition ViewModelDefinition: saves a text remotely, then loads
// the page text. (TransactionViewModel3, still pending, also names a StringLoader with another member.)
interface StringLoader {
    fun load(markdown: String): Single<String>
    fun dispatch(trigger: Int, vararg cargo: Any?): Any?
}
