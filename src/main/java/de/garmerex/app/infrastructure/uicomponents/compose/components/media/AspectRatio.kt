package de.garmerex.app.infrastructure.uicomponents.compose.components.media

/** Width-to-height ratio of an image slot; the value is the ratio the name gives. */
enum class AspectRatio(val value: Float) {
    RATIO_1_1(1f),
    RATIO_16_9(16f / 9f),
}
