package app.ui.util;

/**
 * Returns true when the given text passes this filter.
 */
public interface StringFilter
{

    /**
     * Bada string
     * 
     * @param text
     */
    boolean accept(String text);
}
