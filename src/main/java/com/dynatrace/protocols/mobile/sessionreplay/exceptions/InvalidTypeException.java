package com.dynatrace.protocols.mobile.sessionreplay.exceptions;

/** Thrown when a byte read from a beacon names no known type or tag. */
public class InvalidTypeException extends Exception {
    public InvalidTypeException(String message) {
        super(message);
    }
}
