/*
 * Callback that forwards a nullable flag to the fragment's view model as its expanded state.
 */
package app.ui

import de.garmerex.phototan.editActivationIdAlias.ui.EditActivationIdAliasFragment

class AliasToggleLambda(
    private val fragment: EditActivationIdAliasFragment,
) : (Boolean?) -> Unit {

    override fun invoke(hasErrors: Boolean?) {
        // A null argument throws NullPointerException here.
        fragment.viewModel.setExpanded(hasErrors!!)
    }

}
