package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Renders a PaymentOrder2: the shared item content, followed by an extra section
 * and an action row.
 *
 * @param item The PaymentOrder2 data to render.
 * @param modifier The modifier to apply to the column.
 * @param function The action handler.
 */
@Composable
fun renderItem(item: PaymentOrder2, modifier: Modifier = Modifier,
	function: (BaseConfig) -> Unit) {
	Column(
		modifier = modifier,
		// Arrange children from top.
		verticalArrangement = Arrangement.Top,
		// Align children to start.
		horizontalAlignment = Alignment.Start,
	) {
		renderColumnContent(
			item = item,
			function = function,
		)

		ItemExtraSection(
			enabled = true,
			data = item.extraData,
		)

		ItemActionRow(
			modifier = Modifier.padding(vertical = DimensDp.itemSpacing),
			title = item.actionTitle,
			subtitle = item.actionSubtitle,
			maxLines = Int.MAX_VALUE,
			iconRes = ImageResources.actionIcon,
			onClick = { function(BaseConfig.ItemAction) },
		)
	}
}

/**
 * Renders the shared content of an item: type label, name, description button and code.
 *
 * @param item The AccountItem2 data to render.
 * @param function The action handler.
 */
@Composable
fun ColumnScope.renderColumnContent(item: AccountItem2,
	function: (BaseConfig) -> Unit) {
	// Display the item type.
	AnnotatedTextComponents.showLabel(
		text = item.getType(),
	)

	// Display the icon with the item name.
	IconTextRow.IconText(
		modifier = Modifier.padding(top = DimensDp.dimen06),
		drawableId = ImageResources.icon,
		text = item.getName(),
	)

	// Add a button with the item description.
	TextButton(
		modifier = Modifier.padding(start = DimensDp.dimen18, top = DimensDp.dimen06, end = DimensDp.dimen06),
		contentPadding = PaddingValues(DimensDp.contentPadding),
		textStyle = AppTheme.typography.body.copy(fontWeight = FontWeight.Normal),
		text = item.getDescription(),
		textAlign = TextAlign.Start,
		function = { app.ui.DslBlockRunner() },
	)

	// Display the item code with its icon.
	IconTextRow.IconText(
		modifier = Modifier.padding(vertical = DimensDp.dimen06),
		drawableId = ImageResources.codeIcon,
		text = item.getCode(),
	)
}

/**
 * Renders an AccountItem2 according to its concrete type.
 *
 * @param item The AccountItem2 data to render.
 * @param modifier The modifier to apply to the block.
 * @param function The action handler.
 */
@Composable
fun renderBlock(item: AccountItem2, modifier: Modifier = Modifier,
	function: (BaseConfig) -> Unit) {
	when (item) {
		is PaymentOrder2 -> renderItem(item, modifier, function)
		is SimpleAccountItem -> Column(
			modifier = modifier,
			// Arrange children from top.
			verticalArrangement = Arrangement.Top,
			// Align children to start.
			horizontalAlignment = Alignment.Start,
		) {
			renderColumnContent(
				item = item,
				function = function,
			)
		}
	}
}
