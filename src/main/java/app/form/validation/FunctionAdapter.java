/*
 * Bridges a two-argument function to MessageFactory: createMessage passes the input and
 * validatable straight to the function and casts its result to String.
 */
package app.form.validation;

import app.forms.messages.MessageFactory;
import app.ui.forms.InputViewHolder;
import app.validation3.Validatable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a two-argument function to the {@link MessageFactory} interface.
 */
public final class FunctionAdapter implements MessageFactory {

    public final Function2 provider;

    @Override
    public final String createMessage(InputViewHolder input, Validatable validatable) {

        return (String) provider.invoke(input, validatable);
    }

    public FunctionAdapter(Function2 provider) {

        super();
        // A null function is rejected at construction, so createMessage never sees a null
        // provider.
        Intrinsics.checkNotNullParameter(provider, "function");
        this.provider = provider;
    }
}
