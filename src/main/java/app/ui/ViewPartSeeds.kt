package app.ui

// Seed holders named by part 10 files: fixed value, decode nothing.
object Tellers { @JvmStatic fun nextInt(): Int = 0 }
