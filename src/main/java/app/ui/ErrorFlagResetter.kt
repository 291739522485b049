/*
 * Error callback that clears the held view model's loading flag.
 */
package app.ui

class ErrorFlagResetter(
    val holder: LoginViewModel11


) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {

        holder.isLoading.value = false

    }

}
