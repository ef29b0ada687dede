/*
 * Window holder that keeps a replaceable FormValidator supplier and exposes the window's helper
 * and a repository manager from the ActivityHost defaults. The supplier starts as
 * DefaultLogicFactory.instance and can be replaced with setSupplier. getSupplier returns whichever
 * supplier was set last.
 */
package app.actions;

import app.validation2.FormValidator;
import app.repository.RepositoryManagerImpl;
import app.window.SimpleWindow;
import app.window.WindowHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class WindowHolder extends BaseWindowHolder implements ActivityHost {
    @NotNull
    public Function0<? extends FormValidator> logicSupplier;
    @NotNull
    public final SimpleWindow simpleWindow;

    public WindowHolder(@NotNull SimpleWindow simpleWindow) {
        super(simpleWindow);
        Intrinsics.checkNotNullParameter(simpleWindow, "simpleWindow");
        // Kept as well as passed to the superclass, so getWindowHelper reads it from here.
        this.simpleWindow = simpleWindow;
        logicSupplier = DefaultLogicFactory.instance;
    }

    @Override
    @NotNull
    public Function0<FormValidator> getSupplier() {
        // Unchecked cast from Function0<? extends FormValidator>. It holds because a Function0 only
        // produces values.
        return (Function0<FormValidator>) logicSupplier;
    }

    public void setSupplier(@NotNull Function0<? extends FormValidator> logicSupplier) {
        Intrinsics.checkNotNullParameter(logicSupplier, "<set-?>");
        this.logicSupplier = logicSupplier;
    }

    @Override
    @NotNull
    public RepositoryManagerImpl getUiDependencies() {
        // The repository manager comes from the ActivityHost interface default, which receives
        // this holder.
        return ActivityHost.Defaults.getRepositoryManager(this);
    }

    @Override
    @NotNull
    public WindowHelper getWindowHelper() {
        return simpleWindow.getWindowHelper();
    }
}
