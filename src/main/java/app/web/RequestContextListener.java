/*
 * Ties each HTTP request to the thread that handles it. requestInitialized stores the request in a
 * ThreadLocal, and currentRequest reads it back from code running on that thread. requestDestroyed
 * removes it and clears the stored Sentry client's context, so neither carries over to a later
 * request on a reused thread. A request that is not HTTP is not stored, so currentRequest returns
 * null for it.
 */
package app.web;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import io.sentry.Sentry;
import io.sentry.SentryClient;

import javax.servlet.ServletRequest;
import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestListener;
import javax.servlet.http.HttpServletRequest;

public class RequestContextListener implements ServletRequestListener {

	public static final Logger LOG = LoggerFactory.getLogger(RequestContextListener.class);
	public static final ThreadLocal<HttpServletRequest> CURRENT_REQUEST = new ThreadLocal<>();

	public static HttpServletRequest currentRequest() {
	    return CURRENT_REQUEST.get();
	}

	@Override
	public void requestDestroyed(ServletRequestEvent sre) {
		CURRENT_REQUEST.remove();

        try {
            SentryClient current = Sentry.getStoredClient();
            if (current != null) {
                current.clearContext();
            }
		} catch (Exception ex) {
            // Errors while releasing the scope are ignored.
		}
	}

	@Override
	public void requestInitialized(ServletRequestEvent sre) {
		ServletRequest request = sre.getServletRequest();
        if (request instanceof HttpServletRequest) {
            CURRENT_REQUEST.set((HttpServletRequest) request);
        }
	}
}
