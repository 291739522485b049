/*
 * Maps a login Purpose to the reactive source that the view model's post-login navigator returns
 * for it, together with post-login data held in a shared reference. invoke routes through dispatch
 * into dispatchImpl, whose matched branch does the navigation; an unmatched branch yields null.
 */
package app.ui

import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import io.reactivex.SingleSource
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class PostLoginPurposeMapper(val loginViewModel: LoginViewModel11, val postLoginDataRef: Ref.ObjectRef<PostLoginData>) : Function1<Purpose, SingleSource<*>> {
    private fun dispatchImpl(commandCode: Int, vararg args: Any?): Any? {
        val kbAlign = 0xda69ca01.toInt()
        val rndSeed = SecureRandomSource.getSeedInt()
        val v: Any?
        when (commandCode % (kbAlign xor rndSeed)) {
            // invoke
            4017 -> {
                v = args[0]
                // The reference's element is read at call time, so data stored into it after this
                // mapper was built is still passed on.
                return this.loginViewModel.postLoginNavigator.navigateAfterLogin(v as Purpose,
                    this.postLoginDataRef.element)
            }

            else -> {}
        }

        return null
    }

    override fun invoke(p1: Purpose): SingleSource<*> {
        return dispatch( 70433, p1) as SingleSource<*>
    }

    fun dispatch( cmd: Int, vararg args: Any?): Any? {
        return dispatchImpl( cmd, *args)
    }
}
