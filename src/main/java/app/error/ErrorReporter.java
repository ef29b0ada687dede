/*
 * Bridges the app.codes2 error callbacks to ErrorHandler's static methods, with one call per
 * callback.
 */
package app.error;

import app.error2.ErrorHandler;

/**
 * Adapts app.codes2.ErrorReporter callbacks to ErrorHandler. Each method forwards its arguments unchanged,
 * and anything ErrorHandler throws goes back to the dispatcher's caller.
 */
public class ErrorReporter implements app.codes2.ErrorReporter.ErrorListener {

    @Override
    public void onErrorWithMessage(int aType, long aErrorLocation, String aMessage) throws Exception {
        ErrorHandler.throwErrorWithText(aType, aErrorLocation, aMessage);
    }

    /**
     * The only callback without a throws clause, so only unchecked failures from showInternal can
     * leave it.
     */
    @Override
    public void onErrorDispatch(Throwable aThrowable, int aLocation, int aActionAfter, Runnable aActionAfterOk) {
        ErrorHandler.showInternal(aThrowable, aLocation, aActionAfter, aActionAfterOk);
    }

    @Override
    public void onErrorCode(int aType, long aErrorLocation, int aGeneralNumber) throws Exception {
        ErrorHandler.throwErrorWithNumber(aType, aErrorLocation, aGeneralNumber);
    }

    @Override
    public void onErrorText(int aType, String aMessage, long aErrorLocation) throws Exception {
        // Message and location are passed in the order throwErrorWithMessage takes them, which
        // differs from this callback's own order.
        ErrorHandler.throwErrorWithMessage(aType, aMessage, aErrorLocation);
    }

    @Override
    public void onThrowable(Throwable aThrowable, int aErrorLocation, int aGeneralNumber) throws Exception {
        ErrorHandler.rethrowWithNumber(aThrowable, aErrorLocation, aGeneralNumber);
    }
}
