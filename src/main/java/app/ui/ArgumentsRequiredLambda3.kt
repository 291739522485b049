package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Returns the fragment's arguments and fails when the fragment has none. */
class ArgumentsRequiredLambda3(
    val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("" + fragment + "")
}
