package app.ui

// Written from its callers (KoinResolver, KoinServiceResolver, ServiceFactory9, ServiceResolver): each asks Koin for
// it as one of these types; its implementation stands nowhere.
interface ProviderHolder : Dispatchable2, ActiveCheck, Dispatchable6, Dispatcher2
