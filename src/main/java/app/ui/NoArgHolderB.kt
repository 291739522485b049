/*
 * An empty class holding no state and defining no methods.
 */
package app.ui

class NoArgHolderB
