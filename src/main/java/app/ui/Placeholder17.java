package app.ui;

/* Empty placeholder class */
public class Placeholder17 {}
