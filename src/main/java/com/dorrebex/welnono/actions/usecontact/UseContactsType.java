package com.dorrebex.welnono.actions.usecontact;

/**
 * What a contact pick should fill in besides the name and address: a phone number or an account
 * number.
 */
public enum UseContactsType {
    PHONE_NUMBER, ACCOUNT_NUMBER
}
