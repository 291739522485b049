/*
 * Declares a class with no constructor parameters, fields or members.
 */
package app.ui

class DefaultArgs3(

)
