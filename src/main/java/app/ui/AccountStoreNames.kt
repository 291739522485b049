package app.ui

/** The names the account store's helpers call these types by. */
typealias AccountCompletableFactory2 = AccountBatchCompletion
typealias StoreAccessException = WrappedErrorException
typealias StoreException = CodedError

/** Drops what the store keeps under [loginNumber]. */
fun TokenStore.clearResetPin(loginNumber: String) = removeValue(loginNumber)
