package app.ui

// The errors thrown with a String error code.
typealias AccountCountException = ErrorCodeException6
