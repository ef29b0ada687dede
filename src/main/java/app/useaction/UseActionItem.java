/*
 * Form item of type USE_ACTION whose fields are filled through the keyed ItemField annotations. On
 * execute it turns those fields into an action and sends it to the context's action provider. The
 * kind field chooses between a plain help action and a button action, which also carries params
 * and the form fields converted to a dictionary.
 */
package app.useaction;

import welnono.core.DynamicFormContext;
import welnono.core.FieldUtils;
import app.formitems.BaseItem;
import app.formitems.Item;
import app.form4.FormElement;
import app.util2.ResourceUtils;

import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.datatypes.SeparatedList;
import com.dorrebex.welnono.actions.useaction.HelpAction;
import com.dorrebex.welnono.actions.useaction.UseActionKindButtonAction;
import com.dorrebex.welnono.actions.useaction.UseActionType;
import com.dorrebex.welnono.items.annotations.ItemField;

public class UseActionItem extends BaseItem
        implements Item {

    @ItemField("ACTION_TYPE")
    private String actionType;

    @ItemField("ACTION")
    private String action;

    @ItemField("ACTION_PARAMETER")
    private String actionParameter;

    @ItemField("FORM_FIELDS")
    private SeparatedList formFields;

    @ItemField("DESCRIPTION")
    private String description;

    @ItemField("KIND")
    private UseActionType kind;

    @ItemField("PARAMS")
    private Dictionary params;

    @ItemField("ICON_ID")
    private String iconId;

    public UseActionItem(FormElement formElement, DynamicFormContext context) {
        super(formElement, context);
    }

    private Dictionary buildFormFields(){
        // With no FORM_FIELDS the result is null, and that null is passed on to the button action.
        if (formFields != null)
            return FieldUtils.toDictionary(formFields.getItems(), context);

        return null;
    }

    @Override
    public int getIconResourceId() {
        return ResourceUtils.getDrawableId(iconId);
    }

    @Override
    public String getTypeName() {
        return "USE_ACTION";
    }

    public Dictionary getParams() {
        return params;
    }

    public String getDescription() {
        return description;
    }

    public UseActionType getKind(){
        return kind;
    }

    @Override
    public void execute() {
        // A null kind throws a NullPointerException from the switch; any kind other than HELP or
        // BUTTON does nothing.
        switch (kind){
            case HELP:
                context.getActionProvider().execute(new HelpAction(actionType, action, actionParameter));
                break;
            case BUTTON:
                // Unlike HELP, the button action goes through the executor that forAction picks
                // for its class and this item's action context.
                context.getActionProvider().forAction(UseActionKindButtonAction.class, getActionContext())
                        .execute(new UseActionKindButtonAction(actionType, action, actionParameter, params, buildFormFields()));
                break;
        }
    }
}
