package app.ui

class ExecutionOptionsProvider(val owner: FetchTask) : () -> Any? {

    override fun invoke(): Any? {
        return owner.request.executionOptions
    }
}
