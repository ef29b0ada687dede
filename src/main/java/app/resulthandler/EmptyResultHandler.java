package app.resulthandler;

import androidx.annotation.NonNull;

import app.action.dispatch.BaseActionResolver;
import app.qrcode3.EmptyResult;
import app.window.ManagerHolder;

/**
 * Handles an EmptyResult: there is nothing to show or ask, so the action finishes at once with no
 * value.
 */
public class EmptyResultHandler extends BaseActionResolver<EmptyResult, Void, ManagerHolder> {

    @Override
    public void execute(@NonNull EmptyResult caller) {
        onResult(null);
    }
}
