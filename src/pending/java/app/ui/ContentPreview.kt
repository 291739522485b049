package app.ui

import androidx.compose.runtime.Composer

internal class ContentPreview(val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // 0x30 marks the content lambda as static; default mask 1
        PreviewHost(
            false,
            ComposableLambdas4.titleContent,
            p1,
            0x30,
            1
        )
    }
}
