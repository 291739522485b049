package app.ui

import de.garmerex.phototan.infrastructure.util.logs.Log

// The log lines kept for the debug overlay's export (implemented by InMemoryLogTree)
interface LogSource {
    val logs: List<Log>
    val summary: String
    fun clear()
}
