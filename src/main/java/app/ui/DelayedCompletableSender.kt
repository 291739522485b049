package app.ui

/**
 * Sends the activation request through [options] (CompletableSourceLambda calls `options.requestActivation`);
 * built by ViewModelFactory12 from the scope's AuthApi and ActivationRepository2.
 */
class DelayedCompletableSender(
    @JvmField val api: AuthApi,
    @JvmField val options: ActivationRepository2
)
