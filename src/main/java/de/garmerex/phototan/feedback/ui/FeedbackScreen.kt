package de.garmerex.phototan.feedback.ui

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.findNavController
import app.ui.FeedbackArgs
import app.ui.ProfileViewModel
import de.garmerex.phototan.R

/** The feedback screen: the text, which opens the message screen to edit it, and sending. */
@Composable
internal fun FeedbackScreen(viewModel: ProfileViewModel) {
    val text = viewModel.text.collectAsState().value
    Column {
        Text(text, Modifier.fillMaxWidth().clickable(onClick = viewModel::openMessage))
        Button(onClick = viewModel::send) { Text("") }
    }
}

/** Opens the message screen with the feedback text (FeedbackFragment's navigation to it). */
internal fun View.navigateToMessage(args: FeedbackArgs) = findNavController().navigate(R.id.MessageFragment, args.toBundle())
