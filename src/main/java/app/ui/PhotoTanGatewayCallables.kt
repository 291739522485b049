package app.ui

import java.util.concurrent.Callable

// The calls of PhotoTanGateway3, in the form of its other callables (ConfigCallable, ProviderCallable,
// CallableTask4): the request goes out through the gateway's static senders, the answer is read by the gateway's
// mappers. The request paths are hidden literals (they decode to "").

class CountCallable(private val gateway: PhotoTanGateway3) : Callable<Int> {
    override fun call(): Int =
        gateway.client.withResult(PhotoTanGateway3.sendConfirmation(gateway, gateway.tanStore.get(), ""), ResponseLambda(gateway)) as Int
}

class TaggedValueCallable(private val gateway: PhotoTanGateway3, private val value: String, private val tag: String) : Callable<String> {
    override fun call(): String =
        gateway.client.withResult(PhotoTanGateway3.sendRequest(gateway, value, tag, ""), ResponseValueMapper(gateway)) as String
}

class TextCallable(private val gateway: PhotoTanGateway3, private val value: String) : Callable<String> {
    override fun call(): String =
        gateway.client.withResult(PhotoTanGateway3.sendConfirmation(gateway, value, ""), ResponseStringLookup)
}

class DetailCallable(private val gateway: PhotoTanGateway3, private val token: String) : Callable<String> {
    override fun call(): String =
        gateway.client.withResult(PhotoTanGateway3.sendConfirmation(gateway, token, ""), ResponseValueMapper(gateway)) as String
}

class RegisterTask(private val gateway: PhotoTanGateway3, private val token: String) : Callable<Unit> {
    override fun call() =
        gateway.client.withResult(PhotoTanGateway3.sendConfirmation(gateway, token, ""), ResultValidator)
}

class SubmitCallable(private val gateway: PhotoTanGateway3, private val value: String) : Callable<Unit> {
    override fun call() =
        gateway.client.withResult(PhotoTanGateway3.sendRequest(gateway, value, gateway.pinStore.get(), ""), ResultValidator)
}

class LoginResultCallable(private val gateway: PhotoTanGateway3) : Callable<LoginResult> {
    override fun call(): LoginResult =
        gateway.client.withResult(PhotoTanGateway3.sendConfirmation(gateway, gateway.tanStore.get(), ""), ResponseParser(gateway)) as LoginResult
}
