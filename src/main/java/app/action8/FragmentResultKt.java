package app.action8;

import a.py.m0;
import app.action.Action2;
import app.action.dispatch.AbstractActionHandler;
import app.action.dispatch.BaseActionResolver;
import app.window.ManagerHolder;

import android.content.Context;
import android.content.pm.PackageManager;

import org.jetbrains.annotations.NotNull;

/**
 * Static helpers that act on action resolvers and handlers.
 */
public final class FragmentResultKt {
    @NotNull
    public static final <Caller extends Action2<Result>, Result, Helper extends ManagerHolder> Context getContext4(@NotNull BaseActionResolver<Caller, Result, Helper> baseActionResolver) {
        m0.p(baseActionResolver, "<this>");
        Context context = baseActionResolver.getHelper().getManager().getContext();
        m0.o(context, "getContext(...)");
        return context;
    }

    @NotNull
    public static final <Caller extends Action2<Result>, Result, Helper extends ManagerHolder> PackageManager getPackageManager2(@NotNull BaseActionResolver<Caller, Result, Helper> baseActionResolver) {
        m0.p(baseActionResolver, "<this>");
        PackageManager packageManager = getContext4(baseActionResolver).getPackageManager();
        m0.o(packageManager, "getPackageManager(...)");
        return packageManager;
    }

    /**
     * Cancels by storing null as the handler's result.
     */
    public static final <RESULT> void cancelResult(@NotNull AbstractActionHandler<?, RESULT, ?> abstractActionHandler) {
        m0.p(abstractActionHandler, "<this>");
        abstractActionHandler.setResult(null);
    }
}
