package com.dorrebex.android.datatypes;

/**
 * The trailing labels give each ordinal in hex. For example, SHOW_SAVED_LOGIN is 11 (B), and
 * LOGIN_READ_ONLY is 14 (E).
 */
public enum LoginMask {
    /**
     * Password visible
     */
    PASSWORD_VISIBLE, // 0
    /**
     * Masked password
     */
    MASKED_PASSWORD, // 1
    /**
     * Numeric password
     */
    NUMERIC_PASSWORD, // 2
    /**
     * Login visible
     */
    LOGIN_VISIBLE, // 3
    /**
     * Login alphanumeric
     */
    LOGIN_ALPHANUMERIC, // 4
    /**
     * Token input visible
     */
    TOKEN_VISIBLE, // 5
    /**
     * Security image visible
     */
    IMAGE_AUTH, // 6
    /**
     * App ID visible
     */
    APP_IDVISIBLE, // 7
    /**
     * Name input visible
     */
    NAME_VISIBLE, // 8
    /**
     * Reserved
     */
    BIT9, // 9
    /**
     * Reserved
     */
    BIT10, // A
    /**
     * Displays last saved Login in input
     */
    SHOW_SAVED_LOGIN, // B
    /**
     * Instead of signing in, change password (password is irrelevant)
     */
    BIT12, // C
    /**
     * Change password (but not using master password)
     */
    BIT13, // D
    /**
     * Login is disabled for editing, using the last Username saved
     */
    LOGIN_READ_ONLY, // E
    /**
     * These three continue the sequence at 15 (F), 16 and 17. Add any new mask after them.
     */
    DISCLAIMER_VISIBLE, //Shows disclaimer screen - if it is activated.
    REMEMBER_LOGIN_ON_SUBMIT, //Implements the change in application settings regarding the default username
    ENCRYPT_PASSWORD, //Decides if password should be encrypted on device side
}
