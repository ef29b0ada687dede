/*
 * Maps an exception to a numbered error code, a message resource and an error flag. MappedError
 * then turns these into a response Header for the communication error dialog. Checks run from most
 * specific to most general, and anything unmatched gets code 500.
 */
package app.errors2;

import app.network.ServiceException;
import app.network.StatusCodeException;
import app.util2.ResourceUtils;

import androidx.annotation.NonNull;

import eu.pelravex.android.finance.communication.query.serializer.response.Header;
import eu.pelravex.android.finance.communication.query.serializer.response.HeaderMessage;
import eu.pelravex.android.finance.communication.query.serializer.response.Status;
import eu.pelravex.android.finance.legacy.banking_core_lib.R;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.text.ParseException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.net.ssl.SSLException;

import org.simpleframework.xml.core.PersistenceException;

public class CommunicationErrorMapper
{
    @NonNull
    public static MappedError fromException (Exception ex)
    {
        // HTTP status failures are split further by status code in fromHttpException.
        if (ex instanceof StatusCodeException)
        {
            return fromHttpException((StatusCodeException)ex);
        }
        if (ex instanceof IllegalBlockSizeException || ex instanceof BadPaddingException)
        {
            return new MappedError(110, R.string.ERROR_110_MSG, true);
        }
        // Must come before the SSLException and IOException checks. Both InterruptedIOException
        // and SSLException extend IOException and would otherwise be reported as code 111.
        if (ex instanceof InterruptedIOException)
        { //for instance SocketTimeoutException
            // One of only two outcomes with the error flag false, the other being plain
            // IOException. toHeader turns it into a Warning status.
            return new MappedError(116, R.string.ERROR_116_MSG, false);
        }
        if (ex instanceof SSLException)
        {
            return new MappedError(127, R.string.ERROR_127_MSG, true);
        }
        if (ex instanceof IOException)
        {
            return new MappedError(111, R.string.ERROR_111_MSG, false);
        }
        if (ex instanceof ServiceException)
        {
            return new MappedError(302, R.string.ERROR_302_MSG, true);
        }
        // Parse failures, XML persistence failures and IllegalStateException all share code 200.
        if (ex instanceof ParseException || ex instanceof IllegalStateException || ex instanceof PersistenceException)
        {
            return new MappedError(200, R.string.ERROR_200_MSG, true);
        }
        return new MappedError(500, R.string.ERROR_500_MSG, true);
    }

    @NonNull
    public static MappedError fromHttpException (StatusCodeException ex)
    {
        // Only 401, 403, 404, 405 and 500 get their own codes. For example, a 503 falls through to
        // default code 100.
        switch (ex.getStatusCode())
        {
        case HttpURLConnection.HTTP_UNAUTHORIZED:
            return new MappedError(101, R.string.ERROR_101_MSG, true);
        case HttpURLConnection.HTTP_FORBIDDEN:
            return new MappedError(102, R.string.ERROR_102_MSG, true);
        case HttpURLConnection.HTTP_NOT_FOUND:
            return new MappedError(103, R.string.ERROR_103_MSG, true);
        case HttpURLConnection.HTTP_BAD_METHOD:
            return new MappedError(104, R.string.ERROR_104_MSG, true);
        case HttpURLConnection.HTTP_INTERNAL_ERROR:
            return new MappedError(105, R.string.ERROR_105_MSG, true);
        default:
            return new MappedError(100, R.string.ERROR_100_MSG, true);
        }
    }

    public static class MappedError
    {
        /**
         * The error flag decides the header status. messageRes is a string resource id later used
         * as a format pattern.
         */
        public boolean error;
        public int messageRes;
        public int code;

        public MappedError (int code, int messageRes, boolean error)
        {
            this.error = error;
            this.messageRes = messageRes;
            this.code = code;
        }

        public int getCode ()
        {
            return code;
        }

        public String getMessage ()
        {
            // The resource text is the format pattern and code is its only argument; for a
            // timeout, 116 is passed in.
            return String.format(ResourceUtils.getString(messageRes), code);
        }

        public boolean isError ()
        {
            return error;
        }

        public Header toHeader ()
        {
            // A true flag gives Status.Error and false gives Status.Warning.
            // CommunicationErrorHandler.dispatchMessage uses this status to choose between ERROR
            // and handleMessage.
            return new Header(new HeaderMessage(getMessage()), error ? Status.Error : Status.Warning);
        }
    }
}
