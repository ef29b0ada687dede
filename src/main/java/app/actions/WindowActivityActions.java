/*
 * Variant of ActivityActions for activities that carry a WindowHelper, adding the ActivityHost
 * members. It keeps the activity in a second, more specific field and returns it from getContext
 * and getContext2, so the inherited lazy factory and the getters that go through getContext see
 * that field.
 */
package app.actions;

import androidx.fragment.app.FragmentActivity;

import app.repository.RepositoryManagerImpl;
import app.validation2.FormValidator;
import app.window.WindowHelper;

import eu.pelravex.android.finance.base.window.SimpleActivity;
import eu.pelravex.android.finance.base.window.SimpleActivityWithWindowHelper;

public final class WindowActivityActions extends ActivityActions implements ActivityHost {

    public final SimpleActivityWithWindowHelper windowHelperContext;

    public WindowActivityActions(SimpleActivityWithWindowHelper context) {
        super(context);
        // Assigned after super(context). The superclass constructor only creates the lazy factory
        // and the result receiver without calling getContext, so this field is not read while it
        // is still null.
        this.windowHelperContext = context;
    }

    @Override
    public SimpleActivity getContext() {
        return this.windowHelperContext;
    }

    @Override
    public kotlin.jvm.functions.Function0<FormValidator> getFallbackProvider() {
        // The same shared instance that ActivityHost.Defaults.getFallbackProvider returns.
        return RichResolverDependencies.Impls.DefaultLogicFactory.INSTANCE;
    }

    public SimpleActivityWithWindowHelper getWindowHelperContext() {
        return this.windowHelperContext;
    }

    @Override
    public RepositoryManagerImpl getUiDependencies() {
        // Comes from the window helper's result handler through ActivityHost's default, which
        // relies on getWindowHelper below returning a non-null helper.
        return ActivityHost.Defaults.getRepositoryManager(this);
    }

    @Override
    public WindowHelper getWindowHelper() {
        WindowHelper windowHelper = this.windowHelperContext.getWindowHelper();
        // A null window helper from the activity fails this check.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(windowHelper, "<get-windowHelper>(...)");
        return windowHelper;
    }

    @Override
    public FragmentActivity getContext2() {
        return this.windowHelperContext;
    }
}
