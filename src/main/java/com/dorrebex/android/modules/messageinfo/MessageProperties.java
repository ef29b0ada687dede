/*
 * Lists two message property flags, READED and DELETED, which carry no extra state.
 */
package com.dorrebex.android.modules.messageinfo;

public enum MessageProperties {
    READED, DELETED;

    private MessageProperties() {
    }
}
