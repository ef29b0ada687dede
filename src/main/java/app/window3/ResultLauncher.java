/*
 * Base for action resolvers that run an action by launching an Intent and waiting for its result.
 * initialize must be called before execute: it stores the callback and helper and registers
 * resultCallback under intentTag with the manager's error handler. execute builds the Intent from
 * the caller and launches it under the same tag; the returned Intent is read through IntentResults
 * and handed to deliverResult.
 */
package app.window3;

import app.action.Action2;
import app.action.ActionCallback;
import app.action.dispatch.BaseActionResolver;
import app.activityresult.ResultCallback;
import app.result.IntentResults;
import app.window.ManagerHolder;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ResultLauncher<Caller extends Action2<Result>, Result, Helper extends ManagerHolder> extends BaseActionResolver<Caller, Result, Helper> {
	/**
	 * Tag under which the result callback is registered
	 */
	@NotNull
	public final String intentTag;
	/**
	 * Expected class of the result
	 */
	@NotNull
	public final Class<Result> resultClass;
	@NotNull
	public ResultCallback resultCallback;

	public ResultLauncher(@NotNull String intentTag, @NotNull Class<Result> resultClass) {
		this.intentTag = intentTag;
		this.resultClass = resultClass;

		// By default results go to handleResult; setResultCallback after initialize changes what
		// execute passes to launchForResult, but not what initialize registered.
		this.resultCallback = this::handleResult;
	}

	@Nullable
	public Result parseResult(int resultCode, @Nullable Intent resultIntent) {
		return null;
	}

	@NotNull
	public abstract Intent createIntent(@NotNull Caller caller, @NotNull Context context);

	@NotNull
	public final ResultCallback getResultCallback() {
		return resultCallback;
	}

	public final void setResultCallback(@NotNull ResultCallback resultCallback) {
		this.resultCallback = resultCallback;
	}

	@NotNull
	public final String getIntentTag() {
		return intentTag;
	}

	@NotNull
	public final Class<Result> getResultClass() {
		return resultClass;
	}

	public final void handleResult(int resultCode, @Nullable Intent resultIntent) {
		// A null Intent yields a null result, and the result code is not used.
		Result result = resultIntent != null ? (Result) IntentResults.getResult(resultIntent) : null;
		deliverResult(result);
	}

	@Override
	public void initialize(@NotNull app.action.ResultCallback<Result> callback, @NotNull Helper helper) {
		this.callback = callback;
		this.helper = helper;

		helper.getManager().getErrorHandler().register(intentTag, resultCallback);
	}

	@Override
	public void execute(@NotNull Caller caller) {
		getActionHelper().getManager().getErrorHandler().launchForResult(intentTag, createIntent(caller, getActionHelper().getManager().getContext()), resultCallback);
	}

}
