/*
 * Contract for picking a client address string from a servlet request.
 */
package app.sentry2;

import javax.servlet.http.HttpServletRequest;

public interface IpResolver {

  String resolve(HttpServletRequest aRequest);

}
