package app.ui

/** Built by its Koin definition (ScopeFactoryLambda) and injected lazily (KoinScopeLazyGetter). */
class ConfigKeys
