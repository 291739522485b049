package app.ui

import de.garmerex.phototan.login.model.PostLoginData

/** The argument LoginViewModel5 is built with: the login data it goes on with, if any. */
class ProviderScopeKey(val postLoginData: PostLoginData?)
