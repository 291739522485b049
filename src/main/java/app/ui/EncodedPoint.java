/*
 * Pairs an algorithm identifier with raw bytes and converts both to and from a two-element ASN.1
 * collection. The parsing constructor reads the identifier and then a bit string, in that order,
 * and toASN1Primitive writes them back in the same order.
 */
package app.ui;

import bc.org.bouncycastle.util.Arrays;

import java.util.Enumeration;

public class EncodedPoint extends AbstractEncodable {

    public AlgorithmIdentifierSeq identifier;
    public byte[] bytes;

    @Override
    public Asn1Element toASN1Primitive() {
        GrowableObjectArray doublyLinkedList = new GrowableObjectArray(0x8f7ada26 ^ SecureRandomSource3.nextInt2());
        doublyLinkedList.add(this.identifier);
        doublyLinkedList.add(new PrimitiveBytes(bytes));
        return new EncodableSet(doublyLinkedList);
    }

    public EncodedPoint(Asn1Collection it) {
        Enumeration obj = it.getObjects();
        this.identifier = AlgorithmIdentifierSeq.getInstance(obj.nextElement());
        this.bytes = AsnBitString.getInstance(obj.nextElement()).data;
    }

    public EncodedPoint(AlgorithmIdentifierSeq doublyLinkedList, byte[] encoded) {
        // The byte array is copied, so later changes to the caller's array do not reach this
        // object.
        this.bytes = Arrays.clone(encoded);
        this.identifier = doublyLinkedList;

    }

    /**
     * Returns the argument itself if it is already an EncodedPoint and null for null; anything
     * else is parsed as a collection.
     */
    public static EncodedPoint fromObject(Object obj) {
        if (obj instanceof EncodedPoint) {
            return (EncodedPoint) obj;
        }
        if (obj != null) {
            return new EncodedPoint(Asn1Collection.getInstance(obj));
        }
        return null;
    }

}
