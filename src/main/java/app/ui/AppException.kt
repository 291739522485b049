package app.ui

// The app's exceptions name their base AppException; it stands in the tree as BaseAppException.
typealias AppException = BaseAppException
