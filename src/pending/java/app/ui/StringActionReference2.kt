package app.ui

/** Bound reference to the view model's string handler. */
class StringActionReference2(
    private val vm: AccountMarketingViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        vm.handleInput(text)
    }
}
