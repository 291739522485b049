package app.ui

// Seed holders named by FragmentFactory2: fixed value, decode nothing.
object Tellers { @JvmStatic fun nextInt(): Int = 0 }
