package app.activity.launch;

import app.binding.Pipe;

import kotlin.Unit;

import androidx.core.app.ActivityOptionsCompat;

import org.jetbrains.annotations.NotNull;

public interface ContractFactory {
    @NotNull
    <I, O> OptionsContract<I, O> createContract(@NotNull androidx.activity.result.contract.ActivityResultContract<I, O> contract);

    @NotNull
    <I, O> CallbackContract<I, O> createCallbackContract(@NotNull androidx.activity.result.contract.ActivityResultContract<I, O> contract);

    /**
     * setOptions maps each input to ActivityOptionsCompat and returns the contract so calls can be
     * chained.
     */
    interface OptionsContract<I, O> extends Pipe<I, O> {
        @NotNull
        OptionsContract<I, O> setOptions(@NotNull kotlin.jvm.functions.Function1<? super I, ? extends ActivityOptionsCompat> options);
    }

    /**
     * Adds a per-input callback on top of the options step.
     */
    interface CallbackContract<I, O> extends OptionsContract<I, O> {
        @NotNull
        CallbackContract<I, O> setCallback(@NotNull kotlin.jvm.functions.Function1<? super I, Unit> callback);
    }
}
