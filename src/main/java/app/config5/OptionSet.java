/*
 * Holds a bit mask of options, with a static default shared by all instances.
 */
package app.config5;

public class OptionSet {

    /**
     * As -1 has every bit set, hasOption(OPTION_NONE) is true only when options is also -1.
     */
    public static final int OPTION_NONE = -1;
    /**
     * Not initialised, so it starts at 0 until some code assigns it.
     */
    public static int defaultOption;

    public static final int OPTION_FIRST = 0b0001;
    public static final int OPTION_SECOND = 0b0010;

    public int options;

    public OptionSet(int options) {
        this.options = options;
    }

    public int getOptions() {
        return options;
    }

    public boolean hasOption(int option) {
        return (this.options & option) == option;
    }

}
