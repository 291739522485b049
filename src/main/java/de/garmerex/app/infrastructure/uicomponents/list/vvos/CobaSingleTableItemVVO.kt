/*
 * A table item with one line of additional info, wrapped into a one-element list.
 */
package de.garmerex.app.infrastructure.uicomponents.list.vvos

import com.jalrezo.corecomponents.ui.text.StringProvider

class CobaSingleTableItemVVO(label: StringProvider, additionalInfo: StringProvider, enabled: Boolean = true) : CobaTableItemVVO(label, listOf(additionalInfo), enabled)
