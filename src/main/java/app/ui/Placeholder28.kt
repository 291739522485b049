/*
 * Defines a memberless class whose instances carry no data or behavior.
 */
package app.ui

class Placeholder28
