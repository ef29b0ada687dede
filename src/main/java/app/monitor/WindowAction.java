/*
 * Base for a serializable action bound to a window id, which subclasses carry out against an
 * eWindowIntent.
 */
package app.monitor;

import eu.pelravex.base.system.eWindowIntent;

import java.io.Serializable;

public abstract class WindowAction implements Serializable
{
    public int               windowId;

    public static final long SERIAL_VERSION = 1L;

    public WindowAction(int aID)
    {
        windowId = aID;
    }


    abstract public void execute(eWindowIntent aIntent) throws Exception;


    /**
     * Gives the id in decimal, e.g. 251 becomes "251".
     */
    public String describeId()
    {
        return Integer.toString(windowId);
    }
}
