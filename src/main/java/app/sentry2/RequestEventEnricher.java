/*
 * Adds HTTP request and user details to a Sentry event, using the request returned by
 * RequestContextListener.currentRequest(), and adds nothing when that is null. One IP resolver
 * supplies the address for both the HTTP and the user data.
 */
package app.sentry2;

import io.sentry.event.interfaces.HttpInterface;
import io.sentry.event.interfaces.UserInterface;
import app.web.RequestContextListener;

import io.sentry.event.EventBuilder;

import javax.servlet.http.HttpServletRequest;

/**
 * Zdarzenie enrichment for the HTTP Request.
 */
public class RequestEventEnricher implements EventEnricher {

  public final IpResolver resolver;

  public RequestEventEnricher() {
    this.resolver = new DefaultIpResolver();
  }

  public RequestEventEnricher(IpResolver resolver) {
    this.resolver = resolver;
  }

  @Override
  public void enrich(EventBuilder aBuilder) {
    HttpServletRequest request = RequestContextListener.currentRequest();

    if (request == null) {
      // nothing to do...
      return;
    }

    addRequestData(aBuilder, request);
    addUserData(aBuilder, request);
  }

  public final void addRequestData(EventBuilder aBuilder, HttpServletRequest aRequest) {
    // The resolver is passed as a method reference so the HTTP interface gets the same address as
    // the user data; false keeps an interface already on the builder instead of replacing it.
    aBuilder.withSentryInterface(new HttpInterface(aRequest, resolver::resolve), false);
  }

  public final void addUserData(EventBuilder aBuilder, HttpServletRequest aRequest) {
    // The username stays null for requests without a principal, so only the address is reported.
    String username = null;
    if (aRequest.getUserPrincipal() != null) {
      username = aRequest.getUserPrincipal().getName();
    }

    aBuilder.withSentryInterface(new UserInterface(null, username, resolver.resolve(aRequest), null),
        false);
  }

  public IpResolver getResolver() {
    return resolver;
  }

}
