/*
 * String keys naming field properties: value, visibility, read-only state, empty allowance,
 * currency and items.
 */
package app.dynamicform5;

public interface DynamicFormKeys {
    public final String VALUE = "VALUE";
    public final String VISIBLE = "VISIBLE";
    public final String READONLY = "READONLY";
    public final String ALLOW_EMPTY = "ALLOW_EMPTY";
    public final String CURRENCY = "CURRENCY";

    public final String ITEMS = "ITEMS";

}
