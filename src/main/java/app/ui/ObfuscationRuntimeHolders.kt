package app.ui

// Classes that the runtime (start-time guards, reflective helpers) and core (logging, exceptions)
// call. The probes report nothing suspicious and the guards' answers do nothing (fixed values, like Probe); the
// decoder returns "" like the others; CallbackUtil does what its caller needs.

object ConditionCheck {
    @JvmStatic fun isActive(): Boolean = false
}

object FallbackCheck {
    @JvmStatic fun isActive(): Boolean = false
}

object CheckedStart {
    @JvmStatic fun start() {}
}

object DefaultStart {
    @JvmStatic fun start() {}
}

object LogTagInitializer {
    @JvmStatic fun init(key: String, value: String) {}
}

object StringPairSink {
    @JvmStatic fun accept(first: String, second: String) {}
}

object FieldThirtyTwo {
    @JvmStatic fun init(vararg args: Any?): String = ""
}

object FloatLimit {
    @JvmField val value: Float = 0f
}

// Runs an Rx callback through its Kotlin function (ReflectiveFunction).
object CallbackUtil {
    @JvmStatic fun <T, R> invokeCallback(callback: (T) -> R, value: T): R = callback(value)
}

// Owner types of ReflectiveHolder and IdleThread; nothing of them is called.
class FieldMapLoader

class PollingThread

// The type of the hidden static field that AttrIds6 and ReflectiveFieldLoader read.
class SharedInstance

interface MarkerBase

enum class LogTags(val priority: Int) {
    DEFAULT(android.util.Log.DEBUG),
}

// Thrown by ThrowingChecks' checks.
class UserNotFoundException : Exception()

// Marker parameter of SecureRandomProvider's second constructor.
class ProviderMarker

// DebugGuard2's and DebuggerGuard3's answers: they do nothing.
object ChangeObserverAdapter {
    @JvmStatic fun init() {}
}

object StartupFlow {
    @JvmStatic fun continueStartup() {}
}

// ReflectiveWorker's class-name decoder: "" like the others.
object GeocoderProvider5 {
    @JvmStatic fun decodeString(text: String, key: Short): String = ""
}

// DecommissionContentProvider.validateRange's bound and the text it clears.
object LimitHolder {
    @JvmField var limit: Short = 0
}

object TextHolder {
    @JvmField var text: String = ""
}

// TokenBuffer's junk-code sink: it only stores the length.
object LengthState {
    @JvmField var lastLength: Int = 0
}

// The type of TokenBuffer's ignored constructor argument (RecordCodec passes null); nothing of it is called.
class TokenBufferAccess
