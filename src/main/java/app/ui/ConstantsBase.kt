/*
 * Abstract base that only carries an optional cause, null by default.
 */
package app.ui

abstract class ConstantsBase(open val cause: Throwable? = null)
