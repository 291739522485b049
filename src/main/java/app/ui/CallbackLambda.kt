/*
 * Adapts a one-argument callback to a no-argument function that always passes UnknownAccount.
 */
package app.ui

internal class CallbackLambda(private val callback:(UnknownAccount)->Unit):()->Unit{
override fun invoke(){
callback(UnknownAccount)}
}
