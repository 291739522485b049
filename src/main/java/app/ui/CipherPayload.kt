/*
 * Groups an iv byte array with its encrypted byte array in one object.
 */
package app.ui

class CipherPayload(val iv: ByteArray, val encrypted: ByteArray)
