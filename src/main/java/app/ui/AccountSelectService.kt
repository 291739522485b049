package app.ui

/** The account selection's service. */
class AccountSelectService
