package app.ui

/** Built by its Koin definition (ProviderFactory2); no caller uses a member. */
class ProviderManager
