/*
 * Static helpers that install message text or message factories on a Validator, so the validator
 * can produce its error message. Resource-based variants look up strings through the input's
 * container view resources each time a message is built, not when the helper is called.
 */
package app.form.validation;

import app.forms.messages.MessageFactory;
import app.text.StringUtils;
import app.ui.forms.InputViewHolder;
import app.validation3.Validatable;
import app.validation3.Validator;

import androidx.annotation.StringRes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contains helper functions for configuring validators.
 */
public final class FormValidators {

    /**
     * Installs one message factory that picks between two string resources depending on whether
     * the input currently holds text.
     */
    public static final void addEmptyCheck(@NotNull Validator<? extends CharSequence> validator, @StringRes int messageOnEmpty, @StringRes int messageOnNotEmpty) {

        Intrinsics.checkNotNullParameter(validator, "<this>");

        // Local Kotlin-style function of two arguments; the second argument is ignored and only
        // the input's value decides which message is returned.
        final class EmptyCheckMessage extends Lambda<String> implements Function2<InputViewHolder<?, ? extends CharSequence>, Object, String> {

            @Override
            @Nullable
            public final String invoke(InputViewHolder<?, ? extends CharSequence> input, @Nullable Object o) {

                CharSequence value = input.getValue();
                // A null value counts as empty, so an input with no value yields messageOnEmpty.
                if (value == null || value.length() == 0) {
                    return input.getContainerView().getResources().getString(messageOnEmpty);
                }

                return input.getContainerView().getResources().getString(messageOnNotEmpty);
            }

            EmptyCheckMessage() {

                // Arity 2 matches the Function2 interface this class implements.
                super(2);
            }
        }

        EmptyCheckMessage check = new EmptyCheckMessage();
        // FunctionAdapter turns the two-argument function into the MessageFactory the validator
        // expects.
        validator.setMessageFactory(new FunctionAdapter(check));
    }

    /**
     * Sets a fixed message on the validator, if one is given.
     */
    public static final void addMessageText(@NotNull Validator<?> validator, @Nullable String message) {

        Intrinsics.checkNotNullParameter(validator, "<this>");

        if (message != null) {
            // If resolving the text yields null, the validator is left unchanged, as it is when
            // message itself is null.
            String messageService = StringUtils.resolveMessage(message);
            if (messageService != null) {
                validator.setMessage(messageService);
            }
        }
    }

    /**
     * Adds the message to the validator from a message factory.
     */
    public static final void addMessageResource(@NotNull Validator<?> validator, @StringRes @Nullable Integer message) {

        Intrinsics.checkNotNullParameter(validator, "<this>");

        if (message != null) {
            // A null resource id leaves the validator untouched; otherwise the id is captured and
            // resolved every time a message is created.
            validator.setMessageFactory(
                    new MessageFactory() {
                        @Override
                        public String createMessage(InputViewHolder input, Validatable validatable) {
                            return resolveMessage(input, validatable);
                        }

                        @Nullable
                        public final String resolveMessage(InputViewHolder input, @Nullable Object v) {
                            // The validatable argument plays no part; only the input's resources
                            // and the captured id matter.
                            return input.getContainerView().getResources().getString(message.intValue());
                        }
                    }
            );
        }
    }

    /**
     * Adds a message provider to the validator.
     */
    public static final <T> void addMessageProvider(@NotNull Validator<T> validator, @NotNull final Function1<? super T, String> messageProvider) {

        Intrinsics.checkNotNullParameter(validator, "<this>");
        Intrinsics.checkNotNullParameter(messageProvider, "messageProvider");

        // Wraps messageProvider so it fits the two-argument factory shape, passing it only the
        // input's current value.
        final class ProviderMessage extends Lambda<String> implements Function2<InputViewHolder<?, ? extends T>, Validator<T>, String> {

            ProviderMessage() {

                super(2);
            }

            @Override
            @Nullable
            public final String invoke(InputViewHolder<?, ? extends T> input, Validator<T> validator) {

                // For example, if the input's value is 5, the message is whatever messageProvider
                // returns for 5; the validator argument is ignored.
                return messageProvider.invoke(input.getValue());
            }
        }

        Function2 provider = new ProviderMessage();
        // Each message request goes through applyProvider, which invokes the wrapped provider and
        // casts its result to String.
        validator.setMessageFactory((input, validator1) -> applyProvider(provider, input, validator1));
    }

    /**
     * Rejects a null provider before invoking it with the input and validator.
     */
    public static final String applyProvider(Function2 provider, InputViewHolder input, Validator validator) {

        Intrinsics.checkNotNullParameter(provider, "$tmp0");

        return (String) provider.invoke(input, validator);
    }

    /**
     * Delegates directly to applyProvider with the same arguments.
     */
    public static String invokeProvider(Function2 provider, InputViewHolder input, Validator validator) {

        return applyProvider(provider, input, validator);
    }

    @NotNull
    public static final String VALIDATE_ON_CHANGE_TAG = "com.dorrebex.finance.dynamicform.validation.FormValidatorProvider.VALIDATE_ON_CHANGE_WATCHER";
}
