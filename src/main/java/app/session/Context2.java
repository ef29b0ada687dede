package app.session;

/**
 * Session context a certificate chain belongs to.
 */
public interface Context2
{
}
