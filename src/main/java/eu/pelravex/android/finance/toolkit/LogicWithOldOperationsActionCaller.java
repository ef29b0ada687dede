/*
 * Base for callers whose LOGIC is a Screen of the result type, with ActivityResultResolver as the
 * default resolver.
 */
package eu.pelravex.android.finance.toolkit;

import app.actions.ActivityResultResolver;
import app.actions.Screen;

import com.dorrebex.android.actions.DefaultResolver;

import org.jetbrains.annotations.NotNull;

@DefaultResolver(ActivityResultResolver.class)
public abstract class LogicWithOldOperationsActionCaller<RESULT> implements BaseLogicWithOldOperationsActionCaller<Screen<RESULT>, RESULT> {

    /**
     * {@inheritDoc}
     */
    @Override
    @NotNull
    public ActionCommunicationErrorStrategy getCommunicationErrorStrategy() {
        // Delegates to the shared Defaults helper, so the result is RETURN_DEFAULT_RESULT unless a
        // subclass overrides this method.
        return Defaults.defaultErrorStrategy(this);
    }

}
