/*
 * Action with no state of its own; its annotation names LocationDisabledResolver as its default
 * resolver.
 */
package app.invest.actions;

import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;

@DefaultResolver(LocationDisabledResolver.class)
public class LocationDisabledAction implements Action2<Void> {
}
