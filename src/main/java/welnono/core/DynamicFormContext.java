/*
 * Exposes one form's services and state to helpers such as FieldRefresher and FieldUtils, so they
 * do not depend on DynamicForm directly.
 */
package welnono.core;

import app.actions.FormActions;
import forms.binding.BindingRegistry;
import app.forms.fields.DynamicItem;
import app.model.FieldsProvider;
import app.action.ActionProvider2;
import app.currency.CurrencyRepository;
import app.rules.ActionBinder;
import app.rules.FormRules;
import app.validation2.FormValidator;

import com.dorrebex.welnono.account.AccountHelper;

import java.util.HashMap;

public interface DynamicFormContext {
    FormValidator getEngine();

    RefreshCoordinator getRefresher();

    FormRules getRules();

    FormActions getActions();

    ActionBinder getListener();

    ItemRegistry getItemRegistry();

    HashMap<String, DynamicItem> getValues();

    ActionProvider2 getActionProvider();

    /**
     * Despite the getter's name, DynamicForm returns its BindingRegistry here, and FieldRefresher
     * uses it to derive follow-up events.
     */
    BindingRegistry getFormState();

    FieldsProvider getFields();

    AccountHelper getAccountHelper();

    CurrencyRepository getCurrencyRepository();
}
