package app.action;

import app.binding.EqualityCheck;

import androidx.annotation.NonNull;

/**
 * One resolver instance that carries out a caller. The provider sets its tag, initializes it with
 * the result callback and the helper, then executes the caller; onDestroy ends it.
 *
 * @param <CALLER> caller type
 * @param <RESULT> result type
 * @param <HELPER> helper (screen, window ...) the resolver works with
 */
public interface ActionDescriptor<CALLER extends Action2<RESULT>, RESULT, HELPER> {

    /**
     * Sets the tag unique to this resolver instance.
     */
    void setInstanceTag(@NonNull String instanceTag);

    /**
     * Hands over the callback for the result and the helper.
     */
    void initialize(@NonNull ResultCallback<RESULT> resultCallback, @NonNull HELPER helper);

    /**
     * Starts the work for the caller.
     */
    void execute(@NonNull CALLER caller);

    void onDestroy();

    /**
     * Tells which stored callers count as the same request, so a kept result can be handed over.
     */
    EqualityCheck<? super CALLER> getCallerEqualityCheck();
}
