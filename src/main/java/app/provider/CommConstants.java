/*
 * Constant header names, header values and status codes for the banking communication layer.
 * Several names are custom headers prefixed "Eld" or "ELD", not standard HTTP ones.
 * HttpQueryExecutor writes and reads its headers through its own string literals rather than these
 * fields, so changing a value here does not change what it sends or checks. ContentDecoder does
 * compare against ENCODING_GZIP.
 */
package app.provider;

public class CommConstants {

    public static final String MAINTENANCE_MODE_KEY = "MaintenanceMode";
    public static final String MAINTENANCE_MODE_MESSAGE_KEY = "MaintenanceModeMessage";

    public static final String VERSION_CHECK_MESSAGE_KEY = "VersionCheckMessage";

    /**
     * Response header read by HttpQueryExecutor.checkDecryptionError; the value "1" combined with
     * the naive comm level makes the reply fail.
     */
    public static final String DECRYPTION_ERROR_KEY = "EldDecryptionError";

    /* HTTP Headers */
    public static final String LOCATION_HEADER = "Location";
    public static final String HEADER_SOAP_ACTION = "SOAPAction";
    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    public static final String CONTENT_TYPE_XML = "text/xml; charset=utf-8";
    /**
     * Custom length header set to the serialized request byte count, separate from the standard
     * Content-Length that OkHttp derives from the body itself.
     */
    public static final String HEADER_CONTENT_LENGTH = "EldContentLen";
    public static final String HEADER_CONTENT_ENCODING = "EldContentEncoding";

    /**
     * Sent on requests to advertise gzip; whether a reply is inflated depends only on its
     * HEADER_CONTENT_ENCODING value.
     */
    public static final String HEADER_ACCEPT_ENCODING = "EldAcceptEncoding";
    public static final String ENCODING_GZIP = "gzip";

    public static final String HEADER_LANG = "ELDLang";

    public static final String HEADER_SET_COOKIE = "Set-Cookie";
    public static final String HEADER_COOKIE = "Cookie";

    public static final String HEADER_USER_AGENT = "User-Agent";

    /* Communication Headers */
    public static final String PARAM_COMM = "EldCommParam";
    /**
     * Carries the hex SHA-256 of a body: on requests it is computed from the serialized query, and
     * on responses it is checked against the decompressed body.
     */
    public static final String PARAM_COMM_SIGN = "EldCommSign";
    public static final String PARAM_COMM_LEVEL = "EldCommLevel";
    public static final String ENCODING_BZIP2 = "bzip2";

    public static final String ZERO_VALUE = "0";
    public static final String LEVEL_ONE = "1";
    public static final String LEVEL_TWO = "2";

    /* Communication Parameters */
    public static final String PARAM_APP_NAME = "ApplicationName";
    public static final String PARAM_APP_VERSION = "ApplicationVersion";
    public static final String PARAM_PLATFORM = "Platform";
    public static final String PARAM_VERSION_STATUS = "VersionStatus";

    public static final String ZERO_STATUS = "0";
    public static final String ZERO_CODE = "0";
    public static final String CODE_62 = "62";
    public static final String CODE_67 = "67";
    public static final String CODE_77 = "77";
    public static final String CODE_94 = "94";
    public static final String CODE_93 = "93";

}
