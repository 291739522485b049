package app.ui

/** Written from its one definition (ProviderFactory2): known only from its constructor; no caller uses a member. */
class ProviderManager
