package app.ui;

public interface ExtendedMarker extends MarkerBase {
}
