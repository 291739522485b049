package app.ui

// A state that carries an id, which the predicate compares.
interface NameHolder {
    val id: String
}
