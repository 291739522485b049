package app.ui;

public abstract class BitOperatorBase {}
