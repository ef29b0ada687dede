package app.actions;

import app.navigation.Router;
import app.navigation.Routers;
import app.window.LogicWindow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Function0 for the captured window. invoke and createRouter each call Routers.routerFor again.
 */
public final class ResolverContext extends Lambda
        implements Function0 {
    public final LogicWindow window;

    public ResolverContext(LogicWindow r1) {
        super(0);
        window = r1;
    }

    @NotNull
    public final Router createRouter() {
        return Routers.routerFor(window);
    }

    @Override
    public Object invoke() {
        return Routers.routerFor(window);
    }
}
