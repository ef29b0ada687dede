package app.error2;

public class ErrorFilter {
    /**
     * Reports every throwable as not ignored.
     */
    public boolean isIgnored(Throwable aThrowable) {
        return false;
    }

    /**
     * The default filter normalizes no reported data.
     */
    public boolean isDataNormalizeEnabled() {
        return false;
    }
}
