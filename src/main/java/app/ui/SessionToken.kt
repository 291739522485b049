/*
 * Immutable value pairing a ttl with an ActivationGuideItem payload; equality compares both
 * fields.
 */
package app.ui

data class SessionToken(val ttl: Int, val payload: ActivationGuideItem)
