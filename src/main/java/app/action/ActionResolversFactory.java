package app.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Finds the resolver for a caller and creates its resolver instance.
 */
public interface ActionResolversFactory {

    /**
     * Returns the resolver instance for the caller, or null when no resolver is known for it.
     */
    @Nullable
    <CALLER extends Action2<RESULT>, RESULT, HELPER> ActionDescriptor<CALLER, RESULT, HELPER> resolve(
            @NonNull CALLER caller,
            @NonNull ActionContext actionContext,
            @NonNull String resolverName,
            @NonNull HELPER helper,
            @NonNull ResultCallback<RESULT> callback) throws Exception;
}
