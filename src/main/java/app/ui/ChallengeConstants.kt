/*
 * Declares an empty class whose companion object holds no members.
 */
package app.ui

internal class ChallengeConstants {
    companion object
}
