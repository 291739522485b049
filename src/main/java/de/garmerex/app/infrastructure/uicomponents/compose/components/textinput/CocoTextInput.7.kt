package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput
