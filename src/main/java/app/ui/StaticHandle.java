package app.ui;

// The type of the static field that Secp224k1Parameters.loadStaticHandle reads by a hidden name.
public class StaticHandle {
}
