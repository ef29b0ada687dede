/*
 * Finishes a TokenAuthorizationResult with a default ProcessMode once ActionHandler's header check
 * passes.
 */
package app.action4;

import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory.TokenAuthorizationResult;
import app.window.ManagerHolder;

import org.jetbrains.annotations.Nullable;

public final class SimpleAction extends ActionHandler<TokenAuthorizationResult, ProcessMode, ManagerHolder> {
    @Override
    public void onSuccess(@Nullable TokenAuthorizationResult caller) {
        setResult(new ProcessMode());
    }
}
