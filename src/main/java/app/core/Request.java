package app.core;

/**
 * Request to the service with its body.
 */
public class Request
{
    public final Object body;

    public Request(Object body)
    {
        this.body = body;
    }
}
