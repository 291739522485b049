package app.ui

/** A CMS resource asked for as a type other than a text or a list of contents. */
class UnsupportedResourceTypeException(message: String) : IllegalArgumentException(message)
