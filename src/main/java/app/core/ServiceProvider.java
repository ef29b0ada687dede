/*
 * Contract for looking up a NamedService by its string key.
 */
package app.core;

public interface ServiceProvider
{
     NamedService getService(String aKey);
}
