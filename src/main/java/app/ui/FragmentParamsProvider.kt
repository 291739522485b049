/*
 * Lambda that wraps the fragment's args in Koin parameters on each invocation.
 */
package app.ui

import de.garmerex.phototan.threedsecure.ui.ThreeDSecureFragment
import org.koin.core.parameter.parametersOf

class FragmentParamsProvider(val fragment: ThreeDSecureFragment) : () -> Any {
  override fun invoke() = parametersOf(fragment.args)
}
