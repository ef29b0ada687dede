/*
 * Returns a new array one longer than aParams with aParam0 first; for example, "a" with {"b","c"}
 * gives {"a","b","c"}.
 */
package app.request;

public class ParamUtils {
    public static String[] prependParam(String aParam0, String[] aParams) {
        String[] result = new String[aParams.length + 1];

        result[0] = aParam0;

        for (int i = 1; i < aParams.length + 1; ++i) {
            result[i] = aParams[i - 1];
        }

        return result;
    }
}
