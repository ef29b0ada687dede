/*
 * Outcome of a post action; two OK variants also ask to refresh the form or its controls.
 */
package com.dorrebex.welnono.actions;

public enum DynamicPostResult {
    OK, CANCEL, ERROR, OK_WITH_REFRESH_FORM, OK_WITH_REFRESH_CONTROLS
}
