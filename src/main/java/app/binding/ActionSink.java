package app.binding;

import kotlin.Unit;

/**
 * A sink that accepts actions
 */
public interface ActionSink {

    /**
     * Takes a function to be run later. This interface does not say when or how often it runs.
     */
    void submit(@org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function0<Unit> action);

}
