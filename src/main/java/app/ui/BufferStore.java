package app.ui;

/** Written from its one implementer, PermissionRequestStore (no member is called through it). */
public interface BufferStore {
}
