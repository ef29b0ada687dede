/*
 * A concrete DynamicFormController that adds no behaviour of its own; its three constructors
 * differ only in how the DynamicForm is made.
 */
package app.dynamicform3;

import android.os.Bundle;

import app.format.MoneyFormatter;
import app.validation2.FormValidator;
import app.window.ManagerHolder;
import welnono.core.DynamicForm;
import welnono.core.ItemContainer;

public class SimpleDynamicForm extends DynamicFormController {

    public SimpleDynamicForm(ManagerHolder screen, Bundle args, ItemContainer callbacks, MoneyFormatter moneyFormatter) {
        // The short form uses a FormValidator built from the given formatter.
        this(new DynamicForm(screen.getManager().getActionProvider(), new FormValidator(moneyFormatter)),
                screen, args, callbacks);
    }

    /**
     * Uses the given validator as is, together with the screen manager's action provider, and
     * chains to the last constructor.
     */
    public SimpleDynamicForm(ManagerHolder screen, FormValidator formValidator,
                             Bundle args, ItemContainer callbacks) {
        this(new DynamicForm(screen.getManager().getActionProvider(),
                formValidator), screen, args, callbacks);
    }

    /**
     * Passes everything straight to the base constructor, which binds, injects, restores args and
     * registers the form.
     */
    public SimpleDynamicForm(DynamicForm formHelper, ManagerHolder screen, Bundle args, ItemContainer callbacks) {
        super(formHelper, screen, args, callbacks);
    }

}
