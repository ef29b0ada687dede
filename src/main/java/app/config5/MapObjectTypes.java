package app.config5;

/**
 * Bit flags of the kinds of objects the map shows.
 */
public class MapObjectTypes {

    public int flags;

    public MapObjectTypes(int flags) {
        this.flags = flags;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * Requires all mask bits, as DetailFlags.hasFlag does.
     */
    public boolean hasFlag(int objectType) {
        return (this.flags & objectType) == objectType;
    }
}
