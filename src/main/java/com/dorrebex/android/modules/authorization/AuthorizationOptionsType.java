/*
 * Lists the kinds of option that the AuthorizationOptions type field can hold.
 */
package com.dorrebex.android.modules.authorization;

public enum AuthorizationOptionsType {

    URL, COUNTER, DISCLAIMER, BOOL, RESEND, CALL_US

}
