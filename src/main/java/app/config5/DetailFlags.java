package app.config5;

/**
 * Wraps an int bit mask of detail flags and tests bits in it. With flags 0b0011,
 * hasFlag(FLAG_SECOND) computes 0b0011 & 0b0010 = 0b0010, which matches, so it returns true.
 */
public class DetailFlags {

    public static final int FLAG_FIRST = 0b0001;
    public static final int FLAG_SECOND = 0b0010;

    public int flags;

    public DetailFlags(int flags) {
        this.flags = flags;
    }

    public int getFlags() {
        return flags;
    }

    public boolean hasFlag(int objectType) {
        return (this.flags & objectType) == objectType;
    }

}
