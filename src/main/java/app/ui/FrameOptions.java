package app.ui;

/** Options of a YuvFrame; its callers pass none (null). */
public class FrameOptions {
}
