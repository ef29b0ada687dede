/*
 * A zero-argument bound function reference whose invoke calls
 * BackPressedApiKt.createBackPressedApi on the bound receiver. BaseLogicDependencies passes it to
 * lazyNone as the factory behind getRouter.
 */
package app.ui.base;

import app.codec.TaskLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;

public final class BackPressedApiProvider extends FunctionReferenceImpl implements Function0 {

    public BackPressedApiProvider(Object dependencies) {
        // Sets arity 0 and binds the receiver. The name and signature strings serve reflection and
        // equality of the reference; invoke does not read them.
        super(0, dependencies, BackPressedApiKt.class, "createBackPressedApi", "createBackPressedApi(Lcom/dorrebex/android/toolkit/logic/CommonViewAwareLogicDependencies;)Lcom/dorrebex/android/toolkit/BackPressedApi;", 1);
    }

    @Override
    @NotNull
    public final TaskLauncher invoke() {
        // The receiver is cast to ActivityScreen on every call, so a receiver of any other type
        // throws ClassCastException here.
        return BackPressedApiKt.createBackPressedApi((ActivityScreen) receiver);
    }

}
