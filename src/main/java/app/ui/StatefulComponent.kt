package app.ui

/**
 * Компонент, который может быть активным или неактивным.
 */
interface StatefulComponent {

    val isActive: Boolean
}
