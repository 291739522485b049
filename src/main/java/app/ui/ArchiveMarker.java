package app.ui;

/**
 * This interface declares no methods, so implementing it adds no obligations.
 */
public interface ArchiveMarker {
}
