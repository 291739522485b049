/*
 * Opens a link from the hosting fragment wherever a (String?) -> Unit callback is expected.
 */
package app.ui

import de.garmerex.phototan.customerService.ui.CustomerServiceFragment

class CustomerServiceLinkHandler(
    private val fragment: CustomerServiceFragment,
) : (String?) -> Unit {
    override fun invoke(link: String?) {
        fragment.apply {
            // requireContext throws when the fragment is detached, and a null link throws before
            // opening.
            UiHelper.openUri(
                requireContext(),
                link!!,
            )
        }
    }
}
