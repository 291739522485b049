package app.ui

/**
 * Suspending entry point that returns the result of [resolveNow] directly.
 */
suspend fun ResolutionService.suspendCall(request: ResolutionRequest): ResolutionResult {
    return resolveNow(request)
}
