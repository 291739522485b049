package app.ui

/**
 * The transaction's confirmation page categories. The backend sends the codes; these are placeholders in
 * declaration order.
 */
enum class ConfirmationCategory(@JvmField val code: Int) {
    CATEGORY_A(1),
    CATEGORY_B(2),
    CATEGORY_JUST_LINK(3),
    CATEGORY_D_QR(4),
    CUSTOM_PAGE(5), // the success sheet's custom page (TransactionDetailsViewModel); placeholder like the others
}
