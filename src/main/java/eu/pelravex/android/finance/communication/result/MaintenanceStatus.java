/*
 * Pairs a maintenance mode with an optional message; the mode is either given directly or parsed
 * from a header string.
 */
package eu.pelravex.android.finance.communication.result;

import java.io.Serializable;

public class MaintenanceStatus implements Serializable
{
    public String message;

    public MaintenanceMode mode = MaintenanceMode.OFF;

    /**
     * Parses the mode through fromHeader, so an unrecognized header yields OFF rather than an
     * error.
     */
    public MaintenanceStatus(String header, String message)
    {
        this.mode = MaintenanceMode.fromHeader(header);
        this.message = message;
    }

    public MaintenanceStatus(MaintenanceMode mode, String message)
    {
        this.mode = mode;
        this.message = message;
    }

    public MaintenanceMode getMode()
    {
        return mode;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMode(MaintenanceMode mode)
    {
        this.mode = mode;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public static enum MaintenanceMode
    {
        ON("0"), OFF("1");

        String mode;

        private MaintenanceMode(String mode)
        {
            this.mode = mode;
        }

        public String getMode()
        {
            return mode;
        }

        /**
         * Only an exact match of ON's code "0" gives ON. Null or any other string, "1" or "x"
         * alike, gives OFF, so this never throws.
         */
        public static MaintenanceMode fromHeader(String header)
        {
            if (header != null && header.equals(ON.getMode()))
            {
                return ON;
            }
            return OFF;
        }
    }
}
