package app.ui

/** The purpose LoginViewModel10 leads to the login with: the activation's model (the one spare OneSpanModel purpose). */
typealias DeactivationPurpose = OneSpanPurpose2
