package app.ui

/**
 * Empty class whose companion object declares no members.
 */
class PageConstants {
    companion object
}
