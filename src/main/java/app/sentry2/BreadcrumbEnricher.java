package app.sentry2;

import io.sentry.SentryClient;
import io.sentry.context.Context;
import io.sentry.event.interfaces.UserInterface;
import io.sentry.event.User;

import io.sentry.event.Breadcrumb;
import io.sentry.event.EventBuilder;

import java.util.List;
import java.util.Map;

/**
 * Zdarzenie enrichment for the breadcrumbs, user, tags and extras.
 */
public class BreadcrumbEnricher implements EventEnricher {

  public SentryClient scope;

  public BreadcrumbEnricher(SentryClient scope) {
    this.scope = scope;
  }

  @Override
  public void enrich(EventBuilder aBuilder) {
    // Empty breadcrumb, tag and extra collections leave the builder untouched.
    Context lContext = scope.getContext();

    List<Breadcrumb> lBreadcrumbs = lContext.getBreadcrumbs();
    if (!lBreadcrumbs.isEmpty()) {
      aBuilder.withBreadcrumbs(lBreadcrumbs);
    }

    // User info is added only while a user is set on the context.
    if (null != lContext.getUser()) {
      aBuilder.withSentryInterface(toUserInfo(lContext.getUser()));
    }

    Map<String, String> lTag = lContext.getTags();
    if (!lTag.isEmpty()) {
      // Each entry becomes its own tag, in the map's iteration order.
      for (Map.Entry<String, String> entry : lTag.entrySet()) {
        aBuilder.withTag(entry.getKey(), entry.getValue());
      }
    }

    Map<String, Object> lExtra = lContext.getExtra();
    if (!lExtra.isEmpty()) {
      for (Map.Entry<String, Object> entry : lExtra.entrySet()) {
        aBuilder.withExtra(entry.getKey(), entry.getValue());
      }
    }
  }

  /**
   * Maps the user's id, username, IP address, email and data into user info.
   */
  public final UserInterface toUserInfo(User aRequest) {
    return new UserInterface(aRequest.getId(), aRequest.getUsername(), aRequest.getIpAddress(), aRequest.getEmail(), aRequest.getData());
  }

}
