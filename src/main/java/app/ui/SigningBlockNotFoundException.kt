package app.ui

/** Thrown when a file has no valid size-framed signing block (written from ArchiveViewModel.findEndOfCentralDirectory). */
class SigningBlockNotFoundException(message: String) : Exception(message)
