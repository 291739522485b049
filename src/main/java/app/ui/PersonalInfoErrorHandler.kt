/*
 * Error callback for the check-personal-info fragment. invoke passes the error to handle, whose
 * branch for remainder 4017 clears the view model's loading flag and logs the exception through
 * Timber.
 */
package app.ui

import de.garmerex.phototan.pinreset.checkpersonalinfo.ui.CheckPersonalInfoFragment
import timber.log.Timber

class PersonalInfoErrorHandler( val fragment: CheckPersonalInfoFragment) : (Any?) -> Any? {
    override fun invoke(o: Any?) = handle(460627, o)

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    private fun handle(i: Int, vararg os: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val e = os[0] as AppException
                fragment.viewModel.setLoading(false)
                Timber.e(e)
            }
            else -> null
        }
    }
}
