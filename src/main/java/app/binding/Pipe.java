/*
 * A consumer of parameters that also publishes results to subscribed consumers.
 */
package app.binding;

import org.jetbrains.annotations.NotNull;

public interface Pipe<PARAM, RESULT> extends Consumer<PARAM>, Subscribable<RESULT> {

    @NotNull
    Pipe<PARAM, RESULT> addConsumer(@NotNull Consumer<? super RESULT> consumer);
}
