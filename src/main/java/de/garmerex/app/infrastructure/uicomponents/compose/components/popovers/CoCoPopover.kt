package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

/** Names shared by the popovers. */
object CoCoPopover {
    /** The edge of the anchor the popover is attached to. */
    enum class AnchorEdge {
        TOP,
        BOTTOM,
    }
}
