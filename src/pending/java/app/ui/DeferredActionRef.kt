package app.ui

class DeferredActionRef(private val owner: AccountViewStateStore) : () -> Unit {
    override fun invoke() {
        owner.dismiss()
    }
}
