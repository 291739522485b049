package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object ScreenContentLambda {
	@Composable
	fun Content() {
		// Shows the action button with the initial state; the config's third field keeps its default value.
		LabeledActionButton(
			DialogState.Default, stringResolver,
			CmsPreviewConfig("", "", preview = ""), remember { {} }
		)
	}
}
