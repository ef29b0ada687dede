/*
 * Two-argument function, shared as INSTANCE, that maps a ReLoginAction to an Actions.ReLogin
 * carrying the same bundle; the string argument is not used.
 */
package eu.pelravex.android.finance.base.window;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import eu.pelravex.android.finance.base.window.actions.relogin.ReLoginAction;

import org.jetbrains.annotations.NotNull;

public final class ReLoginActionMapper extends Lambda<Actions.ReLogin> implements Function2<ReLoginAction, String, Actions.ReLogin> {
    public static final ReLoginActionMapper INSTANCE = new ReLoginActionMapper();

    public ReLoginActionMapper() {
        // Arity 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    @NotNull
    public final Actions.ReLogin invoke(@NotNull ReLoginAction reLoginAction, @NotNull String str) {
        return new Actions.ReLogin(reLoginAction.bundle);
    }
}
