/*
 * FlagSet subclass that only adds two single-bit constants; flag testing is inherited.
 */
package app.config5;

public class ExtendedFlagSet extends FlagSet {

    public static int FLAG_ONE = 0b0001;
    public static int FLAG_TWO = 0b0010;

    public ExtendedFlagSet(int flags) {
        super(flags);
    }

}
