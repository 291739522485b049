/*
 * Joins ByteLengthDigest and Resettable into one type, adding no members.
 */
package app.ui;

public interface ParamsSource extends ByteLengthDigest, Resettable {}
