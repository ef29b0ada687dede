/*
 * Base for handlers that take a response wrapper and end with a ProcessMode. execute inspects the
 * response header: a message with text goes out as a DialogRequest under this handler's key, and
 * otherwise the caller goes straight to the subclass's onSuccess. initialize must run before
 * execute, because it builds key and subscribes the callback that calls onSuccess with
 * getActionCaller() once the dialog resolves.
 */
package app.action4;

import app.action.ActionCallback;
import app.action.ResultCallback;
import app.action8.CallerPresenter;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseWrapper;
import app.dialog3.DialogRequest;
import app.window.ManagerHolder;
import app.window.WindowHelper;

import eu.pelravex.android.finance.communication.query.serializer.response.Header;

public abstract class ActionHandler<Caller extends ResponseWrapper, Result extends ProcessMode, Helper extends ManagerHolder> extends CallerPresenter<Caller, ProcessMode, Helper> {
    public String key;

    @Override
    public void initialize(ResultCallback<ProcessMode> callback, Helper helper) {
        super.initialize(callback, helper);
        // Class name plus instance tag, so instances of one class get separate dialog channels
        // only when their tags differ.
        key = getClass().getName() + getInstanceTag();
        getActionProvider().forAction(DialogRequest.class, key).setCallback(new ActionCallback<DialogRequest, Void>() {
            @Override
            public void onResult(DialogRequest request, Void aVoid) {
                // The dialog's outcome is not inspected; once it resolves, processing continues as
                // success.
                onSuccess(getActionCaller());
            }
        });
    }

    public Caller getCaller() {
        return getActionCaller();
    }

    @Override
    public void execute(Caller caller) {
        Header responseHeader = caller.getResponse().getResponseHeader();
        if (responseHeader.getMessage() != null && !responseHeader.getMessage().hasNoText()) {
            dispatchHeaderError(caller.getResponse().getResponseHeader());
        } else {
            onSuccess(caller);
        }
    }

    public abstract void onSuccess(Caller caller);

    public void dispatchHeaderError(Header header) {
        // The request carries the same key that initialize subscribed with, so its resolution returns to
        // this handler.
        getActionProvider().forAction(DialogRequest.class, key)
                .execute(new DialogRequest(header, key));
    }

    public WindowHelper getCommunication() {
        return getActionHelper().getManager();
    }
}
