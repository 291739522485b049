/*
 * Declares a bodiless singleton; everything it exposes is inherited from NavConstants2.
 */
package app.ui

object EmptyResult : NavConstants2()
