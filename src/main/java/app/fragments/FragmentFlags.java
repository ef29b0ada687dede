/*
 * Bit flags for opening windows, each a distinct power of two so callers can OR them into one
 * mask.
 */
package app.fragments;

public interface FragmentFlags {
    public final static int  FLAG_ADD_TO_BACK_STACK = 1;
    public final static int  FLAG_CLEAR_STACK       = 1 << 1;
    public final static int  FLAG_KEEP_EXISTING     = 1 << 2;
    public final static int  FLAG_NO_ANIMATION      = 1 << 3;
    public final static int  FLAG_FORCE_NEW         = 1 << 4;
}
