/*
 * An empty class with a private constructor, so no outside code can create one.
 */
package app.ui

class PrivateCtorHolder2 private constructor() {

}
