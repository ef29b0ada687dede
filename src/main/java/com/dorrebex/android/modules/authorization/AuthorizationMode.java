/*
 * Lists the modes an Authorization's type field can take; the constants carry no data.
 */
package com.dorrebex.android.modules.authorization;

public enum AuthorizationMode {

    NONE,
    DECLARATION,
    TEXTFIELD,
    TERMS,
    TOKEN,
    EXTERNAL_CHANNEL,
    SUMMARY,
    SILENT,
    LOG,
    QUESTION,
    OTP_WITH_RESEND,
    BIOMETRIC_FINGER,
    BIOMETRIC_FACE,
    CONFIRMATION,

}
