package com.dorrebex.welnono.actions.useaction;

/**
 * Kind of a use-action item (its KIND field): HELP shows help, BUTTON runs the configured action.
 */
public enum UseActionType {
    HELP, BUTTON
}
