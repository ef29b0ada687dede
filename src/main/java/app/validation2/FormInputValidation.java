/*
 * These are the validation operations for a form screen, all working against one FormValidator
 * that the implementation supplies through getFormValidator. A caller wraps an input holder in a
 * ValidatedInput, either through validateInput or through bindMarkedInput, which first registers a
 * result handler. Each rule method builds a validator, lets a setup function configure it, and
 * hands it to ValidatedInput.validate, which fills in the entry as context and adds the validator
 * to the FormValidator. The *Defaults methods turn a bit mask into null or a shared no-op setup
 * for omitted arguments. ValidatorGroup applies one rule to many inputs, and validateOnChange and
 * validateOnTextChange re-run checks as text is edited.
 */
package app.validation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import app.form.validation.ContextHolder;
import app.form.validation.ValueInput;
import app.format.EmptyTextWatcher;
import app.ui.forms.InputViewHolder;
import app.ui.forms.Named2;
import app.parcel.CurrencyCode;
import app.forms.validation.ValidationCallback;
import app.validation3.EqualityValidator;
import app.validation3.MaxLengthValidator;
import app.validation3.MaxMoneyValidator;
import app.validation3.MinLengthValidator;
import app.validation3.MinMoneyValidator;
import app.validation3.MustBeTrueValidator;
import app.validation3.PatternValidator;
import app.validation3.Validatable;
import app.validation3.ValidationPatterns;
import app.validation3.Validator;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.dorrebex.datatypes.Money;

import eu.pelravex.android.finance.forms.items.BaseLabeledTextView;
import eu.pelravex.android.finance.forms.items.ItemInputTypes;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * DefaultImpls calls other rules back through the instance rather than directly, so an
 * implementation's own notEmpty, email or regexPattern also changes the composite rules built on
 * it, such as notEmptyResource, notEmptyEmail and regex.
 */
public interface FormInputValidation {
    boolean isValid();

    <VALUE, INPUT_VIEW extends View> void bindWithErrorView(@NotNull INPUT_VIEW view, @Nullable CharSequence label,
            @NotNull Function0<? extends VALUE> value, @NotNull TextView errorTextView,
            @NotNull Function1<? super Function0<Unit>, Unit> onValueChange,
            @NotNull Function1<? super ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations);

    <VALUE, LI extends InputViewHolder<?, ? extends VALUE>> void validateInput(@NotNull LI input,
            @NotNull Function1<? super ValidatedInput<VALUE, LI>, Unit> setup);

    /**
     * The body in DefaultImpls calls resetControl on the FormValidator and attaches no rule
     * itself.
     */
    void registerInput(@NotNull InputViewHolder<?, ?> input);

    <VALUE, INPUT_VIEW extends View> void bindMarkedInput(@NotNull INPUT_VIEW view, @Nullable CharSequence label,
            @NotNull Function0<? extends VALUE> value,
            @NotNull ValidationCallback<? super InputViewHolder<INPUT_VIEW, VALUE>> marker,
            @NotNull Function1<? super ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations);

    <VALUE, INPUT_VIEW extends View> void bindWithErrorText(@NotNull INPUT_VIEW view, @Nullable CharSequence label,
            @NotNull Function0<? extends VALUE> value, @NotNull Function1<? super String, Unit> showError,
            @NotNull Function0<Unit> clearError, @NotNull Function1<? super Function0<Unit>, Unit> onValueChange,
            @NotNull Function1<? super ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations);

    <VALUE> void equalToInput(@NotNull ValidatedInput<VALUE, ? extends InputViewHolder<?, VALUE>> validatedInput,
            @NotNull InputViewHolder<?, VALUE> referenceInput, @NotNull Function1<? super Validator<Object>, Unit> setup);

    /**
     * The length is passed straight into the validator; this code does no range check on it.
     */
    void minLength(@NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> validatedInput,
            int length, @NotNull Function1<? super Validator<CharSequence>, Unit> setup);

    void minAmountValue(@NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> validatedInput,
            @NotNull BigDecimal minAmount, @Nullable CurrencyCode currency,
            @NotNull Function1<? super Validator<BigDecimal>, Unit> setup);

    /**
     * messageRes is nullable, and a null is handed on to setMessageResource as is.
     */
    void checkedResource(@NotNull ValidatedInput<Boolean, ? extends InputViewHolder<?, Boolean>> validatedInput,
            @StringRes @Nullable Integer messageRes);

    /**
     * DefaultImpls gives no body for this member, and every default reaches the FormValidator
     * through it. bindMarkedInput calls it twice, once to register the handler and once inside
     * validateInput, so the handler and the rules land on the same validator only if the same
     * instance is returned each time.
     */
    @NotNull
    FormValidator getFormValidator();

    void maxAmountValue(@NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> validatedInput,
            @NotNull BigDecimal maxAmount, @Nullable CurrencyCode currency,
            @NotNull Function1<? super Validator<BigDecimal>, Unit> setup);

    void regexSequence(@NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> validatedInput,
            @NotNull kotlin.text.Regex regex, @NotNull Function1<? super Validator<CharSequence>, Unit> setup);

    <VALUE> void notEmpty(@NotNull ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> validatedInput,
            @NotNull Function1<? super Validator<Object>, Unit> setup);

    <VALUE> void equalTo(@NotNull ValidatedInput<VALUE, ? extends InputViewHolder<?, VALUE>> validatedInput,
            @NotNull Function0<? extends VALUE> referenceInput, @NotNull Function1<? super Validator<Object>, Unit> setup);

    <VALUE> void notEmptyWithMessage(@NotNull ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> validatedInput,
            @Nullable String message);

    <VALUE, LI extends InputViewHolder<?, VALUE>> void validator(@NotNull ValidatedInput<VALUE, LI> validatedInput,
            @NotNull Function1<? super VALUE, Boolean> validator, @NotNull Function1<? super Validator<VALUE>, Unit> setup);

    <VALUE extends Comparable<? super VALUE>, LI extends InputViewHolder<?, VALUE>> void greaterOrEqual(
            @NotNull ValidatedInput<VALUE, LI> validatedInput, @NotNull InputViewHolder<?, VALUE> reference,
            @NotNull Function2<? super VALUE, ? super VALUE, Boolean> ifAnyIsNull,
            @NotNull Function1<? super Validator<VALUE>, Unit> setup);

    <VALUE extends Comparable<? super VALUE>, LI extends InputViewHolder<?, VALUE>> void lessOrEqual(
            @NotNull ValidatedInput<VALUE, LI> validatedInput, @NotNull InputViewHolder<?, VALUE> reference,
            @NotNull Function2<? super VALUE, ? super VALUE, Boolean> ifAnyIsNull,
            @NotNull Function1<? super Validator<VALUE>, Unit> setup);

    void notEmptyEmail(@NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> validatedInput,
            @NotNull Function1<? super Validator<CharSequence>, Unit> emailSetup);

    /**
     * The input view must be a TextView, because a TextWatcher is attached to it directly.
     */
    void validateOnTextChange(
            @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<? extends TextView, ? extends CharSequence>> validatedInput);

    void regex(@NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> validatedInput,
            @NotNull String regex, @Nullable String message);

    void email(@NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> validatedInput,
            @Nullable String message);

    void maxLength(@NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> validatedInput,
            int length, @NotNull Function1<? super Validator<CharSequence>, Unit> setup);

    void checked(@NotNull ValidatedInput<Boolean, ? extends InputViewHolder<?, Boolean>> validatedInput,
            @NotNull Function1<? super Validator<Boolean>, Unit> setup);

    void regexPattern(@NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> validatedInput,
            @NotNull Pattern regex, @NotNull Function1<? super Validator<CharSequence>, Unit> setup);

    void minAmount(@NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> validatedInput,
            @NotNull Money minAmount, @NotNull Function1<? super Validator<BigDecimal>, Unit> setup);

    void resetErrors();

    void email(@NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> validatedInput,
            @NotNull Function1<? super Validator<CharSequence>, Unit> setup);

    void maxAmount(@NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> validatedInput,
            @NotNull Money maxAmount, @NotNull Function1<? super Validator<BigDecimal>, Unit> setup);

    <VALUE extends CharSequence, LI extends BaseLabeledTextView<?, VALUE>> void validateOnChange(
            @NotNull ValidatedInput<VALUE, LI> validatedInput,
            @NotNull Function1<? super ValidatedInput<VALUE, LI>, Unit> setup);

    <VALUE> void notEmptyResource(@NotNull ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> validatedInput,
            @StringRes int messageRes);

    /**
     * The body in DefaultImpls delegates to validateVisibleControls rather than validateForm.
     */
    boolean areVisibleInputsValid();

    void createBuilder(@NotNull Function1<? super ValidatorGroup, Unit> setup);

    /**
     * Static bodies for the interface members. Each takes the FormInputValidation as its first
     * argument, and nested rules are reached through it, so overrides on the implementation are
     * respected.
     */
    final class DefaultImpls {
        /**
         * Mask value 2 marks setup as omitted and swaps in NoOpMinAmountMoneySetup; for example,
         * mask 2 ignores any passed setup, while mask 0 uses it. Every *Defaults method in
         * DefaultImpls first rejects a non-null marker with UnsupportedOperationException, before
         * anything is registered. Only the mask values differ between them.
         */
        public static void minAmountDefaults(FormInputValidation validation, ValidatedInput validatedInput, Money money,
                Function1 setup, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: minAmount");
            }
            validation.minAmount(validatedInput, money, (mask & 2) != 0 ? NoOpMinAmountMoneySetup.INSTANCE : setup);
        }

        public static void minAmountValueDefaults(FormInputValidation validation, ValidatedInput validatedInput,
                BigDecimal amount, CurrencyCode currency, Function1 setup, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: minAmount");
            }
            // Here the setup flag is mask value 4; the amount and currency pass through unchanged,
            // including a null currency.
            validation.minAmountValue(validatedInput, amount, currency, (mask & 4) != 0 ? NoOpMinAmountSetup.INSTANCE : setup);
        }

        public static CurrencyCode minAmountCurrency(CurrencyCode currency) {
            return currency;
        }

        /**
         * The caller's setup is applied directly to the new validator. Registration then uses
         * NoOpSetup, so the setup runs exactly once. The entry current at this call goes into the
         * MinLengthValidator constructor, so set it before calling.
         */
        public static void minLength(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> validatedInput,
                int length, @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            MinLengthValidator validator = new MinLengthValidator(validatedInput.getInput(), validatedInput.getEntry(), length);
            setup.invoke(validator);
            validatedInput.validateWith(validator, NoOpSetup.INSTANCE);
        }

        public static void minLengthDefaults(FormInputValidation validation, ValidatedInput validatedInput, int length,
                Function1 setup, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: minLength");
            }
            // With mask 2 and length 8, a plain minimum of 8 is registered with no extra
            // configuration.
            validation.minLength(validatedInput, length, (mask & 2) != 0 ? NoOpMinLengthSetup.INSTANCE : setup);
        }

        /**
         * Builds a setup that hands messageRes to FormValidatorsKt.setMessageResource and then
         * adds the rule through validation.notEmpty. The resource id is therefore attached inside
         * validate, before the validator is added to the FormValidator.
         */
        public static <VALUE> void notEmptyResource(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> validatedInput,
                @StringRes int messageRes) {
            final class NotEmptyResourceSetup extends Lambda implements Function1 {
                public NotEmptyResourceSetup() {
                    super(1);
                }

                @Override
                public Object invoke(Object validator) {
                    invoke((Validator<Object>) validator);
                    return Unit.INSTANCE;
                }

                public final void invoke(@NotNull Validator<Object> validator) {
                    FormValidatorsKt.setMessageResource(validator, messageRes);
                }
            }
            // A new setup instance is made per call, capturing that call's messageRes.
            validation.notEmpty(validatedInput, new NotEmptyResourceSetup());
        }

        /**
         * Builds the validation3 NotEmptyValidator from the input and its current entry and
         * registers it through validateWith. The setup runs inside validate, ahead of the context
         * and registration steps.
         */
        public static <VALUE> void notEmpty(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> validatedInput,
                @NotNull Function1<? super Validator<Object>, Unit> setup) {
            validatedInput.validateWith(new app.validation3.NotEmptyValidator(validatedInput.getInput(), validatedInput.getEntry()), setup);
        }

        /**
         * The message, null included, goes to FormValidatorsKt.setErrorText; the rule itself is
         * the same not-empty check as notEmpty.
         */
        public static <VALUE> void notEmptyWithMessage(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> validatedInput,
                @Nullable String message) {
            final class NotEmptyMessageSetup extends Lambda implements Function1 {
                public NotEmptyMessageSetup() {
                    super(1);
                }

                @Override
                public Object invoke(Object validator) {
                    invoke((Validator<Object>) validator);
                    return Unit.INSTANCE;
                }

                public final void invoke(@NotNull Validator<Object> validator) {
                    FormValidatorsKt.setErrorText(validator, message);
                }
            }
            validation.notEmpty(validatedInput, new NotEmptyMessageSetup());
        }

        /**
         * Mask value 1 selects NoOpNotEmptySetup. notEmptyEmail and NotEmptyValidator call this
         * with setup null and mask 1, so the null is never invoked.
         */
        public static void notEmptyDefaults(FormInputValidation validation, ValidatedInput validatedInput, Function1 setup,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: notEmpty");
            }
            validation.notEmpty(validatedInput, (mask & 1) != 0 ? NoOpNotEmptySetup.INSTANCE : setup);
        }

        /**
         * The order matters. The entry is set to EMAIL first, so the not-empty validator is built
         * with it. The not-empty rule is then added with a no-op setup, and the e-mail pattern
         * rule after it. emailSetup configures only the pattern validator, not the not-empty one.
         */
        public static void notEmptyEmail(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> validatedInput,
                @NotNull Function1<? super Validator<CharSequence>, Unit> emailSetup) {
            validatedInput.setEntry(ItemInputTypes.EMAIL);
            notEmptyDefaults(validation, validatedInput, null, 1, null);
            validation.email(validatedInput, emailSetup);
        }

        public static void notEmptyEmailDefaults(FormInputValidation validation, ValidatedInput validatedInput,
                Function1 setup, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: notEmptyEmail");
            }
            // Mask value 1 selects NoOpNotEmptyEmailSetup, which still adds both rules and only
            // leaves the pattern validator unconfigured.
            validation.notEmptyEmail(validatedInput, (mask & 1) != 0 ? NoOpNotEmptyEmailSetup.INSTANCE : setup);
        }

        /**
         * Adds a TextWatcher directly to the input's TextView. After each edit it asks
         * FormValidator.validateControl to check this input as a whole, not the tagged subset that
         * validateOnChange uses. Each call adds another watcher, so calling it twice for the same
         * input validates twice per edit.
         */
        public static void validateOnTextChange(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<? extends TextView, ? extends CharSequence>> validatedInput) {
            validatedInput.getInput().getInputView().addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    ValidatedInput input = validatedInput;
                    input.formValidator.validateControl(input.input);
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
            });
        }

        /**
         * Lets setup add rules through a ValidatedInput whose hook tags each new validator with a
         * fixed watcher key in the control's rules. It then installs a text watcher under that
         * same key; after every edit, that watcher runs isValidWith on just the validators
         * carrying the tag. Rules added to this input by other calls are not re-checked while
         * typing.
         */
        public static <VALUE extends CharSequence, LI extends BaseLabeledTextView<?, VALUE>> void validateOnChange(
                @NotNull FormInputValidation validation, @NotNull ValidatedInput<VALUE, LI> validatedInput,
                @NotNull Function1<? super ValidatedInput<VALUE, LI>, Unit> setup) {
            final class OnChangeValidatorSetup extends Lambda implements Function1 {
                public OnChangeValidatorSetup() {
                    super(1);
                }

                @Override
                public Object invoke(Object validator) {
                    invoke((Validatable<? super VALUE>) validator);
                    return Unit.INSTANCE;
                }

                /**
                 * This runs as the validationSetup hook at the end of ValidatedInput.validate,
                 * after the validator has been added to the FormValidator, and files the validator
                 * under the watcher tag.
                 */
                public final void invoke(@NotNull Validatable<? super VALUE> it) {
                    ValidatedInput<VALUE, LI> input = validatedInput;
                    input.formValidator.getControlRules(input.input)
                            .addTag(it,
                            "com.dorrebex.finance.dynamicform.validation.FormValidatorProvider.VALIDATE_ON_CHANGE_WATCHER");
                }
            }
            // The wrapper shares the formValidator and input but not the entry, which starts null.
            // Rules built inside setup therefore see no entry unless setup sets one on the
            // wrapper.
            setup.invoke(new ValidatedInput<VALUE, LI>(validatedInput.formValidator, validatedInput.input, new OnChangeValidatorSetup()));
            // This key string has to stay identical to the tag used by the hook above and by the
            // lookup below. Otherwise the watcher would look up validators filed under a different
            // tag.
            validatedInput.input.setTextWatcher("com.dorrebex.finance.dynamicform.validation.FormValidatorProvider.VALIDATE_ON_CHANGE_WATCHER",
                    new EmptyTextWatcher() {
                @Override
                public void afterTextChanged(@NotNull Editable editable) {
                    ValidatedInput<VALUE, LI> input = validatedInput;
                    FormValidator formValidator = input.formValidator;
                    InputViewHolder holder = input.input;
                    // Validation here goes through isValidWith with the tagged list, so it covers
                    // only this input and only the rules added inside setup.
                    formValidator.isValidWith(holder,
                            formValidator.getControlRules(holder)
                            .getValidatorsByTag("com.dorrebex.finance.dynamicform.validation.FormValidatorProvider.VALIDATE_ON_CHANGE_WATCHER"));
                }
            });
        }

        /**
         * Converts the Kotlin Regex to a java.util.regex.Pattern and defers to regexPattern, so
         * overriding regexPattern also covers this form.
         */
        public static void regexSequence(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> validatedInput,
                @NotNull kotlin.text.Regex regex, @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            validation.regexPattern(validatedInput, regex.toPattern(), setup);
        }

        /**
         * The string is compiled with kotlin.text.Regex when this is called, so an invalid pattern
         * throws PatternSyntaxException here rather than later during validation. The message
         * becomes the error text through setErrorText.
         */
        public static void regex(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> validatedInput,
                @NotNull String regex, @Nullable String message) {
            final class RegexMessageSetup extends Lambda implements Function1 {
                public RegexMessageSetup() {
                    super(1);
                }

                @Override
                public Object invoke(Object validator) {
                    invoke((Validator<CharSequence>) validator);
                    return Unit.INSTANCE;
                }

                public final void invoke(@NotNull Validator<CharSequence> validator) {
                    FormValidatorsKt.setErrorText(validator, message);
                }
            }
            validation.regexSequence(validatedInput, new kotlin.text.Regex(regex), new RegexMessageSetup());
        }

        /**
         * Unlike most rules, this goes straight to validate and skips the getValidatorsOf lookup
         * that validateWith performs first. The entry current at this moment is passed to the
         * PatternValidator constructor.
         */
        public static void regexPattern(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> validatedInput,
                @NotNull Pattern regex, @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            validatedInput.validate(new PatternValidator(validatedInput.getInput(), validatedInput.getEntry(), regex), setup);
        }

        public static void regexSequenceDefaults(FormInputValidation validation, ValidatedInput validatedInput,
                kotlin.text.Regex regex, Function1 setup, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: regex");
            }
            // Mask value 2 selects NoOpRegexSetup.
            validation.regexSequence(validatedInput, regex, (mask & 2) != 0 ? NoOpRegexSetup.INSTANCE : setup);
        }

        public static void regexDefaults(FormInputValidation validation, ValidatedInput validatedInput, String regex,
                String message, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: regex");
            }
            // Mask value 2 replaces the message with null, so the pattern is still added but its
            // error text is set to null.
            validation.regex(validatedInput, regex, (mask & 2) != 0 ? null : message);
        }

        public static void regexPatternDefaults(FormInputValidation validation, ValidatedInput validatedInput,
                Pattern pattern, Function1 setup, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: regex");
            }
            // Mask value 2 selects NoOpPatternSetup.
            validation.regexPattern(validatedInput, pattern, (mask & 2) != 0 ? NoOpPatternSetup.INSTANCE : setup);
        }

        public static void registerInput(@NotNull FormInputValidation validation, @NotNull InputViewHolder<?, ?> input) {
            validation.getFormValidator().resetControl(input);
        }

        /**
         * The whole-form result comes straight from FormValidator.validateForm, with no extra
         * logic here.
         */
        public static boolean isValid(@NotNull FormInputValidation validation) {
            return validation.getFormValidator().validateForm();
        }

        public static boolean areVisibleInputsValid(@NotNull FormInputValidation validation) {
            return validation.getFormValidator().validateVisibleControls();
        }

        /**
         * A fresh ValidatorGroup is made on each call. The group holds no fields, so its methods
         * take the FormInputValidation as an explicit argument.
         */
        public static void createBuilder(@NotNull FormInputValidation validation,
                @NotNull Function1<? super ValidatorGroup, Unit> setup) {
            setup.invoke(new ValidatorGroup());
        }

        public static <VALUE, LI extends InputViewHolder<?, ? extends VALUE>> void validateInput(
                @NotNull FormInputValidation validation, @NotNull LI input,
                @NotNull Function1<? super ValidatedInput<VALUE, LI>, Unit> setup) {
            // The mask constructor with value 4 forces the validationSetup hook to null, so rules
            // added through this wrapper get no extra hook, and the entry starts unset.
            setup.invoke(new ValidatedInput<VALUE, LI>(validation.getFormValidator(), input, null, 4, null));
        }

        /**
         * Hands the caller a clear-error action through onValueChange, so the caller can wipe the
         * error whenever the value changes. It then wraps a result handler and clearError into
         * ValidationCallbacks and delegates to bindMarkedInput. onValueChange is called before any
         * rule is registered.
         */
        public static <VALUE, INPUT_VIEW extends View> void bindWithErrorText(@NotNull FormInputValidation validation,
                @NotNull INPUT_VIEW view, @Nullable CharSequence label, @NotNull Function0<? extends VALUE> value,
                @NotNull Function1<? super String, Unit> showError, @NotNull Function0<Unit> clearError,
                @NotNull Function1<? super Function0<Unit>, Unit> onValueChange,
                @NotNull Function1<? super ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations) {
            final class ClearErrorAction extends Lambda implements Function0 {
                public ClearErrorAction() {
                    super(0);
                }

                public final void clear() {
                    clearError.invoke();
                }

                @Override
                public Object invoke() {
                    clear();
                    return Unit.INSTANCE;
                }
            }
            onValueChange.invoke((Function0<Unit>) new ClearErrorAction());
            final class ResultHandler extends Lambda implements Function1 {
                public ResultHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object result) {
                    invoke((ValidationResult) result);
                    return Unit.INSTANCE;
                }

                /**
                 * A valid result only clears the error. An invalid one only passes
                 * result.getMessage() to showError, so the previous text is replaced rather than
                 * cleared first.
                 */
                public final void invoke(@NotNull ValidationResult result) {
                    if (result.isValid()) {
                        clearError.invoke();
                        return;
                    }
                    showError.invoke(result.getMessage());
                }
            }
            // This handler is what bindMarkedInput registers for the control, so it receives the
            // results of every rule that validations adds.
            validation.bindMarkedInput(view, label, value, new ValidationCallbacks(new ResultHandler(), clearError), validations);
        }

        public static <VALUE, INPUT_VIEW extends View> void bindMarkedInput(@NotNull FormInputValidation validation,
                @NotNull INPUT_VIEW view, @Nullable CharSequence label, @NotNull Function0<? extends VALUE> value,
                @NotNull ValidationCallback<? super InputViewHolder<INPUT_VIEW, VALUE>> marker,
                @NotNull Function1<? super ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations) {
            // The view is given as both of the first two ValueInput arguments, and the value
            // supplier is kept so the current value can be read when rules run.
            InputViewHolder<INPUT_VIEW, VALUE> input = new ValueInput<>(view, view, label, value);
            // The handler is registered before validateInput runs, so every rule added by
            // validations belongs to an input whose handler already exists.
            validation.getFormValidator().putControlHandler(input, marker);
            validation.validateInput(input, validations);
        }

        public static CurrencyCode amountCurrency(CurrencyCode currency) {
            return currency;
        }

        /**
         * Builds show and hide actions around a plain TextView and forwards them to
         * bindWithErrorText. Show sets the text and makes the view VISIBLE; hide empties the text.
         */
        public static <VALUE, INPUT_VIEW extends View> void bindWithErrorView(@NotNull FormInputValidation validation,
                @NotNull INPUT_VIEW view, @Nullable CharSequence label, @NotNull Function0<? extends VALUE> value,
                @NotNull TextView errorTextView, @NotNull Function1<? super Function0<Unit>, Unit> onValueChange,
                @NotNull Function1<? super ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations) {
            // This is captured once, at bind time. For example, a view that is GONE when bound
            // becomes VISIBLE on the first error and goes back to GONE when the error clears, even
            // if its visibility was changed in between.
            int visibility = errorTextView.getVisibility();
            final class ShowErrorAction extends Lambda implements Function1 {
                public ShowErrorAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object text) {
                    invoke((String) text);
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable String message) {
                    errorTextView.setText(message);
                    // setVisibilityIfChanged is used instead of setting VISIBLE on every call.
                    FormValidatorsKt.setVisibilityIfChanged(errorTextView, View.VISIBLE);
                }
            }
            final class HideErrorAction extends Lambda implements Function0 {
                public HideErrorAction() {
                    super(0);
                }

                public final void hide() {
                    errorTextView.setText(null);
                    // restores the visibility the error view had before binding
                    FormValidatorsKt.setVisibilityIfChanged(errorTextView, visibility);
                }

                @Override
                public Object invoke() {
                    hide();
                    return Unit.INSTANCE;
                }
            }
            validation.bindWithErrorText(view, label, value, new ShowErrorAction(), new HideErrorAction(), onValueChange, validations);
        }

        public static CurrencyCode moneyCurrency(CurrencyCode currency) {
            return currency;
        }

        public static void bindWithErrorTextDefaults(FormInputValidation validation, View view, CharSequence label,
                Function0 value, Function1 showError, Function0 clearError, Function1 onValueChange,
                Function1 validations, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validations");
            }
            // Mask value 1 drops the label to null, and 0x10 swaps onValueChange for NoOpAction,
            // which discards the clear action. For example, mask 0x11 (17) applies both, while
            // mask 0x10 keeps the label.
            validation.bindWithErrorText(view, (mask & 1) != 0 ? null : label, value, showError, clearError,
                    (mask & 0x10) != 0 ? NoOpAction.INSTANCE : onValueChange, validations);
        }

        public static void checked(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<Boolean, ? extends InputViewHolder<?, Boolean>> validatedInput,
                @NotNull Function1<? super Validator<Boolean>, Unit> setup) {
            // MustBeTrueValidator is built from the input alone, without the entry; validate still
            // sets the entry as context if the validator is a Validator without one.
            validatedInput.validateWith(new MustBeTrueValidator(validatedInput.getInput()), setup);
        }

        public static void bindMarkedInputDefaults(FormInputValidation validation, View view, CharSequence label,
                Function0 value, ValidationCallback marker, Function1 validations, int mask, Object defaultsMarker) {
            if (defaultsMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validations");
            }
            // Only mask value 1 is honoured, replacing the label with null; marker and validations
            // are passed as given.
            validation.bindMarkedInput(view, (mask & 1) != 0 ? null : label, value, marker, validations);
        }

        /**
         * messageRes may be null, for instance from ValidatorGroup.checkAll when defaulted, and is
         * forwarded unchanged to setMessageResource through a setup passed to validation.checked.
         */
        public static void checkedResource(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<Boolean, ? extends InputViewHolder<?, Boolean>> validatedInput,
                @StringRes @Nullable Integer messageRes) {
            final class CheckedResourceSetup extends Lambda implements Function1 {
                public CheckedResourceSetup() {
                    super(1);
                }

                @Override
                public Object invoke(Object validator) {
                    invoke((Validator<Boolean>) validator);
                    return Unit.INSTANCE;
                }

                public final void invoke(@NotNull Validator<Boolean> validator) {
                    FormValidatorsKt.setMessageResource(validator, messageRes);
                }
            }
            validation.checked(validatedInput, new CheckedResourceSetup());
        }

        public static void bindWithErrorViewDefaults(FormInputValidation validation, View view, CharSequence label,
                Function0 value, TextView errorTextView, Function1 onValueChange, Function1 validations, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validations");
            }
            // Mask value 1 nulls the label, and 8 replaces onValueChange with NoOpCallback, so
            // nobody receives the clear action; mask 9 does both.
            validation.bindWithErrorView(view, (mask & 1) != 0 ? null : label, value, errorTextView,
                    (mask & 8) != 0 ? NoOpCallback.INSTANCE : onValueChange, validations);
        }

        public static void checkedDefaults(FormInputValidation validation, ValidatedInput validatedInput, Function1 setup,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checked");
            }
            // Mask value 1 selects NoOpCheckedSetup.
            validation.checked(validatedInput, (mask & 1) != 0 ? NoOpCheckedSetup.INSTANCE : setup);
        }

        /**
         * Wraps the predicate in an anonymous Validator whose isValid returns the predicate's
         * answer for the value it is given, which may be null. Registration goes through validate,
         * so no getValidatorsOf lookup happens first.
         */
        public static <VALUE, LI extends InputViewHolder<?, VALUE>> void validator(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<VALUE, LI> validatedInput, @NotNull Function1<? super VALUE, Boolean> validator,
                @NotNull Function1<? super Validator<VALUE>, Unit> setup) {
            LI input = validatedInput.getInput();
            validatedInput.validate(new Validator<VALUE>(input) {
                @Override
                public boolean isValid(@Nullable VALUE value) {
                    return validator.invoke(value);
                }
            }, setup);
        }

        public static void resetErrors(@NotNull FormInputValidation validation) {
            // Only resetHandlers is called on the FormValidator.
            validation.getFormValidator().resetHandlers();
        }

        public static void validatorDefaults(FormInputValidation validation, ValidatedInput validatedInput,
                Function1 validator, Function1 setup, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validator");
            }
            // Mask value 2 selects NoOpValidationSetup.
            validation.validator(validatedInput, validator, (mask & 2) != 0 ? NoOpValidationSetup.INSTANCE : setup);
        }

        /**
         * The entry is set to EMAIL before the pattern validator is built. That entry therefore
         * reaches the PatternValidator constructor and, for a Validator still lacking one, its
         * context. Any earlier entry on this ValidatedInput is overwritten.
         */
        public static void email(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> validatedInput,
                @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            validatedInput.setEntry(ItemInputTypes.EMAIL);
            Pattern pattern = ValidationPatterns.Defaults.EMAIL;
            validation.regexPattern(validatedInput, pattern, setup);
        }

        /**
         * This overload only sets the error text. The entry and pattern come from the setup-based
         * email overload, called through the instance.
         */
        public static void email(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> validatedInput,
                @Nullable String message) {
            final class EmailMessageSetup extends Lambda implements Function1 {
                public EmailMessageSetup() {
                    super(1);
                }

                @Override
                public Object invoke(Object validator) {
                    invoke((Validator<CharSequence>) validator);
                    return Unit.INSTANCE;
                }

                public final void invoke(@NotNull Validator<CharSequence> validator) {
                    FormValidatorsKt.setErrorText(validator, message);
                }
            }
            validation.email(validatedInput, new EmailMessageSetup());
        }

        public static void emailDefaults(FormInputValidation validation, ValidatedInput validatedInput, Function1 setup,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: email");
            }
            // Mask value 1 selects NoOpEmailSetup.
            validation.email(validatedInput, (mask & 1) != 0 ? NoOpEmailSetup.INSTANCE : setup);
        }

        public static <VALUE> void equalTo(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<VALUE, ? extends InputViewHolder<?, VALUE>> validatedInput,
                @NotNull Function0<? extends VALUE> referenceInput, @NotNull Function1<? super Validator<Object>, Unit> setup) {
            // The supplier is wrapped, not called, so no reference value is read when the rule is
            // registered.
            validatedInput.validateWith(new EqualityValidator(validatedInput.getInput(), referenceInput::invoke), setup);
        }

        public static <VALUE> void equalToInput(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<VALUE, ? extends InputViewHolder<?, VALUE>> validatedInput,
                @NotNull InputViewHolder<?, VALUE> referenceInput, @NotNull Function1<? super Validator<Object>, Unit> setup) {
            // Passes the reference holder itself to EqualityValidator, so the comparison is
            // against another input rather than against a supplier.
            validatedInput.validateWith(new EqualityValidator(validatedInput.getInput(), referenceInput), setup);
        }

        public static void equalToDefaults(FormInputValidation validation, ValidatedInput validatedInput,
                Function0 referenceInput, Function1 setup, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: equalTo");
            }
            // Mask value 2 selects NoOpEqualToValueSetup.
            validation.equalTo(validatedInput, referenceInput, (mask & 2) != 0 ? NoOpEqualToValueSetup.INSTANCE : setup);
        }

        public static void equalToInputDefaults(FormInputValidation validation, ValidatedInput validatedInput,
                InputViewHolder referenceInput, Function1 setup, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: equalTo");
            }
            // Mask value 2 selects NoOpEqualToInputSetup.
            validation.equalToInput(validatedInput, referenceInput, (mask & 2) != 0 ? NoOpEqualToInputSetup.INSTANCE : setup);
        }

        /**
         * The reference input's value is read each time the check runs. When both values are
         * present, the check passes if the value compares at least equal: 5 against 3 gives
         * compareTo greater than 0 and passes, 3 against 3 passes, and 2 against 3 fails. If
         * either value is null, ifAnyIsNull(value, reference) decides instead.
         */
        public static <VALUE extends Comparable<? super VALUE>, LI extends InputViewHolder<?, VALUE>> void greaterOrEqual(
                @NotNull FormInputValidation validation, @NotNull ValidatedInput<VALUE, LI> validatedInput,
                @NotNull InputViewHolder<?, VALUE> reference,
                @NotNull Function2<? super VALUE, ? super VALUE, Boolean> ifAnyIsNull,
                @NotNull Function1<? super Validator<VALUE>, Unit> setup) {
            final class GreaterOrEqualCheck extends Lambda<Boolean> implements Function1<VALUE, Boolean> {
                public GreaterOrEqualCheck() {
                    super(1);
                }

                @Override
                @NotNull
                public final Boolean invoke(@Nullable VALUE comparable) {
                    VALUE value = reference.getValue();
                    return comparable != null && value != null ? comparable.compareTo(value) >= 0
                            : ifAnyIsNull.invoke(comparable, value).booleanValue();
                }
            }
            validation.validator(validatedInput, new GreaterOrEqualCheck(), setup);
        }

        public static void greaterOrEqualDefaults(FormInputValidation validation, ValidatedInput validatedInput,
                InputViewHolder reference, Function2 ifAnyIsNull, Function1 setup, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: greaterOrEqual");
            }
            // Mask value 4 selects NoOpGreaterOrEqualSetup; ifAnyIsNull has no default here and is
            // taken as passed.
            validation.greaterOrEqual(validatedInput, reference, ifAnyIsNull,
                    (mask & 4) != 0 ? NoOpGreaterOrEqualSetup.INSTANCE : setup);
        }

        /**
         * The mirror of greaterOrEqual, using compareTo less than or equal to 0: 2 against 3
         * passes and 5 against 3 fails. Nulls go to ifAnyIsNull with the input value first and the
         * reference value second.
         */
        public static <VALUE extends Comparable<? super VALUE>, LI extends InputViewHolder<?, VALUE>> void lessOrEqual(
                @NotNull FormInputValidation validation, @NotNull ValidatedInput<VALUE, LI> validatedInput,
                @NotNull InputViewHolder<?, VALUE> reference,
                @NotNull Function2<? super VALUE, ? super VALUE, Boolean> ifAnyIsNull,
                @NotNull Function1<? super Validator<VALUE>, Unit> setup) {
            final class LessOrEqualCheck extends Lambda<Boolean> implements Function1<VALUE, Boolean> {
                public LessOrEqualCheck() {
                    super(1);
                }

                @Override
                @NotNull
                public final Boolean invoke(@Nullable VALUE comparable) {
                    VALUE value = reference.getValue();
                    return comparable != null && value != null ? comparable.compareTo(value) <= 0
                            : ifAnyIsNull.invoke(comparable, value).booleanValue();
                }
            }
            validation.validator(validatedInput, new LessOrEqualCheck(), setup);
        }

        public static void lessOrEqualDefaults(FormInputValidation validation, ValidatedInput validatedInput,
                InputViewHolder reference, Function2 ifAnyIsNull, Function1 setup, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lessOrEqual");
            }
            // Mask value 4 selects NoOpLessOrEqualSetup; ifAnyIsNull is taken as passed.
            validation.lessOrEqual(validatedInput, reference, ifAnyIsNull,
                    (mask & 4) != 0 ? NoOpLessOrEqualSetup.INSTANCE : setup);
        }

        /**
         * Splits the Money into amount and currency and forwards them to maxAmountValue through
         * the instance, so overriding that method changes this one too.
         */
        public static void maxAmount(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> validatedInput,
                @NotNull Money maxAmount, @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            BigDecimal value = maxAmount.getAmount();
            validation.maxAmountValue(validatedInput, value, maxAmount.getCurrency(), setup);
        }

        public static void maxAmountValue(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> validatedInput,
                @NotNull BigDecimal maxAmount, @Nullable CurrencyCode currency,
                @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            // The currency, possibly null, is wrapped in a new ContextHolder and given with the
            // limit to MaxMoneyValidator.
            validatedInput.validateWith(new MaxMoneyValidator(validatedInput.getInput(), maxAmount, new ContextHolder(currency)), setup);
        }

        public static void maxAmountDefaults(FormInputValidation validation, ValidatedInput validatedInput, Money money,
                Function1 setup, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: maxAmount");
            }
            // Mask value 2 selects NoOpMaxAmountMoneySetup.
            validation.maxAmount(validatedInput, money, (mask & 2) != 0 ? NoOpMaxAmountMoneySetup.INSTANCE : setup);
        }

        public static void maxAmountValueDefaults(FormInputValidation validation, ValidatedInput validatedInput,
                BigDecimal amount, CurrencyCode currency, Function1 setup, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: maxAmount");
            }
            // Mask value 4 selects NoOpMaxAmountSetup.
            validation.maxAmountValue(validatedInput, amount, currency, (mask & 4) != 0 ? NoOpMaxAmountSetup.INSTANCE : setup);
        }

        public static CurrencyCode maxAmountCurrency(CurrencyCode currency) {
            return currency;
        }

        /**
         * Follows the same order as minLength: setup runs on the validator, then registration uses
         * NoOpSetup. Unlike minLength, the entry is not passed to the constructor; it can only
         * arrive as context through validate.
         */
        public static void maxLength(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> validatedInput,
                int length, @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            MaxLengthValidator validator = new MaxLengthValidator(validatedInput.getInput(), length);
            setup.invoke(validator);
            validatedInput.validateWith(validator, NoOpSetup.INSTANCE);
        }

        public static void maxLengthDefaults(FormInputValidation validation, ValidatedInput validatedInput, int length,
                Function1 setup, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: maxLength");
            }
            // Mask value 2 selects NoOpMaxLengthSetup.
            validation.maxLength(validatedInput, length, (mask & 2) != 0 ? NoOpMaxLengthSetup.INSTANCE : setup);
        }

        /**
         * Splits the Money and forwards to minAmountValue through the instance, like maxAmount.
         */
        public static void minAmount(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> validatedInput,
                @NotNull Money minAmount, @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            BigDecimal value = minAmount.getAmount();
            validation.minAmountValue(validatedInput, value, minAmount.getCurrency(), setup);
        }

        public static void minAmountValue(@NotNull FormInputValidation validation,
                @NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> validatedInput,
                @NotNull BigDecimal minAmount, @Nullable CurrencyCode currency,
                @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            // The currency, possibly null, is wrapped in a new ContextHolder for
            // MinMoneyValidator.
            validatedInput.validateWith(new MinMoneyValidator(validatedInput.getInput(), minAmount, new ContextHolder(currency)), setup);
        }
    }

    /**
     * Applies one rule function to several inputs. It has no fields, so one instance can be
     * reused.
     */
    final class ValidatorGroup {
        public static void checkAllDefaults(ValidatorGroup group, FormInputValidation validation, Integer messageRes,
                InputViewHolder[] checkboxes, int mask, Object marker) {
            // Mask value 1 replaces messageRes with null before calling checkAll.
            group.checkAll(validation, (mask & 1) != 0 ? null : messageRes, checkboxes);
        }

        public final void checkAll(@NotNull FormInputValidation validation, @StringRes @Nullable Integer messageRes,
                @NotNull InputViewHolder<?, Boolean>... checkboxes) {
            // One CheckedValidator carrying messageRes is built and applied to each checkbox in
            // order; the varargs array is copied before the loop.
            validateEach(validation, new CheckedValidator(validation, messageRes), Arrays.copyOf(checkboxes, checkboxes.length));
        }

        public final void validateWithResource(@NotNull FormInputValidation validation, @StringRes int messageRes,
                @NotNull InputViewHolder<?, ?>... inputs) {
            // Every input gets the same not-empty check with the message resource messageRes,
            // through ResourceIdValidator.
            validateEach(validation, new ResourceIdValidator(validation, messageRes), Arrays.copyOf(inputs, inputs.length));
        }

        public final void validateNotEmpty(@NotNull FormInputValidation validation, @NotNull InputViewHolder<?, ?>... inputs) {
            // Every input gets a not-empty check with no custom message, through
            // NotEmptyValidator.
            validateEach(validation, new NotEmptyValidator(validation), Arrays.copyOf(inputs, inputs.length));
        }

        /**
         * Each input gets its own ValidatedInput from validateInput, while the same validator
         * function instance is reused for all of them. An empty array registers nothing.
         */
        public final <VALUE, LI extends InputViewHolder<?, ? extends VALUE>> void validateEach(
                @NotNull FormInputValidation validation,
                @NotNull Function1<? super ValidatedInput<VALUE, LI>, Unit> validator, @NotNull LI... inputs) {
            for (LI item : inputs) {
                validation.validateInput(item, validator);
            }
        }
    }

    /**
     * Pairs one input with the FormValidator it registers into, plus an optional entry and an
     * optional hook; every rule method ends in validate on one of these.
     */
    final class ValidatedInput<VALUE, LI extends InputViewHolder<?, ? extends VALUE>> {
        /**
         * This is mutable and affects rules added later. email and notEmptyEmail overwrite it with
         * EMAIL, and validate gives it as context to any Validator still lacking one. Set it
         * before adding the rules that should see it.
         */
        @Nullable
        public Named2 entry;
        @NotNull
        public final FormValidator formValidator;
        @NotNull
        public final LI input;
        /**
         * An optional hook run on every validator after registration. It is null when the wrapper
         * comes from validateInput, and validateOnChange uses it to tag validators.
         */
        @Nullable
        public final Function1<Validatable<? super VALUE>, Unit> validationSetup;

        public ValidatedInput(@NotNull FormValidator formValidator, @NotNull LI input,
                @Nullable Function1<? super Validatable<? super VALUE>, Unit> validationSetup) {
            this.formValidator = formValidator;
            this.input = input;
            // The double cast only changes the generic type; the same function object is stored.
            this.validationSetup = (Function1<Validatable<? super VALUE>, Unit>) (Function1) validationSetup;
        }

        public static void validateDefaults(ValidatedInput validatedInput, Validatable validator, Function1 setup,
                int mask, Object marker) {
            // Mask value 2 selects NoOpValidatorSetup.
            validatedInput.validate(validator, (mask & 2) != 0 ? NoOpValidatorSetup.INSTANCE : setup);
        }

        public static void validateWithDefaults(ValidatedInput validatedInput, Validatable validator, Function1 setup,
                int mask, Object marker) {
            // Mask value 2 selects NoOpSetup.
            validatedInput.validateWith(validator, (mask & 2) != 0 ? NoOpSetup.INSTANCE : setup);
        }

        /**
         * The steps run in a fixed order. Setup runs first, so a context chosen there is kept.
         * Then a Validator whose context is still null gets the entry. Then the validator is added
         * to the FormValidator under this input. Last, the hook, if any, receives the already
         * registered validator.
         */
        public final <V extends Validatable<? super VALUE>> void validate(@NotNull V validator,
                @NotNull Function1<? super V, Unit> setup) {
            FormValidator formValidator = this.formValidator;
            LI input = this.input;
            setup.invoke(validator);
            // Only Validator instances get a context; any other Validatable is registered without
            // one.
            if ((validator instanceof Validator) && ((Validator) validator).getContext() == null) {
                ((Validator) validator).setContext(entry);
            }
            Unit unit = Unit.INSTANCE;
            formValidator.addValidator((InputViewHolder) input, validator);
            Function1 validationSetup = this.validationSetup;
            if (validationSetup != null) {
                validationSetup.invoke(validator);
            }
        }

        @NotNull
        public final FormValidator getFormValidator() {
            return formValidator;
        }

        @NotNull
        public final LI getInput() {
            return input;
        }

        @Nullable
        public final Named2 getEntry() {
            return entry;
        }

        public final void setEntry(@Nullable Named2 entry) {
            this.entry = entry;
        }

        /**
         * First looks up this input's validators of the same class through getValidatorsOf, then
         * continues exactly as validate.
         */
        public final <V extends Validatable<? super VALUE>> void validateWith(@NotNull V validator,
                @NotNull Function1<? super V, Unit> setup) {
            formValidator.getValidatorsOf((InputViewHolder) input, validator.getClass());
            validate(validator, setup);
        }

        public ValidatedInput(FormValidator formValidator, InputViewHolder input, Function1 validationSetup, int mask,
                DefaultConstructorMarker marker) {
            // Mask value 4 forces the hook to null whatever is passed, which is how validateInput
            // builds a wrapper without one.
            this(formValidator, (LI) input, (mask & 4) != 0 ? null : validationSetup);
        }
    }
}
