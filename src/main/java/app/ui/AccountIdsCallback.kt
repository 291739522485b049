package app.ui

/**
 * Hands the activation ids of the dialog's accounts and the fragment's tag
 * to the view model, then notifies the fragment.
 */
internal class AccountIdsCallback(private val holder: ProfileDialogFragment) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        val accounts = holder.dialogState?.accounts ?: emptyList()
        val ids = accounts.map { it.activationId }
        holder.viewModel?.saveTokens(ids, holder.tag ?: "")
        holder.notifyChanged()
    }
}
