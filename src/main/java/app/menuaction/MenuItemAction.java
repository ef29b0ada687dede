/*
 * Serializable holder for a menu item's action type, action name and action parameter.
 */
package app.menuaction;

import com.dorrebex.android.datatypes.ActionType;

import eu.pelravex.mobilebanking.logic.common.DynamicMenuItemActionType;

import java.io.Serializable;

/**
 * Mapuje akcje predefiniowane, ktore sa w tablce
 * DynamicMenuItemActionType na liste pozycji elementu menu
 */
public class MenuItemAction implements Serializable {

	public DynamicMenuItemActionType type;
	public String action;
	public String actionParameter;

	/**
	 * Maps the enum by ordinal, so ActionType and DynamicMenuItemActionType must declare their
	 * constants in the same order. An ordinal past the end of DynamicMenuItemActionType throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public MenuItemAction(ActionType actionType, String action, String actionParameter) {
		this(DynamicMenuItemActionType.values()[actionType.ordinal()], action, actionParameter);
	}

	public MenuItemAction(final DynamicMenuItemActionType dynamicMenuItemActionType,
			final String action, final String actionParameter) {
		this.type = dynamicMenuItemActionType;
		this.action = action;
		this.actionParameter = actionParameter;
	}

	public String getAction() {
		return action;
	}

	public String getActionParameter() {
		return actionParameter;
	}

	public DynamicMenuItemActionType getActionType() {
		return type;
	}

}
