/*
 * Declares a singleton data object built on BaseConfig with a null argument.
 */
package app.ui

data object SentinelValue : BaseConfig(null)
