package app.ui

/** Registered by DataModule3 (`single { BundleStorage() }`). */
class BundleStorage
