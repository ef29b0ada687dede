package eu.pelravex.android.finance.base.window;

import a.oy.p;
import a.py.o0;

import eu.pelravex.android.finance.base.window.actions.relogin.ReLoginAction;
import eu.pelravex.android.finance.modules.authentification.login.LoginResult;

import org.jetbrains.annotations.NotNull;

public final class LoginResultPredicate extends o0<Boolean> implements p<ReLoginAction, LoginResult, Boolean> {
    public static final LoginResultPredicate INSTANCE = new LoginResultPredicate();

    public LoginResultPredicate() {
        super(2);
    }

    /**
     * Only LoginResult.OK counts as success. Any other result, including null, gives false without
     * throwing.
     */
    @Override
    @NotNull
    public final Boolean E0(@NotNull ReLoginAction reLoginAction, LoginResult loginResult) {
        return loginResult == LoginResult.OK;
    }
}
