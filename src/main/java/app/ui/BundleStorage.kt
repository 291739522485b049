package app.ui

/** Registered by DataModule3 (`single { BundleStorage() }`); nothing calls a member. */
class BundleStorage
