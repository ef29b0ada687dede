/*
 * Three processing modes; fromBoolean yields only PROCESS or NONE, never REFRESH.
 */
package eu.pelravex.android.finance.repository.status;

public enum ProcessDataMode {
    PROCESS,

    NONE,

    REFRESH;

    public static ProcessDataMode fromBoolean(boolean processData) {
        return processData ? PROCESS : NONE;
    }

}
