package app.ui

/** The account selection's service; no member is called. */
class AccountSelectService
