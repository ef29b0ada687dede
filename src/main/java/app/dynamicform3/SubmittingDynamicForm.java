/*
 * A dynamic form that turns submit actions into filter results for a listener. Its main
 * constructor registers SubmitActionHandler with the screen's action provider, passing this form.
 * execute then marks the action OK, wraps the post definition data with the form's current values
 * in an APPLY FilterResult, and hands it to the listener.
 */
package app.dynamicform3;

import android.os.Bundle;

import app.action.dispatch.BaseActionResolver;
import app.format.MoneyFormatter;
import app.validation2.FormValidator;
import app.window.ManagerHolder;
import app.window.SimpleWindow2;
import welnono.core.DynamicForm;
import welnono.core.ItemContainer;

import com.dorrebex.welnono.actions.DynamicPostResult;
import com.dorrebex.welnono.actions.submit.SubmitAction;
import com.dorrebex.finance.dynamicform.template.action.FilterResult;

public class SubmittingDynamicForm extends DynamicFormController {


    public FilterResultListener listener;


    /**
     * Builds a DynamicForm with a validator made from the formatter and chains to the last
     * constructor.
     */
    public SubmittingDynamicForm(ManagerHolder screen, Bundle args, ItemContainer callbacks,
                                 FilterResultListener listener, MoneyFormatter moneyFormatter) {
        this(new DynamicForm(screen.getManager().getActionProvider(), new FormValidator(moneyFormatter)),
                screen, args, callbacks, listener);
    }

    public SubmittingDynamicForm(ManagerHolder screen, FormValidator formValidator, Bundle args, ItemContainer callbacks,
                                 FilterResultListener listener) {
        this(new DynamicForm(screen.getManager().getActionProvider(), formValidator), screen, args, callbacks, listener);
    }

    public SubmittingDynamicForm(DynamicForm formHelper, ManagerHolder screen, Bundle args, ItemContainer callbacks,
                                 FilterResultListener listener) {
        super(formHelper, screen, args, callbacks);
        // The listener must be set before the handler is registered, because execute calls it
        // without a null check.
        this.listener = listener;
        // submit actions of this form are handled by SubmitActionHandler
        screen.getManager().getActionProvider().forCaller(SubmitAction.class).registerWithConfig(SubmitActionHandler.class, this);
    }

    /**
     * As an inner class, the handler's execute reads the enclosing form's formHelper and listener.
     */
    public class SubmitActionHandler extends BaseActionResolver<SubmitAction, DynamicPostResult, SimpleWindow2> {

        private SubmitActionHandler() {
        }

        @Override
        public void execute(SubmitAction action) {
            // The result is set to OK before the listener runs, whatever the listener then does.
            setResult(DynamicPostResult.OK);
            FilterResult result = new FilterResult(FilterResult.State.APPLY, action.getPostDefinition().getData(),
                    formHelper.collectValues());
            listener.onFilterResult(result);
        }

    }

    public interface FilterResultListener {
        void onFilterResult(FilterResult result);
    }


}
