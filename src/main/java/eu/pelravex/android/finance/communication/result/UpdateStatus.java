/*
 * Pairs an update mode with an optional message; the mode is either given directly or parsed from
 * a header string. StatusChecks treats mode NEW as needing attention.
 */
package eu.pelravex.android.finance.communication.result;

import java.io.Serializable;

public class UpdateStatus implements Serializable
{
    public String message;

    public String getMessage()
    {
        return message;
    }

    public UpdateMode mode = UpdateMode.ACTUAL;

    public UpdateMode getMode()
    {
        return mode;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    /**
     * Parses the mode through fromHeader, so an unknown header value makes this constructor throw
     * IllegalStateException.
     */
    public UpdateStatus(String header, String message)
    {
        this.mode = UpdateMode.fromHeader(header);
        this.message = message;
    }

    public UpdateStatus(UpdateMode mode, String message)
    {
        this.mode = mode;
        this.message = message;
    }

    public void setMode(UpdateMode mode)
    {
        this.mode = mode;
    }

    public static enum UpdateMode
    {
        ACTUAL("0"), ACTUAL_NEW("1"), NEW("2");

        String mode;

        private UpdateMode(String mode)
        {
            this.mode = mode;
        }

        public String getMode()
        {
            return mode;
        }

        /**
         * Null or "0" gives ACTUAL, "1" gives ACTUAL_NEW and "2" gives NEW. Anything else, such as
         * "3" or an empty string, throws, unlike MaintenanceMode, which falls back to OFF.
         */
        public static UpdateMode fromHeader(String header)
        {
            if (header == null || header.equals(ACTUAL.getMode()))
            {
                return ACTUAL;
            }
            if (header.equals(ACTUAL_NEW.getMode()))
            {
                return ACTUAL_NEW;
            }
            if (header.equals(NEW.getMode()))
            {
                return NEW;
            }
            throw new IllegalStateException("Illegal Update Header value");
        }
    }
}
