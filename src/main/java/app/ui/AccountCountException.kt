package app.ui

// The errors thrown with a String error code stand in the tree as ErrorCodeException6.
typealias AccountCountException = ErrorCodeException6
