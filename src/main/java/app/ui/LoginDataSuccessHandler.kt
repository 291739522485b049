/*
 * A one-argument callback that, on the matching selector, stores the received PostLoginData in the
 * shared reference and then returns the owner's purpose check for the owner's current purpose.
 */
package app.ui

import de.garmerex.phototan.login.model.PostLoginData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class LoginDataSuccessHandler(
    @JvmField val loginDataRef: Ref.ObjectRef<PostLoginData>,
    @JvmField val owner: LoginViewModel11
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? = dispatch(825915, data)

    // Routes a call by its selector; unknown selectors yield null.
    fun dispatch(selector: Int, vararg params: Any?): Any? =
        when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                // The cast throws if the argument is not a PostLoginData, so the reference is left
                // unchanged.
                loginDataRef.element = params[0] as PostLoginData
                owner.purposeChecker.checkPurpose(owner.purpose)
            }

            else -> null
        }
}
