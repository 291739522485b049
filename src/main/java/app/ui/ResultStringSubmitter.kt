package app.ui

class ResultStringSubmitter(
    private val receiver: LoginViewModel11,
) : (String) -> Unit {
    override fun invoke(result: String) {
        receiver.setInputValue(value = result)
    }
}
