/*
 * Adds a getByteLength query to the Bouncy Castle Digest contract.
 */
package app.ui;

import bc.org.bouncycastle.crypto.Digest;

public interface ByteLengthDigest extends Digest
{
    int getByteLength();
}
