/*
 * Declares a concrete exception type that extends AppException without adding any members.
 */
package app.ui

class EmptyState2 : AppException()
