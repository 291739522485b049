/*
 * Declares a single conversion from an implementing object to an Asn1Element.
 */
package app.ui;

public interface ASN1Convertible {
	Asn1Element toASN1Primitive();
}
