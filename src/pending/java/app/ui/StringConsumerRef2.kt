package app.ui

class StringConsumerRef2(private val receiver: Any) : (String) -> Unit {
    override fun invoke(p1: String) {
        (receiver as InputValueHolder).setInputValue(p1)
    }
}
