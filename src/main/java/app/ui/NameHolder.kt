package app.ui

// Written from EqualityPredicate, its one caller: a state that carries an id, which the predicate compares.
interface NameHolder {
    val id: String
}
