package com.dorrebex.android.modules.additionalaction;

/**
 * Where an additional action is offered: MENU in the options menu, HELP as a help item, NEW as the
 * "add new" action of a list and SPECIAL as a list's own default action.
 */
public enum AdditionalActionType {
    MENU,
    HELP,
    NEW,
    SPECIAL
}
