package app.resolvers;

import androidx.annotation.NonNull;

import app.action.Action2;
import app.action.dispatch.BaseActionResolver;

/**
 * Resolver that works on a window: the helper it is initialized with is the window, and resolve
 * handles each action it is given.
 */
public abstract class WindowActionResolver<CALLER extends Action2<RESULT>, RESULT, WINDOW> extends BaseActionResolver<CALLER, RESULT, WINDOW> {

    public WINDOW getWindow() {
        return helper;
    }

    public abstract void resolve(CALLER caller);

    @Override
    public void execute(@NonNull CALLER caller) {
        resolve(caller);
    }
}
