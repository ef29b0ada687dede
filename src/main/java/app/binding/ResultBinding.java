package app.binding;

import org.jetbrains.annotations.NotNull;

/**
 * Accepts parameters and hands the results they lead to on to the consumers added to it.
 */
public interface ResultBinding<PARAM, RESULT> extends Consumer<PARAM> {

    @NotNull
    ResultBinding<PARAM, RESULT> addConsumer(@NotNull Consumer<? super RESULT> consumer);
}
