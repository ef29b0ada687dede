/*
 * Declares a rule-building API for form inputs, and DefaultImpls gives it static bodies whose
 * rules all end up in the FormValidator from getFormValidator. A caller wraps an input holder in a
 * ValidatedInput, then calls rule methods such as notEmpty, regex or minAmount on it. Each rule
 * builds a validator, runs the caller's setup on it, registers it with the FormValidator under
 * that holder, and then passes it to the ValidatedInput's optional callback. The validateWith...
 * methods first register an error display for a raw view and then run the rule block. The $default
 * and ...Defaults statics fill omitted trailing arguments from a bit mask, mostly with no-op
 * setups.
 */
package app.form.validation;

import kotlin.text.Regex;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.forms.validation.ValidationCallback;
import app.parcel.CurrencyCode;
import app.format.EmptyTextWatcher;
import app.validation2.FormValidatorsKt;
import app.ui.forms.Named2;
import app.ui.forms.InputViewHolder;
import app.validation2.FormValidator;
import app.validation2.ValidationResult;
import app.validation3.EqualityValidator;
import app.validation3.MaxLengthValidator;
import app.validation3.MaxMoneyValidator;
import app.validation3.MinLengthValidator;
import app.validation3.MinMoneyValidator;
import app.validation3.MustBeTrueValidator;
import app.validation3.NotEmptyValidator;
import app.validation3.PatternValidator;
import app.validation3.Validatable;
import app.validation3.ValidationPatterns;
import app.validation3.Validator;

import com.dorrebex.datatypes.Money;

import eu.pelravex.android.finance.forms.items.BaseLabeledTextView;
import eu.pelravex.android.finance.forms.items.ItemInputTypes;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A DSL for attaching validation rules to form inputs. The helpers in DefaultImpls take the
 * scope as an explicit first argument, and the rules they add end up in the FormValidator returned
 * by getFormValidator.
 */
public interface ValidationScope {
    /**
     * The DefaultImpls version calls resetHandlers on the scope's FormValidator. This is a
     * different call from resetControl, which removeValidation uses for a single input.
     */
    void reset();

    /**
     * The DefaultImpls version runs validateForm on every call and returns its result as is.
     * hasErrors returns the negation of the same call, so asking both runs the form validation
     * twice.
     */
    boolean isValid();

    boolean hasErrors();

    /**
     * ValidatedInput objects made by validate carry this FormValidator, and the rule methods
     * register their validators into it through that field.
     */
    @NotNull
    FormValidator getFormValidator();

    <VALUE, LI extends InputViewHolder<?, VALUE>> void validator(@NotNull ValidatedInput<VALUE, LI> input,
                           @NotNull Function1<? super VALUE, Boolean> isValid,
                           @NotNull Function1<? super Validator<VALUE>, Unit> setup);

    <VALUE> void equalTo(
            @NotNull ValidatedInput<VALUE, ? extends InputViewHolder<?, VALUE>> input,
            @NotNull Function0<? extends VALUE> referenceId,
            @NotNull Function1<? super Validator<Object>, Unit> setup);

    <VALUE> void equalTo(
            @NotNull ValidatedInput<VALUE, ? extends InputViewHolder<?, VALUE>> input,
            @NotNull InputViewHolder<?, VALUE> referenceInput,
            @NotNull Function1<? super Validator<Object>, Unit> setup);

    <VALUE extends Comparable<? super VALUE>, LI extends InputViewHolder<?, VALUE>>
    void greaterOrEqual(@NotNull ValidatedInput<VALUE, LI> input,
                        @NotNull InputViewHolder<?, VALUE> reference,
                        @NotNull Function2<? super VALUE, ? super VALUE, Boolean> ifAnyIsNull,
                        @NotNull Function1<? super Validator<VALUE>, Unit> setup);

    <VALUE extends Comparable<? super VALUE>, LI extends InputViewHolder<?, VALUE>>
    void lessOrEqual(@NotNull ValidatedInput<VALUE, LI> input,
                     @NotNull InputViewHolder<?, VALUE> reference,
                     @NotNull Function2<? super VALUE, ? super VALUE, Boolean> ifAnyIsNull,
                     @NotNull Function1<? super Validator<VALUE>, Unit> setup);

    /**
     * The DefaultImpls version passes the holder to resetControl of the scope's FormValidator and
     * touches nothing else in the scope.
     */
    void removeValidation(@NotNull InputViewHolder<?, ?> input);

    <VALUE, LI extends InputViewHolder<?, ? extends VALUE>>
    void validate(@NotNull LI input,
                  @NotNull Function1<? super ValidatedInput<VALUE, LI>, Unit> validator);

    /**
     * The DefaultImpls version hands the block a fresh CheckboxGroupValidator on each call. That
     * object keeps no reference to the scope, so every group helper takes the scope as its first
     * argument.
     */
    void configure(@NotNull Function1<? super CheckboxGroupValidator, Unit> validations);

    <VALUE extends CharSequence, LI extends BaseLabeledTextView<?, VALUE>>
    void validatedField(@NotNull ValidatedInput<VALUE, LI> input,
                        @NotNull Function1<? super ValidatedInput<VALUE, LI>, Unit> setup);

    <VALUE, INPUT_VIEW extends View> void validateWithErrorView(
            @NotNull INPUT_VIEW input,
            @Nullable CharSequence label,
            @NotNull Function0<? extends VALUE> initialValue,
            @NotNull TextView errorTextView,
            @NotNull Function1<? super Function0<Unit>, Unit> onValueChange,
            @NotNull Function1<? super ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations);

    <VALUE, INPUT_VIEW extends View> void validateWithErrors(
            @NotNull INPUT_VIEW input,
            @Nullable CharSequence label,
            @NotNull Function0<? extends VALUE> initialValue,
            @NotNull Function1<? super String, Unit> showError,
            @NotNull Function0<Unit> clearError,
            @NotNull Function1<? super Function0<Unit>, Unit> onValueChange,
            @NotNull Function1<? super ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations);

    <VALUE, INPUT_VIEW extends View> void validatedInputWithMarker(
            @NotNull INPUT_VIEW input,
            @Nullable CharSequence label,
            @NotNull Function0<? extends VALUE> initialValue,
            @NotNull ValidationCallback<? super InputViewHolder<INPUT_VIEW, VALUE>> marker,
            @NotNull Function1<? super ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations);

    /**
     * Adds a plain TextWatcher to the holder's TextView that revalidates the whole control after
     * each edit. Unlike validatedField, the watcher is not set under a key, so each call adds one
     * more listener.
     */
    void revalidateOnTextChange(
            @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<? extends TextView, ? extends CharSequence>> input);

    /**
     * In both length rules the setup runs exactly once, on the new validator, before it is
     * registered.
     */
    void minLength(@NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> input,
                   int minLength,
                   @NotNull Function1<? super Validator<CharSequence>, Unit> setup);

    void maxLength(@NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> input,
                   int maxLength,
                   @NotNull Function1<? super Validator<CharSequence>, Unit> setup);

    /**
     * The Money overloads split the Money into its BigDecimal amount and its currency and forward
     * both to the BigDecimal overload. Any change to how a bound is checked therefore belongs in
     * the BigDecimal overloads.
     */
    void minAmount(@NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> input,
                   @NotNull Money minAmount,
                   @NotNull Function1<? super Validator<BigDecimal>, Unit> setup);


    /**
     * Both BigDecimal bound overloads register through addValidator, so a message set in setup is
     * already on the validator when the FormValidator receives it.
     */
    void minAmount(@NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> input,
                   @NotNull BigDecimal minAmount,
                   @Nullable CurrencyCode currencyCode,
                   @NotNull Function1<? super Validator<BigDecimal>, Unit> setup);

    void maxAmount(@NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> input,
                   @NotNull Money maxAmount,
                   @NotNull Function1<? super Validator<BigDecimal>, Unit> setup);

    void maxAmount(@NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> input,
            @NotNull BigDecimal maxAmount,
            @Nullable CurrencyCode currencyCode,
            @NotNull Function1<? super Validator<BigDecimal>, Unit> setup);

    /**
     * The other regex overloads funnel into this one. The Regex overload converts its argument
     * with toPattern, and the String overload first builds a Regex, so the PatternValidator is
     * built here from a Pattern.
     */
    void regex(@NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> input,
               @NotNull Pattern pattern,
               @NotNull Function1<? super Validator<CharSequence>, Unit> setup);

    void regex(@NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> input,
            @NotNull Regex regex,
            @NotNull Function1<? super Validator<CharSequence>, Unit> setup);

    /**
     * This overload takes no setup. It builds its own setup, which applies messageForUser through
     * setErrorText.
     */
    void regex(@NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> input,
               @NotNull String regexText,
               @Nullable String messageForUser);

    void setRegexErrorMessage(
            @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> input,
            @Nullable String messageForUser);

    /**
     * The DefaultImpls version registers a MustBeTrueValidator for the holder. The Integer
     * overload below is the one that CheckboxGroupValidator.checkedGroup calls once for each box.
     */
    void checked(@NotNull ValidatedInput<Boolean, ? extends InputViewHolder<?, Boolean>> input,
                 @NotNull Function1<? super Validator<Boolean>, Unit> setup);

    void checked(@NotNull ValidatedInput<Boolean, ? extends InputViewHolder<?, Boolean>> input,
            @StringRes @Nullable Integer messageId);

    <VALUE> void notEmpty(@NotNull ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> input,
                          @NotNull Function1<? super Validator<Object>, Unit> setup);

    <VALUE> void notEmptyWithMessage(@NotNull ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> input,
                                     @Nullable String messageText);
    <VALUE> void notEmptyWithMessageRes(@NotNull ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> input,
                                        @StringRes int messageResourceId);

    /**
     * Registers two rules in order: first a not-empty rule with no setup, then the email pattern
     * rule. emailSetup reaches only the second rule.
     */
    void notEmptyEmail(@NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> input,
                       @NotNull Function1<? super Validator<CharSequence>, Unit> emailSetup);

    /**
     * Marks the input as EMAIL before building the pattern rule, so any input type set earlier on
     * the same ValidatedInput is replaced.
     */
    void email(@NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> input,
               @NotNull Function1<? super Validator<CharSequence>, Unit> setup);

    /**
     * Stateless helpers that apply one rule to several inputs. Each method wraps every given input
     * through ValidationScope.validate, so each input gets its own ValidatedInput and its own
     * validator. An empty argument list registers nothing.
     */
    final class CheckboxGroupValidator {
        /**
         * Fills in an omitted argument. Bit 1 of mask means no message was given, so messageRes
         * becomes null. For example, mask 1 with messageRes 5 still calls checkedGroup with null.
         * The trailing marker is not read.
         */
        public static void checkedGroup$default(CheckboxGroupValidator groupValidator, ValidationScope scope,
                Integer messageRes, InputViewHolder[] checkboxes, int mask, Object marker) {
            groupValidator.checkedGroup(scope, (mask & 1) != 0 ? null : messageRes, checkboxes);
        }
        public final void checkedGroup(@NotNull ValidationScope scope,
                                 @StringRes @Nullable Integer messageRes,
                                 @NotNull InputViewHolder<?, Boolean>... checkboxes) {
            // The scope is checked as the receiver, so a null scope fails here before any checkbox
            // is wrapped.
            Intrinsics.checkNotNullParameter(scope, "<this>");
            Intrinsics.checkNotNullParameter(checkboxes, "checkboxes");
            // The varargs array is copied before validateEach iterates it, so the loop runs over a
            // snapshot and not over the caller's array.
            validateEach(scope, validatedInput -> {
                // Each box gets its own checked rule carrying the same message resource. The group
                // as a whole has no rule of its own.
                scope.checked(validatedInput, messageRes);
                return Unit.INSTANCE;
            }, Arrays.copyOf(checkboxes, checkboxes.length));
        }
        /**
         * Adds a not-empty rule with no message to each input. It goes through the mask-1 default
         * so that the no-op setup is substituted.
         */
        public final void notEmptyGroup(@NotNull ValidationScope scope,
                                  @NotNull InputViewHolder<?, ?>... inputs) {
            Intrinsics.checkNotNullParameter(scope, "<this>");
            Intrinsics.checkNotNullParameter(inputs, "inputs");
            validateEach(scope, validatedInput -> {
                // Mask 1 tells notEmpty$default to replace the null setup with
                // EmptyNotEmptyLambda. The trailing marker must be null, because a non-null one
                // throws.
                DefaultImpls.notEmpty$default(scope, validatedInput, null, 1, null);
                return Unit.INSTANCE;
            }, Arrays.copyOf(inputs, inputs.length));
        }

        /**
         * Works like notEmptyGroup, but each input's validator gets messageRes as its message
         * resource through notEmptyWithMessageRes.
         */
        public final void notEmptyGroupWithMessageRes(@NotNull ValidationScope scope,
                                                @StringRes int messageRes,
                                                @NotNull InputViewHolder<?, ?>... inputs) {
            Intrinsics.checkNotNullParameter(scope, "<this>");
            Intrinsics.checkNotNullParameter(inputs, "inputs");
            validateEach(scope, validatedInput -> {
                // The resource id is captured once and shared by all inputs in the call.
                scope.notEmptyWithMessageRes(validatedInput, messageRes);
                return Unit.INSTANCE;
            }, Arrays.copyOf(inputs, inputs.length));
        }

        /**
         * The loop behind all group helpers. validate is called once per input, in array order,
         * with the same rule block, so the block runs once for each input and must not assume it
         * sees only one.
         */
        public final <VALUE, LI extends InputViewHolder<?, ? extends VALUE>>
        void validateEach(@NotNull ValidationScope scope,
                                    @NotNull Function1<? super ValidatedInput<VALUE, LI>, Unit> validatedInput,
                                    @NotNull LI... inputs) {
            Intrinsics.checkNotNullParameter(scope, "<this>");
            Intrinsics.checkNotNullParameter(validatedInput, "validator");
            Intrinsics.checkNotNullParameter(inputs, "inputs");
            for (LI input : inputs) {
                // Each call builds a new ValidatedInput with no callback and no input type. Rules
                // added here therefore reach only the FormValidator and are not tagged.
                scope.validate(input, validatedInput);
            }
        }
    }

    /**
     * Binds one input holder to the FormValidator its rules go into, together with an optional
     * input type and an optional callback that is told about each registered validator. inputType
     * is mutable and is read when a validator is built, so the order of setInputType and the rule
     * calls decides which type a validator gets.
     */
    public final class ValidatedInput<VALUE, LI extends InputViewHolder<?, ? extends VALUE>> {
        /**
         * Null until set. email and notEmptyEmail set it to EMAIL. Validators whose constructor
         * takes a type get the value held here at construction, and applyValidator also copies it
         * into a Validator that has no context yet.
         */
        @Nullable
        public Named2 inputType;
        @NotNull
        public final FormValidator formValidator;
        @NotNull
        public final LI input;
        /**
         * Invoked with each validator just after it is registered. validatedField uses it to tag
         * validators, and validate leaves it null.
         */
        @Nullable
        public final Function1<Validatable<? super VALUE>, Unit> callback;

        public ValidatedInput(@NotNull FormValidator formValidator, @NotNull LI input, @Nullable Function1<? super Validatable<? super VALUE>, Unit> callback) {
            Intrinsics.checkNotNullParameter(formValidator, "formValidator");
            Intrinsics.checkNotNullParameter(input, "input");
            this.formValidator = formValidator;
            this.input = input;
            this.callback = (Function1<Validatable<? super VALUE>, Unit>) (Function1) callback;
        }

        @NotNull
        public final FormValidator getFormValidator() {
            return this.formValidator;
        }

        @NotNull
        public final LI getInput() {
            return this.input;
        }

        @Nullable
        public final Named2 getInputType() {
            return this.inputType;
        }

        public final void setInputType(@Nullable Named2 v) {
            this.inputType = v;
        }

        /**
         * Bit 2 of mask means setup was omitted and is replaced by EmptyValidatorLambda. For
         * example, mask 2 applies the validator with the no-op setup no matter what setup argument
         * was passed.
         */
        public static void applyValidator$default(ValidatedInput validatedInput , Validatable validator , Function1 setup , int mask , Object marker) {
            if ((mask & 2) != 0) {
                setup = EmptyValidatorLambda.INSTANCE;
            }
            validatedInput.applyValidator(validator , setup);
        }

        /**
         * The order of steps matters. Setup runs first, so messages and other settings are on the
         * validator before the FormValidator sees it. The context fill-in runs after setup, so a
         * context chosen in setup is kept. Registration comes next, and the callback runs last, so
         * it only ever sees a validator that is already registered.
         */
        public final <V extends Validatable<? super VALUE>> void applyValidator(@NotNull V validator , @NotNull Function1<? super V, Unit> setup) {
            Intrinsics.checkNotNullParameter(validator , "validator");
            Intrinsics.checkNotNullParameter(setup , "setup");
            FormValidator formValidator = this.formValidator;
            LI input = this.input;
            setup.invoke(validator);
            // validators without their own input type take the one of this input
            if (validator instanceof Validator && ((Validator)validator).getContext() == null) {
                ((Validator)validator).setContext(this.inputType);
            }
            Unit unit = Unit.INSTANCE;
            formValidator.addValidator((InputViewHolder) input , validator);
            Function1 callback = this.callback;
            // With a null callback, as on every ValidatedInput made by validate, this step is
            // skipped.
            if (callback != null) {
                callback.invoke(validator);
            }
        }

        /**
         * Same mask rule as applyValidator$default, but a missing setup is replaced by
         * EmptyValidatorSetupLambda.
         */
        public static void addValidator$default(ValidatedInput validatedInput , Validatable validator , Function1 setup , int mask , Object marker) {
            if ((mask & 2) != 0) {
                setup = EmptyValidatorSetupLambda.INSTANCE;
            }
            validatedInput.addValidator(validator , setup);
        }

        /**
         * Does a getValidatorsOf lookup for this holder and the validator's class first. All the
         * registering work is then done by applyValidator with the same setup.
         */
        public final <V extends Validatable<? super VALUE>> void addValidator(@NotNull V validator , @NotNull Function1<? super V, Unit> setup) {
            Intrinsics.checkNotNullParameter(validator , "validator");
            Intrinsics.checkNotNullParameter(setup , "setup");
            this.formValidator.getValidatorsOf((InputViewHolder) this.input, (Class) validator.getClass());
            // Because applyValidator does the work, rules added here get the same setup, context,
            // registration and callback order.
            applyValidator(validator , setup);
        }

        /**
         * Shared no-op setup used by applyValidator$default. One instance is reused because the
         * class holds no state. Like every no-op below, it still rejects a null receiver with the
         * Kotlin null check.
         */
        static final class EmptyValidatorLambda extends Lambda<Unit> implements Function1<Validatable, Unit> {
            public static final EmptyValidatorLambda INSTANCE = new EmptyValidatorLambda();

            EmptyValidatorLambda() {
                super(1);
            }

            @Override
            public Unit invoke(@NotNull Validatable receiver) {
                Intrinsics.checkNotNullParameter(receiver , "$this$null");
                return Unit.INSTANCE;
            }
        }

        /**
         * A no-op setup for addValidator without a setup. It is also reused by minLength and
         * maxLength after they have already run the caller'Regex setup.
         */
        static final class EmptyValidatorSetupLambda extends Lambda<Unit> implements Function1<Validatable, Unit> {
            public static final EmptyValidatorSetupLambda INSTANCE = new EmptyValidatorSetupLambda();

            EmptyValidatorSetupLambda() {
                super(1);
            }

            @Override
            public Unit invoke(@NotNull Validatable receiver) {
                Intrinsics.checkNotNullParameter(receiver , "$this$null");
                return Unit.INSTANCE;
            }
        }

        /**
         * Default-argument constructor: bit 4 of mask turns the callback into null. validate
         * passes mask 4 together with a null callback, so the resulting ValidatedInput has no
         * callback either way.
         */
        public ValidatedInput(FormValidator formValidator, InputViewHolder input, Function1 callback, int mask,
                DefaultConstructorMarker marker) {
            this(formValidator, (LI) input, (mask & 4) != 0 ? null : callback);
        }
    }

    /**
     * Static bodies for the interface methods, each taking the scope as its first argument. They
     * mostly reach other rules through the scope's interface methods, so an implementation that
     * overrides one method changes every helper that goes through it.
     */
    public static final class DefaultImpls {
        public static <VALUE, LI extends InputViewHolder<?, ? extends VALUE>>
        void validate(@NotNull ValidationScope scope,
                            @NotNull LI input,
                            @NotNull Function1<? super ValidatedInput<VALUE, LI>, Unit> setup) {
            Intrinsics.checkNotNullParameter(input, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            // Builds a ValidatedInput bound to the scope's FormValidator, with no callback and no
            // input type, and lets the rule block add validators to it.
            setup.invoke(new ValidatedInput<VALUE, LI>(scope.getFormValidator(), input, null, 4, null));
        }

        /**
         * Wraps the given ValidatedInput in a second one that shares its FormValidator and holder
         * but has a tagging callback. Rules added in setup are thereby also collected under one
         * tag. The outer input's callback and input type are not carried over, so the inner input
         * type starts as null.
         */
        public static <VALUE extends CharSequence, LI extends BaseLabeledTextView<?, VALUE>>
        void validatedField(@NotNull ValidationScope scope,
                            @NotNull ValidatedInput<VALUE, LI> input,
                            @NotNull Function1<? super ValidatedInput<VALUE, LI>, Unit> setup) {
            Intrinsics.checkNotNullParameter(input, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            // validators added in setup are also grouped under the on-change watcher key,
            // and that group is validated again after each text change
            setup.invoke(new ValidatedInput<VALUE, LI>(input.formValidator, input.input, validator -> {
                // getControlRules is looked up for each validator, so validators added at any
                // point in setup end up in the same tag group.
                input.formValidator.getControlRules((InputViewHolder) input.input)
                        .addTag(validator,
                        "com.dorrebex.finance.dynamicform.validation.FormValidatorProvider.VALIDATE_ON_CHANGE_WATCHER");
                return Unit.INSTANCE;
            }));
            // The watcher is set under the same key string that is used as the tag. Later edits
            // revalidate only the tagged rules, not every rule of the control.
            input.input.setTextWatcher("com.dorrebex.finance.dynamicform.validation.FormValidatorProvider.VALIDATE_ON_CHANGE_WATCHER",
                    new EmptyTextWatcher() {
                @Override
                public void afterTextChanged(@Nullable Editable editable) {
                    FormValidator formValidator = input.formValidator;
                    LI field = input.input;
                    // isValidWith checks the field against just the on-change group, so rules
                    // added outside validatedField do not run here on each edit.
                    formValidator.isValidWith((InputViewHolder) field,
                            formValidator.getControlRules((InputViewHolder) field)
                            .getValidatorsByTag("com.dorrebex.finance.dynamicform.validation.FormValidatorProvider.VALIDATE_ON_CHANGE_WATCHER"));
                }
            });
        }

        public static void revalidateOnTextChange(@NotNull ValidationScope scope,
                @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<? extends TextView, ? extends CharSequence>> input) {
            Intrinsics.checkNotNullParameter(input, "$receiver");
            // Only afterTextChanged does any work. The other two TextWatcher callbacks are
            // required by the interface and left empty.
            input.getInput().getInputView().addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // validateControl receives the whole control, not a tagged subset as in
                    // validatedField.
                    input.formValidator.validateControl((InputViewHolder) input.input);
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
            });
        }

        /**
         * Returns its argument unchanged, null included.
         */
        public static CurrencyCode asBigDecimalMessage(@Nullable CurrencyCode $receiver) {
            return $receiver;
        }

        /**
         * A non-null marker means a super call with defaults and is refused. Bit 1 of mask marks
         * setup as omitted, so, for example, mask 1 swaps in EmptyBooleanInputLambda.
         */
        public static void checked$default(ValidationScope scope, ValidatedInput validatedInput, Function1 setup , int mask , Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checked");
            }
            if ((mask & 1) != 0) {
                setup = EmptyBooleanInputLambda.INSTANCE;
            }
            scope.checked(validatedInput, setup);
        }

        public static void checked(@NotNull ValidationScope scope, @NotNull ValidatedInput<Boolean, ? extends InputViewHolder<?, Boolean>> validatedInput, @NotNull Function1<? super Validator<Boolean>, Unit> setup) {
            Intrinsics.checkNotNullParameter(validatedInput, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            // The MustBeTrueValidator goes through addValidator, so the caller'Regex setup runs before
            // registration.
            validatedInput.addValidator(new MustBeTrueValidator(validatedInput.getInput()), setup);
        }

        /**
         * Wraps messageRes in a setup lambda and sends it through the scope's setup overload of
         * checked, so the resource is set before the validator is registered.
         */
        public static void checkedWithMessage(@NotNull ValidationScope $this, @NotNull ValidatedInput<Boolean, ? extends InputViewHolder<?, Boolean>> receiver, @StringRes @Nullable Integer messageRes) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            $this.checked(receiver, validator -> {
                // messageRes may be null, and it is passed to setMessageResource unchanged.
                FormValidatorsKt.setMessageResource(validator, messageRes);
                return Unit.INSTANCE;
            });
        }

        /**
         * Bit 1 of mask selects the no-op EmptyCharSequenceInputLambda as the setup.
         */
        public static void email$default(ValidationScope scope, ValidatedInput receiver, Function1 setup , int mask , Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: email");
            }
            if ((mask & 1) != 0) {
                setup = EmptyCharSequenceInputLambda.INSTANCE;
            }
            scope.email(receiver, setup);
        }

        /**
         * The input type is set before regex runs because regex passes getInputType to the
         * PatternValidator constructor. Swapping the two calls would build the validator with the
         * previous type.
         */
        public static void email(@NotNull ValidationScope scope, @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> receiver, @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            receiver.setInputType(ItemInputTypes.EMAIL);
            Pattern emailPattern = ValidationPatterns.Defaults.EMAIL;
            // Fails fast if the shared EMAIL pattern is null instead of passing null on to regex.
            Intrinsics.checkNotNullExpressionValue(emailPattern, "EMAIL");
            scope.regex(receiver, emailPattern, setup);
        }

        /**
         * The message text, which may be null, is applied with setErrorText inside the setup, so
         * it is on the validator before registration.
         */
        public static void emailWithMessage(@NotNull ValidationScope $this, @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> receiver, @Nullable String messageText) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            $this.email(receiver, validator -> {
                FormValidatorsKt.setErrorText(validator, messageText);
                return Unit.INSTANCE;
            });
        }

        /**
         * For the function overload, bit 2 marks setup as omitted. referenceId has no default and
         * is always passed through.
         */
        public static void equalTo$default(ValidationScope scope, ValidatedInput receiver, Function0 referenceId, Function1 setup , int mask , Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: equalTo");
            }
            if ((mask & 2) != 0) {
                setup = EmptyEqualToAnyLambda.INSTANCE;
            }
            scope.equalTo(receiver, referenceId, setup);
        }

        /**
         * The method reference wraps the caller's function, so the reference value is produced by
         * invoking that function whenever EqualityValidator asks for it, not read at this point.
         */
        public static <VALUE> void equalTo(@NotNull ValidationScope scope, @NotNull ValidatedInput<VALUE, ? extends InputViewHolder<?, VALUE>> receiver, @NotNull Function0<? extends VALUE> referenceInput, @NotNull Function1<? super Validator<Object>, Unit> setup) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(referenceInput, "referenceInput");
            Intrinsics.checkNotNullParameter(setup, "setup");
            receiver.addValidator(new EqualityValidator(receiver.getInput(), referenceInput::invoke), setup);
        }

        public static void equalTo$default(ValidationScope scope, ValidatedInput receiver, InputViewHolder referenceInput, Function1 setup , int mask , Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: equalTo");
            }
            if ((mask & 2) != 0) {
                setup = EmptyEqualToLambda.INSTANCE;
            }
            scope.equalTo(receiver, referenceInput, setup);
        }

        /**
         * This overload hands the reference holder itself to EqualityValidator instead of a
         * function.
         */
        public static <VALUE> void equalTo(@NotNull ValidationScope scope, @NotNull ValidatedInput<VALUE, ? extends InputViewHolder<?, VALUE>> receiver, @NotNull InputViewHolder<?, VALUE> referenceInput, @NotNull Function1<? super Validator<Object>, Unit> setup) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(referenceInput, "referenceInput");
            Intrinsics.checkNotNullParameter(setup, "setup");
            receiver.addValidator(new EqualityValidator(receiver.getInput(), referenceInput), setup);
        }

        /**
         * Bit 4 stands for setup, the third argument after the ValidatedInput, following reference
         * and ifAnyIsNull. Neither of those two has a default.
         */
        public static void greaterOrEqual$default(ValidationScope scope, ValidatedInput validatedInput, InputViewHolder inputViewHolder, Function2 ifAnyIsNull, Function1 setup , int mask , Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: greaterOrEqual");
            }
            if ((mask & 4) != 0) {
                setup = EmptyGreaterOrEqualLambda.INSTANCE;
            }
            scope.greaterOrEqual(validatedInput, inputViewHolder, ifAnyIsNull, setup);
        }

        /**
         * Builds a predicate rule through validator. The reference holder's value is read on each
         * check, so later edits to the reference input are seen. Example: value 5 against
         * reference 3 compares positive and passes, value 3 against 5 fails, and if either side is
         * null the outcome is whatever ifAnyIsNull returns for the pair.
         */
        public static <VALUE extends Comparable<? super VALUE>, LI extends InputViewHolder<?, VALUE>> void greaterOrEqual(@NotNull ValidationScope scope, @NotNull ValidatedInput<VALUE, LI> input, @NotNull InputViewHolder<?, VALUE> reference, @NotNull Function2<? super VALUE, ? super VALUE, Boolean> ifAnyIsNull, @NotNull Function1<? super Validator<VALUE>, Unit> setup) {
            Intrinsics.checkNotNullParameter(input, "$receiver");
            Intrinsics.checkNotNullParameter(reference, "reference");
            Intrinsics.checkNotNullParameter(ifAnyIsNull, "ifAnyIsNull");
            Intrinsics.checkNotNullParameter(setup, "setup");
            scope.validator(input, value -> {
                VALUE referenceValue = reference.getValue();
                // compareTo runs only when both values are non-null. The null case never reaches
                // compareTo, so a Comparable that rejects null is never handed one here.
                return value != null && referenceValue != null ? value.compareTo(referenceValue) >= 0 : ifAnyIsNull.invoke(value , referenceValue);
            } , setup);
        }

        public static void lessOrEqual$default(ValidationScope scope, ValidatedInput validatedInput, InputViewHolder inputViewHolder, Function2 ifAnyIsNull, Function1 setup , int mask , Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lessOrEqual");
            }
            if ((mask & 4) != 0) {
                setup = EmptyLessOrEqualLambda.INSTANCE;
            }
            scope.lessOrEqual(validatedInput, inputViewHolder, ifAnyIsNull, setup);
        }

        /**
         * Mirror of greaterOrEqual with the comparison reversed. Value 3 against reference 5
         * passes, equal values pass in both rules, and a null on either side is again decided by
         * ifAnyIsNull.
         */
        public static <VALUE extends Comparable<? super VALUE>, LI extends InputViewHolder<?, VALUE>> void lessOrEqual(@NotNull ValidationScope scope, @NotNull ValidatedInput<VALUE, LI> input, @NotNull InputViewHolder<?, VALUE> reference, @NotNull Function2<? super VALUE, ? super VALUE, Boolean> ifAnyIsNull, @NotNull Function1<? super Validator<VALUE>, Unit> setup) {
            Intrinsics.checkNotNullParameter(input, "$receiver");
            Intrinsics.checkNotNullParameter(reference, "reference");
            Intrinsics.checkNotNullParameter(ifAnyIsNull, "ifAnyIsNull");
            Intrinsics.checkNotNullParameter(setup, "setup");
            scope.validator(input, value -> {
                VALUE referenceValue = reference.getValue();
                return value != null && referenceValue != null ? value.compareTo(referenceValue) <= 0 : ifAnyIsNull.invoke(value , referenceValue);
            } , setup);
        }

        /**
         * Turns a plain predicate into a Validator for the holder and registers it through
         * applyValidator, so setup, context fill-in, registration and callback happen in that
         * order. The predicate receives the value as given, which may be null.
         */
        public static <VALUE, LI extends InputViewHolder<?, VALUE>> void validator(@NotNull ValidationScope scope, @NotNull ValidatedInput<VALUE, LI> input, @NotNull Function1<? super VALUE, Boolean> predicate, @NotNull Function1<? super Validator<VALUE>, Unit> setup) {
            Intrinsics.checkNotNullParameter(input, "$receiver");
            Intrinsics.checkNotNullParameter(predicate, "validator");
            Intrinsics.checkNotNullParameter(setup, "setup");
            LI field = input.getInput();
            input.applyValidator(new Validator<VALUE>(field) {
                @Override
                public boolean isValid(@Nullable VALUE value) {
                    // The result of the predicate is returned unchanged. This class adds no null
                    // handling or caching of its own.
                    return predicate.invoke(value);
                }
            }, setup);
        }

        /**
         * Bit 2 stands for setup, the argument after maxAmount.
         */
        public static void maxAmount$default(ValidationScope scope, ValidatedInput receiver, Money maxAmount, Function1 setup , int mask , Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: maxAmount");
            }
            if ((mask & 2) != 0) {
                setup = EmptyMaxAmountMoneyLambda.INSTANCE;
            }
            scope.maxAmount(receiver, maxAmount, setup);
        }

        /**
         * Only the amount and currency read at this moment are used. No reference to the Money
         * object is kept.
         */
        public static void maxAmount(@NotNull ValidationScope scope, @NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> receiver, @NotNull Money maxAmount, @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(maxAmount, "maxAmount");
            Intrinsics.checkNotNullParameter(setup, "setup");
            // getAmount() is passed as the bound and getCurrency() as the currency code to the BigDecimal overload,
            // along with the same setup.
            BigDecimal b = maxAmount.getAmount();
            // A null amount fails here with the Kotlin null-check message instead of reaching the
            // BigDecimal overload.
            Intrinsics.checkNotNullExpressionValue(b , "getValue(...)");
            scope.maxAmount(receiver, b , maxAmount.getCurrency() , setup);
        }

        public static void maxAmount$default(ValidationScope scope, ValidatedInput receiver, BigDecimal maxAmount, CurrencyCode currencyCode, Function1 setup , int mask , Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: maxAmount");
            }
            if ((mask & 4) != 0) {
                setup = EmptyMaxAmountLambda.INSTANCE;
            }
            scope.maxAmount(receiver, maxAmount, currencyCode, setup);
        }

        /**
         * addValidator runs setup on the MaxMoneyValidator before registration, so a message set
         * in setup is already in place when the FormValidator stores it.
         */
        public static void maxAmount(@NotNull ValidationScope scope, @NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> receiver, @NotNull BigDecimal maxAmount, @Nullable CurrencyCode currencyCode, @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(maxAmount, "maxAmount");
            Intrinsics.checkNotNullParameter(setup, "setup");
            // The currency code may be null, and it is wrapped in a ContextHolder either way.
            receiver.addValidator(new MaxMoneyValidator(receiver.getInput(), maxAmount, new ContextHolder(currencyCode)), setup);
        }

        /**
         * Bit 2 stands for setup, the argument after the Money bound.
         */
        public static void minAmount$default(ValidationScope scope, ValidatedInput receiver, Money minAmount, Function1 setup , int mask , Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: minAmount");
            }
            if ((mask & 2) != 0) {
                setup = EmptyMinAmountMoneyLambda.INSTANCE;
            }
            scope.minAmount(receiver, minAmount, setup);
        }

        public static void minAmount(@NotNull ValidationScope scope, @NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> receiver, @NotNull Money minAmount, @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(minAmount, "minAmount");
            Intrinsics.checkNotNullParameter(setup, "setup");
            // getAmount() is passed as the bound and getCurrency() as the currency code, as in the Money overload of
            // maxAmount.
            BigDecimal b = minAmount.getAmount();
            Intrinsics.checkNotNullExpressionValue(b , "getValue(...)");
            // Goes through the scope, so an implementation that overrides the BigDecimal overload
            // also handles Money bounds.
            scope.minAmount(receiver, b , minAmount.getCurrency() , setup);
        }

        /**
         * Bit 4 stands for setup, the third argument after the bound and the currency code. The
         * currency code has no default here.
         */
        public static void minAmount$default(ValidationScope scope, ValidatedInput receiver, BigDecimal minAmount, CurrencyCode currencyCode, Function1 setup , int mask , Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: minAmount");
            }
            if ((mask & 4) != 0) {
                setup = EmptyMinAmountLambda.INSTANCE;
            }
            scope.minAmount(receiver, minAmount, currencyCode, setup);
        }

        /**
         * Builds a MinMoneyValidator with the bound and the wrapped currency, and registers it in
         * the same order as maxAmount.
         */
        public static void minAmount(@NotNull ValidationScope scope, @NotNull ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> receiver, @NotNull BigDecimal minAmount, @Nullable CurrencyCode currencyCode, @NotNull Function1<? super Validator<BigDecimal>, Unit> setup) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(minAmount, "minAmount");
            Intrinsics.checkNotNullParameter(setup, "setup");
            // The currency code may be null, and it is wrapped in a ContextHolder either way.
            receiver.addValidator(new MinMoneyValidator(receiver.getInput(), minAmount, new ContextHolder(currencyCode)), setup);
        }

        public static void minLength(@NotNull ValidationScope scope, @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> receiver, int minLength, @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            // The input type is read here, when the validator is built, so it must be set on the
            // ValidatedInput before minLength is called. Setup runs directly on the validator, and
            // addValidator then gets the no-op setup so the caller'Regex setup is not applied a second
            // time.
            MinLengthValidator validator = new MinLengthValidator(receiver.getInput(), receiver.getInputType(), minLength);
            setup.invoke(validator);
            receiver.addValidator(validator, ValidatedInput.EmptyValidatorSetupLambda.INSTANCE);
        }

        /**
         * Unlike minLength, MaxLengthValidator is built without the input type. If it is a
         * Validator with no context, applyValidator may still fill its context from inputType
         * during registration.
         */
        public static void maxLength(@NotNull ValidationScope scope, @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> receiver, int maxLength, @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            MaxLengthValidator validator = new MaxLengthValidator(receiver.getInput(), maxLength);
            setup.invoke(validator);
            // Setup already ran on the line above, so passing the no-op setup keeps it from
            // running a second time.
            receiver.addValidator(validator, ValidatedInput.EmptyValidatorSetupLambda.INSTANCE);
        }

        /**
         * Bit 2 marks setup, the argument after the Pattern, as omitted.
         */
        public static void regex$default(ValidationScope scope, ValidatedInput receiver, Pattern regex, Function1 setup , int mask , Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: regex");
            }
            if ((mask & 2) != 0) {
                setup = EmptyPatternLambda.INSTANCE;
            }
            scope.regex(receiver, regex, setup);
        }

        /**
         * Goes straight to applyValidator, so pattern rules skip the getValidatorsOf lookup done
         * in addValidator. The input type held at this moment is passed to PatternValidator.
         */
        public static void regex(@NotNull ValidationScope scope, @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> receiver, @NotNull Pattern regex, @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(regex, "regex");
            Intrinsics.checkNotNullParameter(setup, "setup");
            receiver.applyValidator(new PatternValidator(receiver.getInput(), receiver.getInputType(), regex), setup);
        }

        public static void regex(@NotNull ValidationScope scope, @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> receiver, @NotNull Regex regex, @NotNull Function1<? super Validator<CharSequence>, Unit> setup) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(regex, "regex");
            Intrinsics.checkNotNullParameter(setup, "setup");
            // This delegates with the Pattern of the given Regex and the same setup.
            scope.regex(receiver, regex.toPattern(), setup);
        }

        /**
         * Same mask rule for the Regex overload, with EmptyRegexLambda as the no-op.
         */
        public static void regex$default(ValidationScope scope, ValidatedInput receiver, Regex regex, Function1 setup , int mask , Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: regex");
            }
            if ((mask & 2) != 0) {
                setup = EmptyRegexLambda.INSTANCE;
            }
            scope.regex(receiver, regex, setup);
        }

        /**
         * Here bit 2 marks the message, the argument after the regex text, as omitted, so the
         * message becomes null.
         */
        public static void regex$default(ValidationScope scope, ValidatedInput receiver, String string2, String string, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: regex");
            }
            if ((mask & 2) != 0) {
                string = null;
            }
            scope.regex(receiver, string2, string);
        }

        public static void regex(@NotNull ValidationScope scope, @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> receiver, @NotNull String regexText, @Nullable String messageForUser) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(regexText, "regex");
            // The text is wrapped in a new Regex on every call. The message is set through setup, so
            // it is in place before registration, and a null message is passed on unchanged.
            scope.regex(receiver, new Regex(regexText), validator -> {
                FormValidatorsKt.setErrorText(validator, messageForUser);
                return Unit.INSTANCE;
            });
        }

        /**
         * Bit 1 marks setup as omitted. notEmptyGroup and notEmptyEmail both call this with mask 1
         * to get the no-op setup.
         */
        public static void notEmpty$default(ValidationScope scope, ValidatedInput validatedInput, Function1 setup , int n , Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: notEmpty");
            }
            if ((n & 1) != 0) {
                setup = EmptyNotEmptyLambda.INSTANCE;
            }
            scope.notEmpty(validatedInput, setup);
        }

        /**
         * NotEmptyValidator receives the input type held at this call, so it must be set first if
         * the rule should depend on it, as notEmptyEmail does.
         */
        public static <VALUE> void notEmpty(@NotNull ValidationScope scope, @NotNull ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> input, @NotNull Function1<? super Validator<Object>, Unit> setup) {
            Intrinsics.checkNotNullParameter(input, "$receiver");
            Intrinsics.checkNotNullParameter(setup, "setup");
            input.addValidator(new NotEmptyValidator(input.getInput(), input.getInputType()), setup);
        }

        /**
         * Works for any value type. messageText, which may be null, is set with setErrorText in
         * the setup before registration.
         */
        public static <VALUE> void notEmptyWithMessage(@NotNull ValidationScope $this, @NotNull ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> input, @Nullable String messageText) {
            Intrinsics.checkNotNullParameter(input, "$receiver");
            $this.notEmpty(input, validator -> {
                FormValidatorsKt.setErrorText(validator, messageText);
                return Unit.INSTANCE;
            });
        }

        /**
         * Same flow as notEmptyWithMessage, but sets a string resource id through
         * setMessageResource.
         */
        public static <VALUE> void notEmptyWithMessageRes(@NotNull ValidationScope $this, @NotNull ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> input, @StringRes int messageResourceId) {
            Intrinsics.checkNotNullParameter(input, "$receiver");
            $this.notEmpty(input, validator -> {
                FormValidatorsKt.setMessageResource(validator, messageResourceId);
                return Unit.INSTANCE;
            });
        }

        public static void notEmptyEmail$default(ValidationScope scope, ValidatedInput validatedInput, Function1 setup , int n , Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: notEmptyEmail");
            }
            if ((n & 1) != 0) {
                setup = EmptyNotEmptyEmailLambda.INSTANCE;
            }
            scope.notEmptyEmail(validatedInput, setup);
        }

        /**
         * Setting EMAIL first means both the not-empty rule and the pattern rule are built with
         * the EMAIL input type.
         */
        public static void notEmptyEmail(@NotNull ValidationScope scope, @NotNull ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> input, @NotNull Function1<? super Validator<CharSequence>, Unit> emailSetup) {
            Intrinsics.checkNotNullParameter(input, "$receiver");
            Intrinsics.checkNotNullParameter(emailSetup, "emailSetup");
            input.setInputType(ItemInputTypes.EMAIL);
            // Called statically with mask 1, so the not-empty rule uses the no-op setup and is
            // registered before the pattern rule.
            notEmpty$default(scope, input, null, 1, null);
            scope.email(input, emailSetup);
        }

        public static void removeValidation(@NotNull ValidationScope scope, @NotNull InputViewHolder<?, ?> input) {
            Intrinsics.checkNotNullParameter(input, "$receiver");
            scope.getFormValidator().resetControl(input);
        }

        public static boolean hasErrors(@NotNull ValidationScope $this) {
            // This reports whether validateForm of the form validator behind the scope fails.
            return !$this.getFormValidator().validateForm();
        }

        public static boolean isValid(@NotNull ValidationScope $this) {
            // isValid reports validateForm of the form validator.
            return $this.getFormValidator().validateForm();
        }

        public static void reset(@NotNull ValidationScope $this) {
            $this.getFormValidator().resetHandlers();
        }

        /**
         * The block receives the helper object, and it must pass the scope on to each group method
         * itself.
         */
        public static void configure(@NotNull ValidationScope scope, @NotNull Function1<? super CheckboxGroupValidator, Unit> setup) {
            Intrinsics.checkNotNullParameter(setup, "setup");
            setup.invoke(new CheckboxGroupValidator());
        }

        /**
         * Adapts a TextView into the show and clear pair that validateWithErrors expects. The
         * visibility is captured once, here, so clearing an error returns the view to its state at
         * setup time. For example, a GONE error view becomes VISIBLE on an error and GONE again
         * once cleared.
         */
        public static <VALUE, INPUT_VIEW extends View> void validateWithErrorView(
                @NotNull ValidationScope $this,
                @NotNull INPUT_VIEW input,
                @Nullable CharSequence label,
                @NotNull Function0<? extends VALUE> initialValue,
                @NotNull TextView errorTextView,
                @NotNull Function1<? super Function0<Unit>, Unit> onValueChange,
                @NotNull Function1<? super ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations) {
            Intrinsics.checkNotNullParameter(input, "$receiver");
            Intrinsics.checkNotNullParameter(initialValue, "value");
            Intrinsics.checkNotNullParameter(errorTextView, "errorTextView");
            Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
            Intrinsics.checkNotNullParameter(validations, "validations");
            // clearing the error restores the visibility the error view had at this point
            int initialVisibility = errorTextView.getVisibility();
            $this.validateWithErrors(input, label, initialValue, message -> {
                errorTextView.setText(message);
                // The text is set before the visibility change, so the message is already present
                // when the view appears.
                FormValidatorsKt.setVisibilityIfChanged(errorTextView, View.VISIBLE);
                return Unit.INSTANCE;
            }, () -> {
                // The text is emptied as well as the visibility restored, so a view that started
                // visible shows no stale message.
                errorTextView.setText(null);
                FormValidatorsKt.setVisibilityIfChanged(errorTextView, initialVisibility);
                return Unit.INSTANCE;
            }, onValueChange, validations);
        }

        /**
         * Connects three triggers to the same clearError: a value change reported through
         * onValueChange, a valid result, and the clear path given to InputValidationCallback. An
         * invalid result shows its message instead.
         */
        public static <VALUE, INPUT_VIEW extends View> void validateWithErrors(
                @NotNull ValidationScope scope,
                @NotNull INPUT_VIEW input,
                @Nullable CharSequence label,
                @NotNull Function0<? extends VALUE> initialValue,
                @NotNull Function1<? super String, Unit> showError,
                @NotNull Function0<Unit> clearError,
                @NotNull Function1<? super Function0<Unit>, Unit> onValueChange,
                @NotNull Function1<? super ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations) {
            Intrinsics.checkNotNullParameter(input, "$receiver");
            Intrinsics.checkNotNullParameter(initialValue, "value");
            Intrinsics.checkNotNullParameter(showError, "showError");
            Intrinsics.checkNotNullParameter(clearError, "clearError");
            Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
            Intrinsics.checkNotNullParameter(validations, "validations");
            Function0<Unit> clearOnChange = () -> {
                clearError.invoke();
                return Unit.INSTANCE;
            };
            // onValueChange is called once, now, with the clearing function. This method attaches
            // no listener itself, so the caller must keep that function and invoke it on each
            // change.
            onValueChange.invoke(clearOnChange);
            // Example: a result whose isValid is true clears the error, and a failing result with
            // message m calls showError with m without clearing first.
            Function1<ValidationResult, Unit> onResult = result -> {
                if (result.isValid()) {
                    clearError.invoke();
                    return Unit.INSTANCE;
                }
                showError.invoke(result.getMessage());
                return Unit.INSTANCE;
            };
            // Everything then goes through validatedInputWithMarker, so the display callback is
            // registered before any rule from validations is added.
            scope.validatedInputWithMarker(input, label, initialValue, new InputValidationCallback(onResult, clearError), validations);
        }

        /**
         * Wraps the view in a new ValueInput holder with its label and initial-value function,
         * registers marker as that holder's control handler, and then runs validations on a
         * ValidatedInput for the holder. A fresh holder is made on every call, so calling this
         * twice for one view creates two separate holder objects, each with its own handler and
         * rules.
         */
        public static <VALUE, INPUT_VIEW extends View> void validatedInputWithMarker(
                @NotNull ValidationScope scope,
                @NotNull INPUT_VIEW input,
                @Nullable CharSequence label,
                @NotNull Function0<? extends VALUE> initialValue,
                @NotNull ValidationCallback<? super InputViewHolder<INPUT_VIEW, VALUE>> marker,
                @NotNull Function1<? super ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> validations) {
            Intrinsics.checkNotNullParameter(input, "$receiver");
            Intrinsics.checkNotNullParameter(initialValue, "value");
            Intrinsics.checkNotNullParameter(marker, "marker");
            Intrinsics.checkNotNullParameter(validations, "validations");
            ValueInput holder = new ValueInput<>(input, input, label, initialValue);
            // The handler is keyed by the same holder object that validate then passes on, so
            // rules and display refer to one control.
            scope.getFormValidator().putControlHandler(holder, (ValidationCallback) marker);
            scope.<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>validate(holder, validations);
        }

        /**
         * Mask bits follow the parameter order after the view. 0x1 is label, which becomes null,
         * and 0x10 is onValueChange, the fifth argument, which becomes a no-op. initialValue,
         * showError and clearError have no defaults. For example, mask 0x11 drops both.
         */
        public static void validateWithErrorsDefaults(
                                            ValidationScope scope,
                                            View input,
                                            CharSequence label,
                                            Function0 initialValue,
                                            Function1 showError,
                                            Function0 clearError,
                                            Function1 onValueChange,
                                            Function1 validations,
                                            int n2,
                                            Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validations");
            }
            if ((n2 & 0x1) != 0) {
                label = null;
            }
            if ((n2 & 0x10) != 0) {
                // With this no-op, the clearing function is dropped, so value changes never clear
                // a shown error and only a new validation result does.
                onValueChange = EmptyValueChangeLambda.INSTANCE;
            }
            scope.validateWithErrors(input , label , initialValue , showError , clearError , onValueChange , validations);
        }

        /**
         * Only label, bit 0x1, has a default in this overload. marker and validations must be
         * given.
         */
        public static void validateWithErrorsDefaults(
                                ValidationScope scope,
                                View input,
                                CharSequence label,
                                Function0 initialValue,
                                ValidationCallback marker,
                                Function1 validations,
                                int n2,
                                Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validations");
            }
            if ((n2 & 0x1) != 0) {
                label = null;
            }
            scope.validatedInputWithMarker(input , label , initialValue , marker , validations);
        }

        /**
         * Here onValueChange is the fourth argument after the view, so its bit is 0x8, and 0x1
         * again turns the label into null.
         */
        public static void validateWithErrorViewDefaults(
                                            ValidationScope scope,
                                            View input,
                                            CharSequence label,
                                            Function0 initialValue,
                                            TextView textView,
                                            Function1 onValueChange,
                                            Function1 validations,
                                            int n2,
                                            Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validations");
            }
            if ((n2 & 0x1) != 0) {
                label = null;
            }
            if ((n2 & 0x8) != 0) {
                onValueChange = EmptyFunction0Lambda.INSTANCE;
            }
            scope.validateWithErrorView(input , label , initialValue , textView , onValueChange , validations);
        }

        /**
         * Returns its argument unchanged, null included.
         */
        public static CurrencyCode asDecimalMessage(CurrencyCode $receiver) {
            return $receiver;
        }

        public static CurrencyCode asMessageSource(CurrencyCode $receiver) {
            return $receiver;
        }

        /**
         * Bit 2 marks setup, the argument after the predicate, as omitted and substitutes
         * EmptyValidatorRuleLambda.
         */
        public static void validatorDefaults(ValidationScope receiver, ValidatedInput validatedInput, Function1 predicate, Function1 setup , int n , Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: validator");
            }
            if ((n & 2) != 0) {
                setup = EmptyValidatorRuleLambda.INSTANCE;
            }
            receiver.validator(validatedInput, predicate, setup);
        }

        /**
         * The Empty...Lambda classes from here on are stateless no-ops, one singleton each, picked
         * by the default-argument methods above. Each rejects a null argument and otherwise does
         * nothing.
         */
        private static final class EmptyBooleanInputLambda extends Lambda<Unit> implements Function1<Validator<Boolean> , Unit> {
            public static final EmptyBooleanInputLambda INSTANCE = new EmptyBooleanInputLambda();

            EmptyBooleanInputLambda() {
                super(1);
            }

            @Override
            public final Unit invoke(@NotNull Validator<Boolean> receiver) {
                Intrinsics.checkNotNullParameter(receiver , "$this$null");
                return Unit.INSTANCE;
            }
        }

        private static final class EmptyCharSequenceInputLambda extends Lambda<Unit> implements Function1<Validator<CharSequence> , Unit> {
            public static final EmptyCharSequenceInputLambda INSTANCE = new EmptyCharSequenceInputLambda();

            EmptyCharSequenceInputLambda() {
                super(1);
            }

            @Override
            public final Unit invoke(@NotNull Validator<CharSequence> receiver) {
                Intrinsics.checkNotNullParameter(receiver , "$this$null");
                return Unit.INSTANCE;
            }
        }

        private static final class EmptyEqualToAnyLambda extends Lambda<Unit> implements Function1<Validator<Object> , Unit> {
            public static final EmptyEqualToAnyLambda INSTANCE = new EmptyEqualToAnyLambda();

            EmptyEqualToAnyLambda() {
                super(1);
            }

            @Override
            public final Unit invoke(@NotNull Validator<Object> receiver) {
                Intrinsics.checkNotNullParameter(receiver , "$this$null");
                return Unit.INSTANCE;
            }
        }

        private static final class EmptyEqualToLambda extends Lambda<Unit> implements Function1<Validator<Object> , Unit> {
            public static final EmptyEqualToLambda INSTANCE = new EmptyEqualToLambda();

            EmptyEqualToLambda() {
                super(1);
            }

            @Override
            public final Unit invoke(@NotNull Validator<Object> receiver) {
                Intrinsics.checkNotNullParameter(receiver , "$this$null");
                return Unit.INSTANCE;
            }
        }

        /**
         * Unlike the setup no-ops, this one stands in for onValueChange in
         * validateWithErrorViewDefaults. It drops the clearing function it receives.
         */
        private static final class EmptyFunction0Lambda extends Lambda<Unit> implements Function1<Function0<Unit>, Unit> {
            public static final EmptyFunction0Lambda INSTANCE = new EmptyFunction0Lambda();

            EmptyFunction0Lambda() {
                super(1);
            }

            @Override
            public final Unit invoke(@NotNull Function0<Unit> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            }
        }

        private static final class EmptyGreaterOrEqualLambda extends Lambda<Unit> implements Function1<Validator<Object> , Unit> {
            public static final EmptyGreaterOrEqualLambda INSTANCE = new EmptyGreaterOrEqualLambda();

            EmptyGreaterOrEqualLambda() {
                super(1);
            }

            @Override
            public final Unit invoke(@NotNull Validator<Object> receiver) {
                Intrinsics.checkNotNullParameter(receiver , "$this$null");
                return Unit.INSTANCE;
            }
        }

        private static final class EmptyLessOrEqualLambda extends Lambda<Unit> implements Function1<Validator<Object> , Unit> {
            public static final EmptyLessOrEqualLambda INSTANCE = new EmptyLessOrEqualLambda();

            EmptyLessOrEqualLambda() {
                super(1);
            }

            @Override
            public final Unit invoke(@NotNull Validator<Object> receiver) {
                Intrinsics.checkNotNullParameter(receiver , "$this$null");
                return Unit.INSTANCE;
            }
        }

        private static final class EmptyMaxAmountLambda extends Lambda<Unit> implements Function1<Validator<BigDecimal> , Unit> {
            public static final EmptyMaxAmountLambda INSTANCE = new EmptyMaxAmountLambda();

            EmptyMaxAmountLambda() {
                super(1);
            }

            @Override
            public final Unit invoke(@NotNull Validator<BigDecimal> receiver) {
                Intrinsics.checkNotNullParameter(receiver , "$this$null");
                return Unit.INSTANCE;
            }
        }

        private static final class EmptyMaxAmountMoneyLambda extends Lambda<Unit> implements Function1<Validator<BigDecimal> , Unit> {
            public static final EmptyMaxAmountMoneyLambda INSTANCE = new EmptyMaxAmountMoneyLambda();

            EmptyMaxAmountMoneyLambda() {
                super(1);
            }

            @Override
            public final Unit invoke(@NotNull Validator<BigDecimal> receiver) {
                Intrinsics.checkNotNullParameter(receiver , "$this$null");
                return Unit.INSTANCE;
            }
        }

        private static final class EmptyMaxLengthLambda extends Lambda<Unit> implements Function1<Validator<CharSequence> , Unit> {
            public static final EmptyMaxLengthLambda INSTANCE = new EmptyMaxLengthLambda();

            EmptyMaxLengthLambda() {
                super(1);
            }

            @Override
            public final Unit invoke(@NotNull Validator<CharSequence> receiver) {
                Intrinsics.checkNotNullParameter(receiver , "$this$null");
                return Unit.INSTANCE;
            }
        }

        private static final class EmptyMinAmountLambda extends Lambda<Unit> implements Function1<Validator<BigDecimal> , Unit> {
            public static final EmptyMinAmountLambda INSTANCE = new EmptyMinAmountLambda();

            EmptyMinAmountLambda() {
                super(1);
            }

            @Override
            public final Unit invoke(@NotNull Validator<BigDecimal> receiver) {
                Intrinsics.checkNotNullParameter(receiver , "$this$null");
                return Unit.INSTANCE;
            }
        }

        private static final class EmptyMinAmountMoneyLambda extends Lambda<Unit> implements Function1<Validator<BigDecimal> , Unit> {
            public static final EmptyMinAmountMoneyLambda INSTANCE = new EmptyMinAmountMoneyLambda();

            EmptyMinAmountMoneyLambda() {
                super(1);
            }

            @Override
            public final Unit invoke(@NotNull Validator<BigDecimal> receiver) {
                Intrinsics.checkNotNullParameter(receiver , "$this$null");
                return Unit.INSTANCE;
            }
        }

        private static final class EmptyMinLengthLambda extends Lambda<Unit> implements Function1<Validator<CharSequence> , Unit> {
            public static final EmptyMinLengthLambda INSTANCE = new EmptyMinLengthLambda();

            EmptyMinLengthLambda() {
                super(1);
            }

            @Override
            public final Unit invoke(@NotNull Validator<CharSequence> receiver) {
                Intrinsics.checkNotNullParameter(receiver , "$this$null");
                return Unit.INSTANCE;
            }
        }

        private static final class EmptyNotEmptyEmailLambda extends Lambda<Unit> implements Function1<Validator<CharSequence> , Unit> {
            public static final EmptyNotEmptyEmailLambda INSTANCE = new EmptyNotEmptyEmailLambda();

            EmptyNotEmptyEmailLambda() {
                super(1);
            }

            @Override
            public final Unit invoke(@NotNull Validator<CharSequence> receiver) {
                Intrinsics.checkNotNullParameter(receiver , "$this$null");
                return Unit.INSTANCE;
            }
        }

        private static final class EmptyNotEmptyLambda extends Lambda<Unit> implements Function1<Validator<Object> , Unit> {
            public static final EmptyNotEmptyLambda INSTANCE = new EmptyNotEmptyLambda();

            EmptyNotEmptyLambda() {
                super(1);
            }

            @Override
            public final Unit invoke(@NotNull Validator<Object> receiver) {
                Intrinsics.checkNotNullParameter(receiver , "$this$null");
                return Unit.INSTANCE;
            }
        }

        private static final class EmptyPatternLambda extends Lambda<Unit> implements Function1<Validator<CharSequence> , Unit> {
            public static final EmptyPatternLambda INSTANCE = new EmptyPatternLambda();

            EmptyPatternLambda() {
                super(1);
            }

            @Override
            public final Unit invoke(@NotNull Validator<CharSequence> receiver) {
                Intrinsics.checkNotNullParameter(receiver , "$this$null");
                return Unit.INSTANCE;
            }
        }

        private static final class EmptyRegexLambda extends Lambda<Unit> implements Function1<Validator<CharSequence> , Unit> {
            public static final EmptyRegexLambda INSTANCE = new EmptyRegexLambda();

            EmptyRegexLambda() {
                super(1);
            }

            @Override
            public final Unit invoke(@NotNull Validator<CharSequence> receiver) {
                Intrinsics.checkNotNullParameter(receiver , "$this$null");
                return Unit.INSTANCE;
            }
        }

        private static final class EmptyValidatorRuleLambda extends Lambda<Unit> implements Function1<Validator<Object> , Unit> {
            public static final EmptyValidatorRuleLambda INSTANCE = new EmptyValidatorRuleLambda();

            EmptyValidatorRuleLambda() {
                super(1);
            }

            @Override
            public final Unit invoke(@NotNull Validator<Object> receiver) {
                Intrinsics.checkNotNullParameter(receiver , "$this$null");
                return Unit.INSTANCE;
            }
        }

        /**
         * Stands in for onValueChange in validateWithErrorsDefaults and drops the clearing
         * function, as EmptyFunction0Lambda does for the error-view variant.
         */
        private static final class EmptyValueChangeLambda extends Lambda<Unit> implements Function1<Function0<Unit>, Unit> {
            public static final EmptyValueChangeLambda INSTANCE = new EmptyValueChangeLambda();

            EmptyValueChangeLambda() {
                super(1);
            }

            @Override
            public final Unit invoke(@NotNull Function0<Unit> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            }
        }

        /**
         * Returns its argument unchanged, null included.
         */
        public static CurrencyCode asMessage(CurrencyCode $receiver) {
            return $receiver;
        }

        /**
         * Bit 2 marks setup, the argument after minLength, as omitted. minLength itself still runs
         * the substituted no-op once before registering.
         */
        public static void minLengthDefaults(ValidationScope receiver, ValidatedInput validatedInput, int minLength, Function1 setup, int n2, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: minLength");
            }
            if ((n2 & 2) != 0) {
                setup = EmptyMinLengthLambda.INSTANCE;
            }
            receiver.minLength(validatedInput, minLength, setup);
        }

        /**
         * Bit 2 marks setup, the argument after maxLength, as omitted, with the same single run of
         * the no-op as in minLengthDefaults.
         */
        public static void maxLengthDefaults(ValidationScope receiver, ValidatedInput validatedInput, int maxLength, Function1 setup, int n2, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: maxLength");
            }
            if ((n2 & 2) != 0) {
                setup = EmptyMaxLengthLambda.INSTANCE;
            }
            receiver.maxLength(validatedInput, maxLength, setup);
        }
    }
}
