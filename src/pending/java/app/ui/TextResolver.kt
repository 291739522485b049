package app.ui

interface TextResolver {

    fun resolveText(errorResult: ErrorResult): String
}
