/*
 * Holds one shared constant: a default identifier of zero.
 */
package binding;

public class BindingDefaults {
    public static final int DEFAULT_ID = 0;
}
