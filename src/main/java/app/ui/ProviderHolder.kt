package app.ui

// What KoinResolver, KoinServiceResolver, ServiceFactory9 and ServiceResolver ask Koin for, each as one of these types.
interface ProviderHolder : Dispatchable2, ActiveCheck, Dispatchable6, Dispatcher2
