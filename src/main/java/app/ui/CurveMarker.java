package app.ui;

public interface CurveMarker {
}
