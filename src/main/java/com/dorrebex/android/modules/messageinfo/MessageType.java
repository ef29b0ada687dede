/*
 * Gives a message's direction; MessageInfo stores it and parcels it by constant name.
 */
package com.dorrebex.android.modules.messageinfo;

public enum MessageType {
    SENT, RECEIVED;

    MessageType() {
    }

}
