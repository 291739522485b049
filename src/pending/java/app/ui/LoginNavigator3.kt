/*
 * Maps a login outcome to navigation directions. On its selector branch, handle builds post-login
 * directions for true and fallback directions for false, both carrying the holder's post-login
 * data. Other branches return null.
 */
package app.ui

import androidx.navigation.NavDirections
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class LoginNavigator3(
    val holder: PhotoTanViewModel
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = handle(776103, p1)

    fun dispatch(i: Int, vararg args: Any?): Any? = handle(i, *args)

    private fun handle(i: Int, vararg args: Any?): Any? =
        when (i % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            4017 -> {
                // An argument that is not a Boolean throws ClassCastException here.
                val loggedIn = args[0] as Boolean
                val directions: NavDirections = if (loggedIn) {
                    PostLoginDirections(holder.args.postLoginData, null, false)
                } else {
                    LoginFallbackDirections(holder.args.postLoginData, null, false)
                }
                directions
            }
            else -> null
        }
}
