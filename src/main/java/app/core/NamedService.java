/*
 * Contract for services stored in ServiceRegistry under the key that getServiceName returns.
 */
package app.core;

public interface NamedService
{
    String getServiceName();
}
