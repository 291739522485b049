/*
 * Exception with a message and optional cause, reported when launching an external activity fails.
 */
package com.jalrezo.corecomponents.ui.app

class AppNotFoundException(message: String?, cause: Throwable? = null) : Exception(message, cause)
