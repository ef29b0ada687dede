/*
 * Holds action codes as public String constants. Each constant's value is its own name, and blank
 * lines split the constants into groups. The class has no methods and keeps no state.
 */
package app.util5;

/**
 * These are compile-time constants, so Java inlines their values into the code that uses them;
 * changing a value means recompiling that code as well.
 */
public class ActionCodes {

    public static final String LOGOUT = "LOGOUT";

    public static final String SET_WC = "SET_WC";
    public static final String STATEMENT = "STATEMENT";
    public static final String PREPAID = "PREPAID";
    public static final String RESTRICT_CARD = "RESTRICT_CARD";
    public static final String SET_CL = "SET_CL";
    public static final String FXRATE_REQ = "FXRATE_REQ";
    public static final String FXCANCEL = "FXCANCEL";
    /**
     * FX_CANCEL and FXCANCEL are different strings, so a comparison against one of them never
     * matches the other.
     */
    public static final String FX_CANCEL = "FX_CANCEL";
    public static final String FXAUTO_CREATE = "FXAUTO_CREATE";
    public static final String FXAUTO_ACK = "FXAUTO_ACK";
    public static final String FXSTATUS = "FXSTATUS";
    /**
     * FX_STATUS and FXSTATUS differ only by the underscore, yet they are still separate values
     * that never compare equal.
     */
    public static final String FX_STATUS = "FX_STATUS";
    public static final String FXMULTI_CRT = "FXMULTI_CRT";
    public static final String FXMULTI_ACK = "FXMULTI_ACK";
    public static final String FXSET_SETTINGS = "FXSET_SETTINGS";
    public static final String CONFIRM_FX = "CONFIRM_FX";

    public static final String HELLO = "HELLO";
    public static final String REVOKE_OPERATION = "REVOKE_OPERATION";
    public static final String TOKEN_INIT = "TOKEN_INIT";
    public static final String TOKEN_AUTH = "TOKEN_AUTH";
    public static final String ACTV_END = "ACTV_END";
    public static final String CHANGE_PIN = "CHANGE_PIN";
    public static final String CALCULATE_ER = "CALCULATE_ER";
    public static final String SET_CO = "SET_CO";

    public static final String CHECK_BOOK = "CHECK_BOOK";
    public static final String LOCAL = "LOCAL";
    public static final String ACTIVATE = "ACTIVATE";
    public static final String INTERNATIONAL = "INTERNATIONAL";
    public static final String SUSPEND = "SUSPEND";
    public static final String INTERNAL = "INTERNAL";
    public static final String CHECK_STATUS = "CHECK_STATUS";
    public static final String PREDE = "PREDE";

    public static final String OBJECTS_EXECUTE_ACTION = "OBJECTS_EXECUTE_ACTION";
    public static final String QUEUED = "QUEUED";

    public static final String INIT_AUTH = "INIT_AUTH";
    public static final String CARD_REP = "CARD_REP";

    /**
     * FX_INTERNAL is a separate value from INTERNAL in the group above; exact string matching
     * treats them as unrelated.
     */
    public static final String FX_INTERNAL = "FX_INTERNAL";
    public static final String CRED_REP = "CRED_REP";
    public static final String SET_PUSH_TYPES = "SET_PUSH_TYPES";
    public static final String NEW_DEP = "NEW_DEP";
    public static final String PUSH_REGISTER = "PUSH_REGISTER";
    public static final String CARD_LIMIT = "CARD_LIMIT";

    /**
     * FX_GET_RATE and FXRATE_REQ are two distinct values, so code that checks one does not handle
     * the other.
     */
    public static final String FX_GET_RATE = "FX_GET_RATE";
    public static final String CARD_ACTV = "CARD_ACTV";
    public static final String FX_EXECUTE = "FX_EXECUTE";
    public static final String PROFILE = "PROFILE";

    public static final String DEACTIVATE_APP = "DEACTIVATE_APP";
    public static final String AUTH = "AUTH";
    public static final String SET_PIN = "SET_PIN";
    public static final String ADV_CONTACT = "ADV_CONTACT";
    public static final String SET_INDICATOR = "SET_INDICATOR";
    public static final String LOGIN = "LOGIN";
    public static final String DEACTIVATE_TOKEN = "DEACTIVATE_TOKEN";
    public static final String ACTV_INIT = "ACTV_INIT";
    /**
     * HELLO_VENDOR is a separate code from HELLO; a prefix check would match both of them, but an
     * equals check matches only one.
     */
    public static final String HELLO_VENDOR = "HELLO_VENDOR";
    public static final String ACTV_AUTH = "ACTV_AUTH";
    public static final String SET_KH = "SET_KH";
    public static final String LOGIN_INIT = "LOGIN_INIT";
    public static final String PERFORM = "PERFORM";
    public static final String LOGIN_AUTH = "LOGIN_AUTH";
    public static final String PUBLIC_SERVER_CERTIFICATE = "PUBLIC_SERVER_CERTIFICATE";
    /**
     * CHANGE_PASS, CHANGE_WEB_PASS and SET_PASS are three distinct strings, and each one needs its
     * own match.
     */
    public static final String CHANGE_PASS = "CHANGE_PASS";
    public static final String CHANGE_WEB_PASS = "CHANGE_WEB_PASS";

    /**
     * APP_ACTV, CARD_ACTV, ACTV_INIT, ACTV_AUTH and ACTV_END are all separate values, even though
     * they share the ACTV part.
     */
    public static final String APP_ACTV = "APP_ACTV";
    public static final String DF_ACCOUNTS = "DF_ACCOUNTS";
    public static final String SET_PASS = "SET_PASS";

    // Favourites actions
    public static final String FAV_ADD = "FAV_ADD";
    public static final String FAV_UPD = "FAV_UPD";
    public static final String FAV_DEL = "FAV_DEL";
    public static final String FAV_MOVE = "FAV_MOVE";
    /**
     * FAV_DEL_ALL starts with the text of FAV_DEL, so only an exact comparison keeps the two
     * apart.
     */
    public static final String FAV_DEL_ALL = "FAV_DEL_ALL";

}
