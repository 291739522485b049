/*
 * Carries an error code, an optional cause and many public fields (flags, bytes, ints, a
 * timestamp, text, raw bytes and entry records), each read back through a getter. The constructors
 * pass only the code and cause to ErrorStatus. The class has no setters, so every other field is
 * filled by direct assignment from outside and keeps its Java default (false, 0 or null) until
 * then. One static method writes an owner code into ReactivationConstantsCompanion, which all
 * instances share.
 */
package app.ui;

public class ErrorCodeException3 extends ErrorStatus {
    public boolean flagOne;
    public EntryRecord[] records;
    public boolean flagNj;
    public byte byteA;
    public boolean flagQ;
    public byte byteB;
    public byte[] rawData;
    public byte byteC;
    public String msgText;
    public boolean flagN;
    public boolean flagS;
    public long timestamp;
    public byte byteD;
    public int typeB;
    public boolean flagT;
    public boolean flagU;
    public boolean flagV;
    public EntryRecord record;
    public boolean flagDj;
    public byte byteE;
    public byte byteG;
    public byte byteH;
    public int typeC;
    public byte byteI;
    public byte byteJ;
    public byte byteK;
    public byte byteL;
    public byte byteO;
    public boolean flagM;
    public int typeD;
    public boolean flagR;
    public byte byteP;
    public byte byteQ;
    public byte typeA;
    public boolean flagE;
    public boolean flagK;
    public boolean flagP;

    public ErrorCodeException3(int code) {
        super(code);
    }

    public ErrorCodeException3(int code, Throwable cause) {
        super(code, cause);
    }

    /**
     * Static, so it writes the shared ReactivationConstantsCompanion.ownerCode rather than
     * anything on an instance; the last call overwrites earlier ones.
     */
    public static void setOwnerCode(int code) {
        ReactivationConstantsCompanion.ownerCode = code;
    }

    public byte getByteO() {
        return this.byteO;
    }

    /**
     * Getter names do not follow field names: this one reads typeD, getIntValue reads typeC and
     * getCount reads typeB.
     */
    public int getLengthValue() {
        return this.typeD;
    }

    public byte getTypeA() {
        return this.typeA;
    }

    /**
     * Stays 0 until a caller assigns timestamp.
     */
    public long getTimestamp() {
        return this.timestamp;
    }

    public byte getByteG() {
        return this.byteG;
    }

    public int getIntValue() {
        return this.typeC;
    }

    public int getCount() {
        return this.typeB;
    }

    public boolean isFlagDj() {
        return this.flagDj;
    }

    public byte getByteP() {
        return this.byteP;
    }

    public byte getByteB() {
        return this.byteB;
    }

    public byte getByteE() {
        return this.byteE;
    }

    public boolean isFlagK() {
        return this.flagK;
    }

    public boolean isFlagQ() {
        return this.flagQ;
    }

    /**
     * Hands out the rawData array itself, so writes by the caller show through this object; null
     * if never assigned.
     */
    public byte[] getBytes() {
        return this.rawData;
    }

    public byte getByteJ() {
        return this.byteJ;
    }

    public boolean isFlagM() {
        return this.flagM;
    }

    public byte getByteI() {
        return this.byteI;
    }

    public byte getByteD() {
        return this.byteD;
    }

    public boolean isFlagE() {
        return this.flagE;
    }

    public boolean isFlagNj() {
        return this.flagNj;
    }

    public boolean isFlagS() {
        return this.flagS;
    }

    /**
     * Reads msgText, the free-text field of this class.
     */
    public String getName() {
        return this.msgText;
    }

    /**
     * Returns the single record field, which is separate from the records array returned by
     * getEntries.
     */
    public EntryRecord getEntry() {
        return this.record;
    }

    public boolean isFlagOne() {
        return this.flagOne;
    }

    public boolean isFlagP() {
        return this.flagP;
    }

    public boolean isFlagR() {
        return this.flagR;
    }

    public boolean isFlagU() {
        return this.flagU;
    }

    public byte getByteA() {
        return this.byteA;
    }

    public byte getByteQ() {
        return this.byteQ;
    }

    /**
     * Reads the same flagNj field as isFlagNj, so both always agree.
     */
    @Deprecated
    public boolean isFlagPending() {
        return this.flagNj;
    }

    /**
     * Returns the records array reference itself; null until assigned.
     */
    public EntryRecord[] getEntries() {
        return this.records;
    }

    public byte getByteH() {
        return this.byteH;
    }

    public boolean isFlagN() {
        return this.flagN;
    }

    public byte getByteK() {
        return this.byteK;
    }

    public boolean isFlagV() {
        return this.flagV;
    }

    public boolean isFlagT() {
        return this.flagT;
    }

    public byte getByteC() {
        return this.byteC;
    }
}
