package com.dorrebex.android.modules.profile;

/**
 * Kind of customer profile. The offline and demo asset folders are chosen by it: CORPORATE reads
 * "corporation", BROKER "broker", COMPANY "micro" and PERSONAL "general".
 */
public enum ProfileType {
    PERSONAL,
    CORPORATE,
    BROKER,
    COMPANY
}
