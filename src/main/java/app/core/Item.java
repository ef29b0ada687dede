package app.core;

/**
 * Object that forms part of a request to the service.
 */
public interface Item
{
}
