package de.garmerex.app.infrastructure.uicomponents.compose.components.actions

// The sample choices the preview shows, each with the id its name carries.
internal val cardActionSeparationCard0000 = CardActionMenuChoice("0000", "mon", "2022")
internal val cardActionSeparationCard1111 = CardActionMenuChoice("1111", "mon", "2022")
internal val cardActionSeparationCard2222 = CardActionMenuChoice("2222", "mon", "2022")
internal val cardActionSeparationCard3333 = CardActionMenuChoice("3333", "mon", "2022", false)
