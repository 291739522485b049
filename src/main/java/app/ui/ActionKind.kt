package app.ui

/**
 * Kind of a code scan: which decoder reads the frames (INSTANCE, ACTIVATE, REACTIVATE; see [Decoder2.create])
 * and whether a decoder found a code in a frame (SUCCESS, FAILURE; carried by [TypedKey2]).
 */
enum class ActionKind {
    INSTANCE,
    ACTIVATE,
    REACTIVATE,
    SUCCESS,
    FAILURE,
}
