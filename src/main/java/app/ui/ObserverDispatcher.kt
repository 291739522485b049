package app.ui

object ObserverDispatcher {

    @JvmStatic
    fun register(viewModel: OrderLetterViewModel) {
        handle(166041, viewModel)
    }

    // The selector is reduced by the runtime key before it picks a branch.
    @JvmStatic
    fun handle(selector: Int, vararg arguments: Any?): Any? = when (selector % (-630601215 xor SecureRandomSource.getSeedInt())) {
        1 -> {
            arguments[0] as OrderLetterViewModel as BusyStateSource
            null
        }

        else -> null
    }
}
