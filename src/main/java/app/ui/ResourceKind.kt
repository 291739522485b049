package app.ui

/** The image of an account state (the art is a placeholder drawable). */
object ResourceKind {
    @JvmField val ACCOUNT: Int = R.drawable.image_account
}
