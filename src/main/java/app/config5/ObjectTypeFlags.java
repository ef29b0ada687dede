/*
 * Holds a bit mask of object types and tests a mask against it.
 */
package app.config5;

public class ObjectTypeFlags {

    public static int FLAG_FIRST = 0b0001;
    public static int FLAG_SECOND = 0b0010;
    public static int FLAG_THIRD = 0b0100;

    public int flags;

    public ObjectTypeFlags(int flags) {
        this.flags = flags;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * Every bit of the argument must be set: flags 0b0110 with FLAG_FIRST | FLAG_SECOND gives
     * 0b0010, not 0b0011, so the result is false.
     */
    public boolean hasFlag(int objectType) {
        return (this.flags & objectType) == objectType;
    }

}
