package app.ui

/** Start values of the credentials input screen, handed to [CredentialsViewModel] as a Koin parameter. */
open class BiometryConfig(private val defaultValue: String, val prefilledInput: CharSequence) {
    fun getDefaultValue(): String = defaultValue
}
