/*
 * A member-less class that carries no fields, methods or state.
 */
package app.ui

class EmptyHolder6
