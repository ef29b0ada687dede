/*
 * Holds the settings of one menu entry, read once in the constructor from a dynamic form element's
 * parameters: ids, action, action parameter, label, kind and action type. createMenuAction
 * combines the action type, action and parameter into a MenuItemAction.
 */
package app.dynamicform.items2;

import app.menuaction.MenuItemAction;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.actions.eUseActionKind;
import eu.pelravex.mobilebanking.logic.common.DynamicMenuItemActionType;

public class DynamicMenuItem {

    public String iconId;
    /**
     * Defaults to an empty string rather than null when no CONTROL_ID parameter is present.
     */
    public String controlId = "";
    public String action;
    public String actionParameter;
    public String label;
    /**
     * These defaults apply when the KIND or ACTION_TYPE parameters are missing.
     */
    public eUseActionKind kind = eUseActionKind.Help;
    public DynamicMenuItemActionType actionType = DynamicMenuItemActionType.DO_NOTHING;

    public DynamicMenuItem(DynamicFormElementWithParams aDynamicElement) {
        DynamicFormParameter controlId = aDynamicElement.getParameter(eDynamicParamCode.CONTROL_ID);
        if (controlId != null) {
            this.controlId = controlId.getValue();
        }
        DynamicFormParameter iconId = aDynamicElement.getParameter(eDynamicParamCode.ICON_ID);
        if (iconId != null) {
            this.iconId = iconId.getValue();
        }
        DynamicFormParameter action = aDynamicElement.getParameter(eDynamicParamCode.ACTION);
        if (action != null) {
            this.action = action.getValue();
        }
        DynamicFormParameter actionParameter = aDynamicElement.getParameter(eDynamicParamCode.ACTION_PARAMETER);
        if (actionParameter != null) {
            this.actionParameter = actionParameter.getValue();
        }
        DynamicFormParameter label = aDynamicElement.getParameter(eDynamicParamCode.LABEL);
        if (label != null) {
            this.label = label.getValue();
        }
        final DynamicFormParameter kindParam = aDynamicElement.getParameter(eDynamicParamCode.KIND);
        if (kindParam != null) {
            // KIND holds an enum ordinal as decimal text; for example "2" selects the third
            // constant in declaration order. Text that is not a number throws
            // NumberFormatException, an index outside the enum throws
            // ArrayIndexOutOfBoundsException, and reordering the enum changes which constant a
            // value maps to.
            final int value = Integer.parseInt(kindParam.getValue());
            kind = eUseActionKind.class.getEnumConstants()[value];
        }
        final DynamicFormParameter actionType = aDynamicElement.getParameter(eDynamicParamCode.ACTION_TYPE);
        if (actionType != null) {
            // Follows the same ordinal rule as KIND, applied to DynamicMenuItemActionType.
            final int value = Integer.parseInt(actionType.getValue());
            this.actionType = DynamicMenuItemActionType.class.getEnumConstants()[value];
        }
    }

    public String getAction() {
        return action;
    }

    public String getActionParameter() {
        return actionParameter;
    }

    public DynamicMenuItemActionType getActionType() {
        return actionType;
    }

    public String getControlId() {
        return controlId;
    }

    public MenuItemAction createMenuAction() {
        // Each call builds a new MenuItemAction from the current field values.
        return new MenuItemAction(actionType, action, actionParameter);
    }

    public String getIconId() {
        return iconId;
    }

    public eUseActionKind getKind() {
        return kind;
    }

    public String getLabel() {
        return label;
    }

}
