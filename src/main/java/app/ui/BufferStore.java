package app.ui;

/** Implemented by PermissionRequestStore; no member is called through it. */
public interface BufferStore {
}
