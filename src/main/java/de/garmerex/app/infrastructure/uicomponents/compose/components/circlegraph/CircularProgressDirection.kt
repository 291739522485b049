package de.garmerex.app.infrastructure.uicomponents.compose.components.circlegraph

/** The direction in which a circular progress indicator fills. */
enum class CircularProgressDirection {
    ClockWise,
    CounterClockWise,
}
