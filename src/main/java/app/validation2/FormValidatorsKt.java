/*
 * Extension-style helpers that set how a validator builds its message. The message can come from
 * two string resources chosen by whether a text value is empty, from a function of the control's
 * value, from one string resource or from fixed text. Each resource- or function-based helper
 * installs a MessageFactory, so the text is resolved only when the validator asks for it, using
 * the resources of the control's container view. setVisibilityIfChanged calls setVisibility only
 * when the visibility actually differs.
 */
package app.validation2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import androidx.annotation.StringRes;

import app.forms.messages.MessageFactory;
import app.text.StringUtils;
import app.ui.forms.InputViewHolder;
import app.validation3.Validatable;
import app.validation3.Validator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FormValidatorsKt {
    @NotNull
    public static final String VALIDATE_ON_CHANGE_WATCHER = "com.dorrebex.finance.dynamicform.validation.FormValidatorProvider.VALIDATE_ON_CHANGE_WATCHER";

    public static final void bindValueMessage(@NotNull Validator<? extends CharSequence> $this$bindValueMessage, @StringRes int emptyRes, @StringRes int filledRes) {

        // Local Lambda subclass with arity 2 that takes the control and the validator; the
        // validator argument is not used.
        final class Function2Impl extends Lambda<String> implements Function2<InputViewHolder<?, ? extends CharSequence>, Object, String> {
            public Function2Impl() {
                super(2);
            }

            @Override
            @Nullable
            public final String invoke(InputViewHolder<?, ? extends CharSequence> control, @Nullable Object obj) {
                CharSequence value = control.getValue();
                boolean hasValue = true;
                // Null and zero-length both count as empty: "" selects emptyRes, while " " has
                // length 1 and selects filledRes.
                if (value == null || value.length() == 0) {
                    hasValue = false;
                }
                if (hasValue) {
                    return control.getContainerView().getResources().getString(filledRes);
                }
                return control.getContainerView().getResources().getString(emptyRes);
            }
        }

        // Wrapped in MessageFactoryAdapter, which casts the returned value to String.
        $this$bindValueMessage.setMessageFactory(new MessageFactoryAdapter(new Function2Impl()));
    }

    public static final <T> void addMessageProvider(@NotNull Validator<T> $this$addMessageProvider, @NotNull Function1<? super T, String> messageProvider) {
        final class Function2Impl extends Lambda<String> implements Function2<InputViewHolder<?, ? extends T>, Validator<T>, String> {
            public Function2Impl() {
                super(2);
            }

            @Override
            @Nullable
            public final String invoke(InputViewHolder<?, ? extends T> control, Validator<T> validator) {
                // Only the control's current value reaches messageProvider; the validator is
                // ignored.
                return messageProvider.invoke(control.getValue());
            }
        }

        Function2 messageFactory = new Function2Impl();

        $this$addMessageProvider.setMessageFactory((control, validator) -> {
            // Routed through invokeProvider, which casts the function's result to String.
            return invokeProvider(messageFactory, control, (Validator) validator);
        });
    }

    public static final String invokeProvider(Function2 messageFactory, InputViewHolder control, Validator validator) {
        return (String) messageFactory.invoke(control, validator);
    }

    public static String invokeMessageProvider(Function2 messageFactory, InputViewHolder control, Validator validator) {
        return invokeProvider(messageFactory, control, validator);
    }


    public static final void setErrorText(@NotNull Validator<?> $this$setErrorText, @Nullable String message) {
        // A null message leaves the validator unchanged, as does any message that emptyToNull
        // turns into null.
        if (message != null) {
            String emptyToNull = StringUtils.emptyToNull(message);
            if (emptyToNull != null) {
                $this$setErrorText.setMessage(emptyToNull);
            }
        }
    }

    public static final void setMessageResource(@NotNull Validator<?> $this$setMessageResource, @StringRes @Nullable Integer message) {
        // A null resource id leaves the existing factory in place; otherwise the string is looked
        // up again on each createMessage call.
        if (message != null) {
            $this$setMessageResource.setMessageFactory(new MessageFactory() {
                @Override
                public String createMessage(InputViewHolder control, Validatable validator) {
                    return resolveMessage(control, validator);
                }

                @Nullable
                public final String resolveMessage(InputViewHolder control, @Nullable Object validator) {
                    return control.getContainerView().getResources().getString(message.intValue());
                }
            });
        }
    }

    public static final void setVisibilityIfChanged(@NotNull View $this$setVisibilityIfChanged, int visibility) {
        if ($this$setVisibilityIfChanged.getVisibility() != visibility) {
            $this$setVisibilityIfChanged.setVisibility(visibility);
        }
    }
}
