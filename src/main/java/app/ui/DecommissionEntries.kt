package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent

data class DecommissionEntries(
    val entries: List<DecommissionContent>,
) : PinResetMarker
