/*
 * Declares the stored token material: the token base bytes and their IV, a key salt, an iteration
 * count and an OTP counter, each under its own key constant. Unlike the Boolean getters elsewhere,
 * these getters take no argument, and the types here include byte arrays and a Long.
 */
package app.preferences;

import pl.kalisz.kamil.preffer.annotations.SaveValue;

public interface TokenDataPreferences {

    public static final String TOKEN_BASE_KEY = "TOKEN_DATA_PREFERENCES_TOKEN_BASE";
    public static final String KEY_SALT_KEY = "TOKEN_DATA_PREFERENCES_KEY_SALT";
    /**
     * The key string ends in I_V rather than IV, and stored entries are found only under this
     * exact name.
     */
    public static final String TOKEN_BASE_IV_KEY = "TOKEN_DATA_PREFERENCES_TOKEN_BASE_I_V";
    public static final String KEY_ITERATION_COUNT_KEY = "TOKEN_DATA_PREFERENCES_KEY_ITERATION_COUNT";
    public static final String OTP_COUNTER_KEY = "TOKEN_DATA_PREFERENCES_OTP_COUNTER";

    @SaveValue(key = TOKEN_BASE_KEY)
    public byte[] getTokenBase();

    @SaveValue(key = TOKEN_BASE_KEY)
    public void setTokenBase(byte[] value);

    @SaveValue(key = TOKEN_BASE_IV_KEY)
    public byte[] getTokenBaseIV();

    @SaveValue(key = TOKEN_BASE_IV_KEY)
    public void setTokenBaseIV(byte[] value);


    @SaveValue(key = KEY_SALT_KEY)
    public byte[] getKeySalt();

    @SaveValue(key = KEY_SALT_KEY)
    public void setKeySalt(byte[] value);

    @SaveValue(key = KEY_ITERATION_COUNT_KEY)
    public Integer getKeyIterationCount();

    @SaveValue(key = KEY_ITERATION_COUNT_KEY)
    public void setKeyIterationCount(Integer value);

    /**
     * The counter is a Long, so the getter and the setter must both keep that type to read and
     * write the same value.
     */
    @SaveValue(key = OTP_COUNTER_KEY)
    public Long getOtpCounter();

    @SaveValue(key = OTP_COUNTER_KEY)
    public void setOtpCounter(Long value);

}
