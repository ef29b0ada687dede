/*
 * Wraps an optional failure message as an action whose result type is Void, and the annotation
 * routes it to ToastActionHandler. RESOLVER builds one for a DynamicAction that no other resolver
 * handled, so that case ends in a failure action carrying a description.
 */
package app.action7;

import app.action6.DynamicActionFactory;
import app.action.Action2;

import androidx.annotation.Nullable;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

@DefaultResolver(ToastActionHandler.class)
public class ActionFailure implements Action2<Void> {

    public @Nullable String message;

    public ActionFailure() {
        this(null);
    }

    public ActionFailure(@Nullable String message) {
        this.message = message;
    }

    public @Nullable String getMessage() {
        return message;
    }

    public static final DynamicActionFactory<ActionFailure> RESOLVER = new DynamicActionFactory<ActionFailure>() {
        @Override
        public ActionFailure create(DynamicAction da) {
            // The type, key and value are formatted with %s, so a null value prints as "null".
            String message = String.format("no resolver for dynamic action. type %s, action %s, action param %s",
                    da.getActionType(), da.getKey(), da.getValue());
            return new ActionFailure(message);
        }
    };
}
