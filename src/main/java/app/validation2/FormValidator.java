/*
 * Keeps an ordered chain of validators for each input control and runs these chains to decide
 * whether a form is valid. Validators are added through addValidator and addValidatorAt, which
 * create a control's chain on first use and give the validator the message context.
 * validateControls walks every control, or only the visible ones, stops each chain at its first
 * failure and records one entry per control in a ValidationResults, which a ChangeApplier strategy
 * then turns into a boolean. Per-control callbacks are created on demand from the registry, and
 * view watching is delegated to a FormValidator2.
 */
package app.validation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.LabeledInput;
import android.view.View;

import androidx.annotation.NonNull;

import app.format.MoneyFormatter;
import app.forms.messages.DynamicFormMessageProvider;
import app.forms.messages.MessageFactoryProvider;
import app.forms.validation.ValidationCallback;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.sync.ChangeApplier;
import app.sync.ChangeSetApplier;
import app.ui.forms.InputViewHolder;
import app.validation3.Validatable;
import app.validation3.Validator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class FormValidator {
    public static final String VALIDATOR_RESULT_FORMAT = "Result for validator %s is %s";
    public static final String SESSION_START_MESSAGE = "Starting Validation Session";
    public static final String VALIDATE_VALUE_FORMAT = "Value for validate %s";
    public static final String SESSION_END_FORMAT = "Ending validation session with result: %s";
    public static final String CONTROL_START_FORMAT = "Starting validating control: %s label %s";

    /**
     * Same logger name as ValidatorBinder; most debug text is built only when debug logging is
     * enabled.
     */
    public Logger log = LoggerFactory.getLogger("FORM:VALIDATOR");
    /**
     * Insertion order decides the order of validation and so which entry getFirstInvalid returns:
     * it is the order in which each control's chain was first created.
     */
    public Map<InputViewHolder<?, ?>, ValidatorChain> controlRules = new LinkedHashMap<>();
    /**
     * A plain HashMap, so resetHandlers visits callbacks in no defined order.
     */
    public Map<InputViewHolder<?, ?>, ValidationCallback> controlHandlers = new HashMap<>();
    public ValidatorRegistry validatorRegistry = new ValidatorRegistry();
    /**
     * Used by validateForm and validateVisibleControls even when an override is set; only
     * runStrategy, used by isControlValid and isValidWith, consults validationStrategyOverride
     * first.
     */
    public ChangeApplier defaultStrategy;
    public ChangeApplier validationStrategyOverride;

    public MessageFactoryProvider context;
    /**
     * Read only when a control's chain is first created, so setting either provider later does not
     * affect chains that already exist.
     */
    public Function1<InputViewHolder<?, ?>, Unit> errorProvider;

    public Function1<InputViewHolder<?, ?>, Unit> warningProvider;

    @SuppressWarnings("unused")
    public FormValidator(ChangeApplier defaultStrategy, MessageFactoryProvider context) {
        this.defaultStrategy = defaultStrategy;
        this.context = context;
    }

    public FormValidator(MessageFactoryProvider context) {
        this(new ChangeSetApplier(), context);
    }

    public FormValidator(ChangeApplier strategy, MoneyFormatter formatter) {
        this(strategy, new DynamicFormMessageProvider(formatter));
    }


    public FormValidator(MoneyFormatter formatter) {
        this(new ChangeSetApplier(), formatter);
    }

    @SuppressWarnings("unchecked")
    public boolean validateForm() {
        // Validates all controls, visible or not, then applies defaultStrategy.
        ValidationResults results = validateControls(false);
        return defaultStrategy.apply(results, this);
    }

    /**
     * The control must already have a chain, because a missing one makes controlRule null here;
     * results are only logged and never collected.
     */
    public <VALUE> void validateControl(InputViewHolder<?, VALUE> control) {

        ValidatorChain<VALUE> controlRule = controlRules.get(control);
        runValidators(control, controlRule.getValidators());
    }

    public final <VALUE> void runValidators(InputViewHolder<?, VALUE> control, Iterable<? extends Validatable<? super VALUE>> validators) {
        if (log.isDebugEnabled()) {
            log.debug(String.format(Locale.getDefault(), CONTROL_START_FORMAT, control.getClass().getSimpleName(), control.getHintText()));
            log.debug(String.format(VALIDATE_VALUE_FORMAT, control.getValue()));
        }

        // Unlike runValidatorChain, every validator runs here, even after one fails.
        for (Validatable<? super VALUE> validator : validators) {
            ValidationResult result = validator.validate(control.getValue());
            if (log.isDebugEnabled()) {
                log.debug(String.format(VALIDATOR_RESULT_FORMAT, validator.getClass().getSimpleName(), result.isValid()));
            }

        }
    }

    @SuppressWarnings("unchecked")
    public <VALUE> void validateControlInto(@NonNull ValidationResults results, @NonNull InputViewHolder<?, VALUE> control) {

        ValidatorChain<VALUE> controlRule = controlRules.get(control);
        // A control without a chain gets an empty list, so no entry is recorded for it.
        runValidatorChain(results, control, controlRule != null ? controlRule.getValidators() : Collections.EMPTY_LIST);
    }

    public final <VALUE> void runValidatorChain(ValidationResults results, @NonNull InputViewHolder<?, VALUE> control, Iterable<? extends Validatable<? super VALUE>> validators) {
        ValidationResult validationResult = null;


        if (log.isDebugEnabled()) {
            log.debug(String.format(Locale.getDefault(), CONTROL_START_FORMAT, control.getClass().getSimpleName(), control.getHintText()));
            log.debug(String.format(VALIDATE_VALUE_FORMAT, control.getValue()));
        }

        // stops at the first failing validator; its result (or the last one) is recorded
        for (Validatable<? super VALUE> validator : validators) {
            validationResult = validator.validate(control.getValue());
            log.debug(String.format(VALIDATOR_RESULT_FORMAT, validator.getClass().getSimpleName(), validationResult.isValid()));
            if (!validationResult.isValid()) {
                break;
            }
        }

        // Null only when the chain was empty. For validators [A valid, B invalid, C], B's result
        // is recorded and C never runs.
        if (validationResult != null) {
            results.add(new ValidationEntry(validationResult, control));
        }

    }

    @NonNull
    public final ValidationResults validateControls(boolean onlyVisible) {
        if (log.isDebugEnabled()) {
            log.debug(SESSION_START_MESSAGE);
        }

        ValidationResults results = new ValidationResults();
        for (InputViewHolder<?, ?> entry : getControls(onlyVisible)) {
            validateControlInto(results, entry);
        }
        if (log.isDebugEnabled()) {
            // Logs true when at least one control failed.
            log.debug(String.format(SESSION_END_FORMAT, results.getFirstInvalid() != null));
        }
        return results;
    }

    @SuppressWarnings("unused")
    public <VALUE> boolean isControlValid(@NonNull InputViewHolder<?, VALUE> control) {
        // Goes through runStrategy, so a strategy set by withStrategy takes effect here.
        ValidationResults results = new ValidationResults();
        validateControlInto(results, control);
        return runStrategy(results);
    }

    @SuppressWarnings("unused")
    public <VALUE> boolean isValidWith(InputViewHolder<?, VALUE> control, Iterable<? extends Validatable<? super VALUE>> validators) {
        ValidationResults results = new ValidationResults();
        runValidatorChain(results, control, validators);
        return runStrategy(results);
    }

    public boolean validateVisibleControls() {
        ValidationResults results = validateControls(true);
        return defaultStrategy.apply(results, this);
    }

    public void revalidateAll() {
        for (InputViewHolder<?, ?> control : getControls(false)) {
            // Every key comes from controlRules, so each control has a chain; results are only
            // logged.
            validateControl(control);
        }
    }

    public <VI extends InputViewHolder<?, ?>> boolean attachValidator(Class<VI> controlClass, ValidatorFactory<? super VI> chainProducer) {
        return validatorRegistry.register(controlClass, chainProducer);
    }

    public boolean attachLabeledValidator(Class<? extends LabeledInput> controlClass, ValidatorFactory<? super LabeledInput<?, ?>> chainProducer) {

        // Raw cast lets a LabeledInput subclass fit the registry's generic signature.
        return validatorRegistry.register((Class) controlClass, chainProducer);

    }

    public <VALUE> void addValidator(InputViewHolder<?, VALUE> control, Validatable<? super VALUE> validator) {
        addValidatorAt(control, validator, -1);
    }

    public <VALUE> void addValidatorAt(InputViewHolder<?, VALUE> control, Validatable<? super VALUE> validator, int position) {
        // A validator that already has a message factory keeps it; only those without one receive
        // the shared context.
        if (!validator.hasMessageFactory()) {
            validator.accept(context);
        }
        getControlRules(control).insertAt(validator, position);
    }

    public <VALUE> void addFieldValidator(Validator<VALUE> validator) {
        // The validator supplies its own control through getValueSource.
        addValidator(validator.getValueSource(), validator);
    }

    public void resetHandlers() {

        for (Map.Entry<InputViewHolder<?, ?>, ValidationCallback> entry : controlHandlers.entrySet()) {
            entry.getValue().clearError(entry.getKey());
        }
    }

    public final Set<InputViewHolder<?, ?>> getControls(boolean onlyVisible) {
        if (onlyVisible) {
            Set<InputViewHolder<?, ?>> visibleControls = new LinkedHashSet<>();

            for (InputViewHolder<?, ?> entry : controlRules.keySet()) {

                // Skips null keys and keeps only View.VISIBLE, so both INVISIBLE and GONE controls
                // are left out. The result is a new set.
                if (entry != null && entry.getView().getVisibility() == View.VISIBLE) {
                    visibleControls.add(entry);
                }
            }

            return visibleControls;
        } else {
            // Returns the map's live key view, not a copy, so later changes to controlRules show
            // through.
            return controlRules.keySet();
        }
    }

    public MessageFactoryProvider getContext() {
        return context;
    }

    public ValidationCallback getControlHandler(InputViewHolder<?, ?> control) {
        if (!controlHandlers.containsKey(control)) {

            // Created once and cached, so a factory registered later does not replace an existing
            // handler.
            putControlHandler(control, validatorRegistry.createListener(control));
        }
        return controlHandlers.get(control);
    }


    public <VALUE> ValidatorChain<VALUE> getControlRules(InputViewHolder<?, VALUE> control) {
        if (!controlRules.containsKey(control)) {
            ValidatorChain<VALUE> chain = new ValidatorChain<>();
            if (errorProvider != null) {
                // Each hook captures this control, so the provider is told which control's chain
                // changed.
                chain.onFirstAdded = () -> errorProvider.invoke(control);
            }
            if (warningProvider != null) {
                chain.onEmpty = () -> warningProvider.invoke(control);
            }
            controlRules.put(control, chain);
        }
        return controlRules.get(control);
    }

    public final boolean runStrategy(@NonNull ValidationResults results) {
        return (validationStrategyOverride == null ? defaultStrategy : validationStrategyOverride).apply(results, this);
    }

    public boolean removeValidators(Class<? extends InputViewHolder<?, ?>> controlClass) {
        // Drops cached handlers for instances of the class before unregistering its factory; their
        // validator chains in controlRules stay in place.
        for (Iterator<InputViewHolder<?, ?>> iterator = controlHandlers.keySet().iterator(); iterator.hasNext(); ) {
            InputViewHolder<?, ?> listener = iterator.next();
            if (controlClass.isInstance(listener)) {
                iterator.remove();
            }
        }
        return validatorRegistry.unregister(controlClass);
    }

    @SuppressWarnings("unused")
    public <V extends Validatable<? super VALUE>, VALUE> List<V> getValidatorsOf(InputViewHolder<?, VALUE> control, Class<V> validatorClass) {
        // Creates an empty chain for the control if it had none.
        ValidatorChain<VALUE> chain = getControlRules(control);
        return chain.getValidatorsOfType(validatorClass);
    }

    public void resetControl(InputViewHolder<?, ?> control) {

        ValidatorChain<?> chain = getControlRules(control);
        // Clears the validators but keeps the control's key, so validation still visits it and
        // records nothing.
        chain.clear();
    }

    public void setContext(MessageFactoryProvider context) {
        this.context = context;
    }

    public void setErrorProvider(Function1<InputViewHolder<?, ?>, Unit> errorProvider) {
        this.errorProvider = errorProvider;
    }

    public void setWarningProvider(Function1<InputViewHolder<?, ?>, Unit> warningProvider) {
        this.warningProvider = warningProvider;
    }

    @SuppressWarnings("UnusedReturnValue")
    public FormValidator withStrategy(ChangeApplier strategy) {
        // Returns this so calls can be chained; the override applies only to runStrategy.
        this.validationStrategyOverride = strategy;
        return this;
    }

    public void setDefaultStrategy(ChangeApplier strategy) {
        this.defaultStrategy = strategy;
    }

    public <VI extends InputViewHolder<?, ?>> void putControlHandler(VI control, ValidationCallback<? super VI> handler) {
        controlHandlers.put(control, handler);
    }

    /**
     * Initialized before any constructor body runs, so when FormValidator2 receives this,
     * defaultStrategy and context are still null.
     */
    public final FormValidator2 dispatcher = new FormValidator2(this);

    public void watchViewChanges(View view) {
        dispatcher.attach(view);
    }

    public void watchViewWithOwner(Object owner, View view) {
        // The owner argument is ignored.
        watchViewChanges(view);
    }

    public void unwatchView(View view) {
        dispatcher.detach(view);
    }

    @Deprecated
    public void unwatchViewWithOwner(Object owner, View view) {
        unwatchView(view);
    }
}
