/*
 * Static helpers written in extension style on action resolvers and handlers, with the first
 * argument acting as the receiver. The context comes from the resolver's helper manager and the
 * package manager from that context. cancelResult clears a handler's result.
 */
package app.action8;

import kotlin.jvm.internal.Intrinsics;
import app.action.Action2;
import app.action.dispatch.AbstractActionHandler;
import app.action.dispatch.BaseActionResolver;
import app.window.ManagerHolder;

import android.content.Context;
import android.content.pm.PackageManager;

import org.jetbrains.annotations.NotNull;

public final class FragmentResultKt {
    @NotNull
    public static final <Caller extends Action2<Result>, Result, Helper extends ManagerHolder> Context getContext(@NotNull BaseActionResolver<Caller, Result, Helper> baseActionResolver) {
        Intrinsics.checkNotNullParameter(baseActionResolver, "<this>");
        // Null checks on the receiver and on the returned context throw immediately instead of
        // passing null on.
        Context context = baseActionResolver.getActionHelper().getManager().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return context;
    }

    @NotNull
    public static final <Caller extends Action2<Result>, Result, Helper extends ManagerHolder> PackageManager getPackageManager(@NotNull BaseActionResolver<Caller, Result, Helper> baseActionResolver) {
        Intrinsics.checkNotNullParameter(baseActionResolver, "<this>");
        PackageManager packageManager = getContext(baseActionResolver).getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        return packageManager;
    }

    public static final <RESULT> void cancelResult(@NotNull AbstractActionHandler<?, RESULT, ?> abstractActionHandler) {
        Intrinsics.checkNotNullParameter(abstractActionHandler, "<this>");
        // Cancellation is expressed only as a null result.
        abstractActionHandler.setResult(null);
    }
}
