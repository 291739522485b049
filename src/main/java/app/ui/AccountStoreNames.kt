package app.ui

/** Names the account store's helpers call for types that stand in the tree under another name. */
typealias AccountCompletableFactory2 = AccountBatchCompletion
typealias StoreAccessException = WrappedErrorException
typealias StoreException = CodedError

/** Drops what the store keeps under [loginNumber]. */
fun TokenStore.clearResetPin(loginNumber: String) = removeValue(loginNumber)
