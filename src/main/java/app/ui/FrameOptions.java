package app.ui;

/** Options of a YuvFrame; its callers pass none (null) and read no member. */
public class FrameOptions {
}
