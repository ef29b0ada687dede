/*
 * Base for forms whose subclasses adjust the package request and supply an account helper built
 * from the loaded package. Every request from buildDynamicFormParams passes through
 * decorateParams. Every loaded package first yields an AccountHelper, which is set on formHelper
 * before the base class builds the fields.
 */
package app.dynamicform3;

import android.os.Bundle;

import app.query.builder.PackageInfoRequest;
import app.format.MoneyFormatter;
import app.validation2.FormValidator;
import app.window.ManagerHolder;
import welnono.core.DynamicForm;
import welnono.core.ItemContainer;

import com.dorrebex.welnono.account.AccountHelper;

import eu.pelravex.android.finance.communication.result.PackageMap;

public abstract class AbstractDynamicForm extends DynamicFormController {

    /**
     * Builds the DynamicForm from the screen manager's action provider and a FormValidator made
     * from the formatter, then chains to the last constructor.
     */
    public AbstractDynamicForm(ManagerHolder screen, Bundle args, ItemContainer callbacks, MoneyFormatter moneyFormatter) {
        this(new DynamicForm(screen.getManager().getActionProvider(), new FormValidator(moneyFormatter)),
                screen, args, callbacks);
    }

    public AbstractDynamicForm(ManagerHolder screen, FormValidator formValidator, Bundle args, ItemContainer callbacks) {
        this(new DynamicForm(screen.getManager().getActionProvider(), formValidator), screen, args, callbacks);
    }

    public AbstractDynamicForm(DynamicForm formHelper, ManagerHolder screen, Bundle args, ItemContainer callbacks) {
        super(formHelper, screen, args, callbacks);
    }

    @Override
    public PackageInfoRequest buildDynamicFormParams() {
        return decorateParams(super.buildDynamicFormParams());
    }

    /**
     * Receives the request the base class built from the template parameters and returns the
     * request that is actually sent.
     */
    public abstract PackageInfoRequest decorateParams(PackageInfoRequest request);

    @Override
    public void loadFormPackage(PackageMap result) {
        formHelper.setAccountHelper(createAccountHelper(result));
        super.loadFormPackage(result);
    }

    public abstract AccountHelper createAccountHelper(PackageMap result);

}
