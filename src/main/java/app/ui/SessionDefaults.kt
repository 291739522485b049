/*
 * Declares an empty class that has no members, state or behavior.
 */
package app.ui

class SessionDefaults
