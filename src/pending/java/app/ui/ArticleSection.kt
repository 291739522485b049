package app.ui

data class ArticleSection(
    val anchor: String,
    val title: List<Challenge>,
    val content: List<Challenge>
)
