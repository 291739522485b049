/*
 * Bouncy Castle DataLengthException subtype that only hands its message string to the superclass.
 */
package app.ui;

import bc.org.bouncycastle.crypto.DataLengthException;

public class InvalidDataLengthException extends DataLengthException {

    public InvalidDataLengthException(
            String where
    ) {
        super(where);
    }
}
