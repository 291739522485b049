package app.ui

/** Built by its Koin definition (ProviderFactory2). */
class ProviderManager
