package com.dorrebex.android.modules.executeactiononobjects;

/**
 * Action run on business objects by OBJECTS_EXECUTE_ACTION. The legacy request sends the
 * constant's ordinal, so the order is part of the protocol.
 */
public enum BusinessAction {
    DELETE,
    ACTIVATE,
    SIGN,
    SIGN_AND_SEND,
    MOVE,
    REFUSE
}
