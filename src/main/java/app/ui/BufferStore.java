package app.ui;

/** Implemented by PermissionRequestStore. */
public interface BufferStore {
}
