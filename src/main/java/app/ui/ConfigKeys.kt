package app.ui

/** Written from its definition (ScopeFactoryLambda) and inject lazy (KoinScopeLazyGetter): known only from its constructor. */
class ConfigKeys
