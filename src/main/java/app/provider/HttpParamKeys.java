/*
 * Key names for HTTP settings: server address, timeout, extra headers, language code and user
 * agent.
 */
package app.provider;

public class HttpParamKeys {

    public static final String SERVER_ADDRESS_KEY = "HTTP_SERVER_ADDRESS";
    public static final String SERVER_TIMEOUT_KEY = "HTTP_SERVER_TIMEOUT";

    public static final String SERVER_HEADERS_KEY = "HTTP_SERVER_HEADERS";
    public static final String LANG_CODE_KEY = "HTTP_LANG_CODE";
    public static final String USER_AGENT_KEY = "HTTP_USER_AGENT";
}
