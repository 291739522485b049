package app.ui

class CreateStateAction(
    private val config: ClientConfig2
) : () -> ResolutionService {
    override fun invoke(): ResolutionService {
        // The second and third constructor arguments keep their defaults
        return ConnectionHandler(
            config.endpoint,
            credentials = config.credentials
        )
    }
}
