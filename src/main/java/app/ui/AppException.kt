package app.ui

// The app's exceptions name their base AppException.
typealias AppException = BaseAppException
