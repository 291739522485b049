package app.ui

/** Built by its Koin definition (ScopeFactoryLambda) and injected lazily (KoinScopeLazyGetter); no caller uses a member. */
class ConfigKeys
