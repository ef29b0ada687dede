/*
 * Supplies the TaskLauncher for one window. ContextProvider wraps it in a lazy, so the lookup runs
 * at most once per environment even though each invoke repeats it.
 */
package app.actions;

import app.codec.TaskLauncher;
import app.codec.ComponentExtensionsKt;
import app.window.SimpleWindow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Function0 for the captured window. invoke and createRouter each call ComponentExtensionsKt.getBackHandler again.
 */
public final class ResolverContext extends Lambda
        implements Function0 {
    public final SimpleWindow window;

    public ResolverContext(SimpleWindow r1) {
        super(0);
        window = r1;
    }

    @NotNull
    public final TaskLauncher createRouter() {
        return ComponentExtensionsKt.getBackHandler(window);
    }

    @Override
    public Object invoke() {
        return ComponentExtensionsKt.getBackHandler(window);
    }
}
