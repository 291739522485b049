package app.ui

/** The account selection's service, written from its one caller (ModuleDefinitionLambda); no member is called. */
class AccountSelectService
