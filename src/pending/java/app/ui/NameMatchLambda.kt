package app.ui

object NameMatchLambda : (MenuItem) -> Boolean {

    override fun invoke(item: MenuItem): Boolean = item.title == ""
}
