/*
 * Reports the request's remote address as the client address, ignoring any forwarding headers.
 */
package app.sentry2;

import javax.servlet.http.HttpServletRequest;

public class DefaultIpResolver implements IpResolver {

  @Override
  public String resolve(HttpServletRequest request) {
    return request.getRemoteAddr();
  }

}
