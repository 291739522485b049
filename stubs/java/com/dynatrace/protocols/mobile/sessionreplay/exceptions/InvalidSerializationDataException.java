// Stand-in of the session replay beacon protocol library (com.dynatrace.protocols), which no registry serves:
// only the members session replay calls.
package com.dynatrace.protocols.mobile.sessionreplay.exceptions;

/** Thrown when a beacon can't be built from the data given. */
public class InvalidSerializationDataException extends Exception {
    public InvalidSerializationDataException(String message) {
        super(message);
    }
}
