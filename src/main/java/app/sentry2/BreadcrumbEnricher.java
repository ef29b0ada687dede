package app.sentry2;

import app.eventclient.EventClient;
import app.eventcontext.EventContext;
import app.eventdata.UserInfo;
import app.operation2.OperationRequest;

import io.sentry.event.Breadcrumb;
import io.sentry.event.EventBuilder;

import java.util.List;
import java.util.Map;

/**
 * Zdarzenie enrichment for the breadcrumbs, user, tags and extras.
 */
public class BreadcrumbEnricher implements EventEnricher {

  public EventClient scope;

  public BreadcrumbEnricher(EventClient scope) {
    this.scope = scope;
  }

  @Override
  public void enrich(EventBuilder aBuilder) {
    // Empty breadcrumb, tag and extra collections leave the builder untouched.
    EventContext lContext = scope.getContext();

    List<Breadcrumb> lBreadcrumbs = lContext.getBreadcrumbs();
    if (!lBreadcrumbs.isEmpty()) {
      aBuilder.withBreadcrumbs(lBreadcrumbs);
    }

    // User info is added only while an operation request is set on the context.
    if (null != lContext.getOperationRequest()) {
      aBuilder.withSentryInterface(toUserInfo(lContext.getOperationRequest()));
    }

    Map<String, String> lTag = lContext.getTags();
    if (!lTag.isEmpty()) {
      // Each entry becomes its own tag, in the map's iteration order.
      for (Map.Entry<String, String> entry : lTag.entrySet()) {
        aBuilder.withTag(entry.getKey(), entry.getValue());
      }
    }

    Map<String, Object> lExtra = lContext.getExtras();
    if (!lExtra.isEmpty()) {
      for (Map.Entry<String, Object> entry : lExtra.entrySet()) {
        aBuilder.withExtra(entry.getKey(), entry.getValue());
      }
    }
  }

  /**
   * Maps the operation's id, name, type, action and params into user info.
   */
  public final UserInfo toUserInfo(OperationRequest aRequest) {
    return new UserInfo(aRequest.getId(), aRequest.getName(), aRequest.getType(), aRequest.getAction(), aRequest.getParams());
  }

}
