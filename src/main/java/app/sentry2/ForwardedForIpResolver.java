/*
 * Resolves the client address from the X-FORWARDED-FOR header, falling back to the request's
 * remote address when that header is empty.
 */
package app.sentry2;

import app.util3.StringUtils;

import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class ForwardedForIpResolver implements IpResolver {

  public DefaultIpResolver defaultResolver = new DefaultIpResolver();

  /**
   * For "client, proxy" this returns "client", trimmed of surrounding spaces.
   */
  public static String firstForwardedAddress(String xff) {
    List<String> xffList = Arrays.asList(xff.split(","));
    return xffList.get(0).trim();
  }

  @Override
  public String resolve(HttpServletRequest request) {
    String xff = request.getHeader("X-FORWARDED-FOR");
    if (!StringUtils.isEmpty(xff)) {
      return firstForwardedAddress(xff);
    } else {
      return defaultResolver.resolve(request);
    }
  }

}
