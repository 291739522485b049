package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The welcome/account screen: the header image and the challenge card in a column, as ColumnContentLambda4 lays them out. */
@Composable
fun ActivationScreen(data: ChallengeData, action: (ActionScope) -> Unit) {
    Column(Modifier.fillMaxSize()) { OrderLetterColumnContent(data, action) }
}
