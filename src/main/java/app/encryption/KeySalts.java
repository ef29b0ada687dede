/*
 * Pairs two salt byte arrays. The constructor and getters pass the array references through
 * unchanged, so later writes to either array are visible through this object.
 */
package app.encryption;

public class KeySalts {
    public byte[] firstSalt;
    public byte[] secondSalt;

    public KeySalts(byte[] firstSalt, byte[] secondSalt) {
        this.firstSalt = firstSalt;
        this.secondSalt = secondSalt;
    }

    public byte[] getFirstSalt() {
        return firstSalt;
    }

    public byte[] getSecondSalt() {
        return secondSalt;
    }
}
