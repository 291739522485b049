package app.ui

/** Written from DataModule3, its one caller (`single { BundleStorage() }`); nothing calls a member. */
class BundleStorage
