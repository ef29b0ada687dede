/*
 * Two-argument function, shared as INSTANCE, that tells whether a login succeeded: it returns true
 * only when the result is LoginResult.OK and ignores the ReLoginAction.
 */
package eu.pelravex.android.finance.base.window;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import eu.pelravex.android.finance.base.window.actions.relogin.ReLoginAction;
import eu.pelravex.android.finance.modules.authentification.login.LoginResult;

import org.jetbrains.annotations.NotNull;

public final class LoginResultPredicate extends Lambda<Boolean> implements Function2<ReLoginAction, LoginResult, Boolean> {
    public static final LoginResultPredicate INSTANCE = new LoginResultPredicate();

    public LoginResultPredicate() {
        // Arity 2 tells Kotlin's Lambda base how many parameters invoke takes.
        super(2);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull ReLoginAction reLoginAction, LoginResult loginResult) {
        return loginResult == LoginResult.OK;
    }
}
