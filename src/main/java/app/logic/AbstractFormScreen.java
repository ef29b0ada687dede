/*
 * Base class for form screens that gives subclasses field validation, a preferences factory, a
 * money formatter and network-result binders. The form validator is built lazily from the
 * dependencies' factory and cached until the destroy registry fires refreshAction, which resets
 * the lazy so the next getFormValidator call builds a fresh one. buildBasicResult,
 * buildPackageResult and buildPostResult all go through registerQuery. registerQuery records the
 * task label in pendingKeys, applies every callback collected by onResult and registers the
 * binder. The destroy listener added in bindDependencies later unregisters those labels. Almost
 * all validation methods forward to the ScreenLogic or ValidationScope default implementations
 * with this screen as receiver.
 */
package app.logic;

import app.actions.CommunicationBinder;
import app.actions.ContentProgressHost;
import app.actions.RichResolverDependencies;
import app.actions.ScreenLogic;
import app.action.ActionProvider2;
import app.codec.LazyKt;
import app.codec.ResettableLazy;
import kotlin.Lazy;
import kotlin.Unit;
import app.form.validation.ValidationScope;
import app.format.MoneyFormatter;
import app.fragment.FragmentViewDsl;
import app.forms.validation.ValidationCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lifecycle4.DestroyRegistry;
import app.parcel.CurrencyCode;
import app.prefs2.PrefsFactory;
import app.progress3.ProgressHandle;
import app.progress3.ProgressManagerProvider;
import app.progress3.ViewProgressManager;
import app.query.builder.PackageInfoRequest;
import app.query.builder.QueryElements;
import kotlin.reflect.KProperty;
import kotlin.text.Regex;
import app.repository.RepositoryManagerImpl;
import app.repository.query.PackageMapQuery;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.communication3.CommunicationTask;
import app.communication3.PostRequests;
import app.storage.PreferencesHolder;
import app.ui.forms.InputViewHolder;
import app.util.CollectionUtilsKt;
import app.validation2.FormValidator;
import app.validation3.Validator;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.dorrebex.datatypes.Money;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.android.finance.forms.items.BaseLabeledTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractFormScreen<LOGIC_DEPENDENCIES extends RichResolverDependencies> extends BaseLogicScreen<LOGIC_DEPENDENCIES> implements ScreenLogic<LOGIC_DEPENDENCIES>, ProgressManagerProvider {
    /**
     * Property metadata for formValidator, passed as the property argument to the ResettableLazy
     * getValue and setValue calls; index 0 is its only entry.
     */
    public static final KProperty<Object>[] DELEGATED_PROPERTIES = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(AbstractFormScreen.class, "formValidator", "getFormValidator()Leu/pelravex/android/finance/forms/validation/FormValidator;", 0))};
    @NotNull
    public final DestroyRegistry.DestroyListener refreshAction;
    @NotNull
    public final ResettableLazy<FormValidator> formValidatorDelegate;
    @NotNull
    public final Lazy prefferHolder;
    @NotNull
    public final Lazy moneyFormatter;
    @NotNull
    public final HashSet<String> pendingKeys;
    @NotNull
    public final ArrayList<Function1<CommunicationBinder<?, ?>, Unit>> configurations;
    @NotNull
    public final ArrayList<Function2<ContentProgressHost, FragmentViewDsl, Unit>> registrations;
    
    public AbstractFormScreen() {
        super();
        // The lambda only resets the delegate and touches no dependencies, so it is safe to create
        // before bindDependencies has run.
        this.refreshAction = () -> resetFormValidator(this);
        // Only the validator gets a resettable lazy; the preference and formatter lazies are never
        // reset by this class, so each is computed at most once per screen.
        this.formValidatorDelegate = LazyKt.newLazy(new FormValidatorInit());
        this.prefferHolder = LazyKt.lazyNone(new PreferenceInit());
        this.moneyFormatter = LazyKt.lazyNone(MoneyFormatterHolder.INSTANCE);
        this.pendingKeys = new HashSet<>(2);
        this.configurations = new ArrayList<>();
        this.registrations = new ArrayList<>();
    }
    
    @NotNull
    public final ArrayList<Function1<CommunicationBinder<?, ?>, Unit>> getConfigurations() {
        return this.configurations;
    }
    
    public final String getFormName() {
        // The error handler's name doubles as the form name given to every query and post task
        // this screen creates.
        return this.getErrorHandler().getName();
    }
    
    @Override
    public void onResult(@NotNull final Function1<? super CommunicationBinder<?, ?>, Unit> configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // The unchecked cast narrows the wildcard type; the callback only consumes binders, so
        // storing it as taking CommunicationBinder<?, ?> does not change what it accepts.
        this.configurations.add((Function1<CommunicationBinder<?, ?>, Unit>) configuration);
    }
    
    @NotNull
    @Override
    public MoneyFormatter getMoneyFormatter() {
        return (MoneyFormatter) this.moneyFormatter.getValue();
    }
    
    @NotNull
    @Override
    public PrefsFactory getPreffer() {
        return (PrefsFactory) this.prefferHolder.getValue();
    }
    
    @NotNull
    @Override
    public ProgressHandle getWindowProgressManager() {
        // Comes from the UI dependencies on every call and is not cached; a null result fails
        // right here instead of surfacing later in a caller.
        final ProgressHandle progressManager = ((RichResolverDependencies) this.getDependencies()).getUiDependencies().getWindowProgressManager();
        Intrinsics.checkNotNullExpressionValue(progressManager, "<get-windowProgressManager>(...)");
        return progressManager;
    }
    
    @NotNull
    @Override
    public FormValidator getFormValidator() {
        // The first call, and the first call after each refreshAction reset, runs
        // FormValidatorInit; calls in between return the same cached instance.
        return (FormValidator) this.formValidatorDelegate.getValue(this, AbstractFormScreen.DELEGATED_PROPERTIES[0]);
    }
    
    public void setFormValidator(@NotNull final FormValidator formValidator) {
        Intrinsics.checkNotNullParameter(formValidator, "<set-?>");
        this.formValidatorDelegate.setValue(this, AbstractFormScreen.DELEGATED_PROPERTIES[0], formValidator);
    }
    
    @Override
    public void bindDependencies(@NotNull LOGIC_DEPENDENCIES logicDependencies) {
        Intrinsics.checkNotNullParameter(logicDependencies, "logicDependencies");
        // The superclass binds first so the event bus read on the next line belongs to these
        // dependencies.
        super.bindDependencies(logicDependencies);
        // The listener captures logicDependencies, so keys are unregistered from the UI
        // dependencies bound here, not from whatever getDependencies returns at destroy time.
        this.getEventBus().addDestroyListener(() -> releasePendingKeys(this, logicDependencies));
    }
    
    @NotNull
    @Override
    public <P> CommunicationBinder<P, QueryElements<?>> buildPackageResult(@NotNull final Function1<? super P, ? extends PackageInfo<?>> extractor) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        // PackageInfoMapper turns the extractor's PackageInfo into a PackageInfoRequest, so
        // package results share buildBasicResult's path and are registered and tracked in
        // pendingKeys like any other query.
        return (CommunicationBinder<P, QueryElements<?>>)this.buildBasicResult(new PackageInfoMapper(extractor));
    }
    
    @NotNull
    @Override
    public <P, QE> CommunicationBinder<P, QE> withContentProgress(@NotNull final CommunicationBinder<P, QE> binder, @IdRes final int progressViewId, @IdRes final int contentViewId, @NotNull final Function1<? super ViewProgressManager, Unit> configure) {
        // The default implementation's return value is dropped and the given binder is returned,
        // so callers can chain further setup on the same binder.
        ScreenLogic.DefaultImpls.withContentProgress(this, binder, progressViewId, contentViewId, configure);
        return binder;
    }
    
    /**
     * Shared final step for every result builder: record the task label, build the binder around
     * the query, task, view provider and this screen, apply the collected configurations, then
     * register it.
     */
    public final <P, QE> CommunicationBinder<P, QE> registerQuery(final Function1<? super P, ? extends QE> query, final CommunicationTask<PackageMap, QE, ?> retrier) {
        // Recorded before the binder is built so the label is released on destroy even if a later
        // step throws.
        this.pendingKeys.add(retrier.getLabel2());
        final Function0<View> viewProvider = this.getViewProvider();
        final CommunicationBinder binder = new CommunicationBinder<>(query, retrier, viewProvider, this);
        // Runs each onResult callback gathered so far against the new binder, before the binder is
        // registered.
        CollectionUtilsKt.applyAll(this.configurations, binder);
        return this.registerBinder(binder);
    }
    
    @NotNull
    @Override
    public <P> CommunicationBinder<P, QueryElements<?>> buildBasicResult(@NotNull final Function1<? super P, ? extends PackageInfoRequest> query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Each call builds a new PackageMapQuery tied to this form's name and action provider, so
        // every basic result gets its own task and label.
        return this.registerQuery(query, new PackageMapQuery(((RichResolverDependencies) this.getDependencies()).getUiDependencies(), this.getFormName(), this.getActionProvider(), false));
    }
    
    @NotNull
    @Override
    public <P> CommunicationBinder<P, PostInfoImpl<?>> buildPostResult(@NotNull final Function1<? super P, ? extends PostInfoImpl<?>> extractor) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        final RepositoryManagerImpl uiDependencies = ((RichResolverDependencies) this.getDependencies()).getUiDependencies();
        final String formName = this.getFormName();
        final ActionProvider2 actionProvider = this.getActionProvider();
        // Same registration path as the basic result, but the task comes from PostRequests with
        // the package-map factory, so post replies are also read as a PackageMap.
        return this.registerQuery(extractor, PostRequests.createRequest(uiDependencies, formName, PostRequests.PACKAGE_MAP_FACTORY, actionProvider));
    }
    
    /**
     * This and the following validation rules, up to buildPackageListResult, carry no logic of
     * their own; they forward to ScreenLogic's default implementations with this screen as
     * receiver.
     */
    @Override
    public void minAmount(@NotNull final ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> input, @NotNull final Money money, @NotNull final Function1<? super Validator<BigDecimal>, Unit> callback) {
        ScreenLogic.DefaultImpls.minAmount(this, input, money, callback);
    }
    
    @Override
    public void minAmount(@NotNull final ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> input, @NotNull final BigDecimal amount, @Nullable final CurrencyCode code, @NotNull final Function1<? super Validator<BigDecimal>, Unit> callback) {
        ScreenLogic.DefaultImpls.minAmount(this, input, amount, code, callback);
    }
    
    @Override
    public void maxAmount(@NotNull final ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> input, @NotNull final Money money, @NotNull final Function1<? super Validator<BigDecimal>, Unit> callback) {
        ScreenLogic.DefaultImpls.maxAmount(this, input, money, callback);
    }
    
    @Override
    public void maxAmount(@NotNull final ValidatedInput<BigDecimal, ? extends InputViewHolder<?, BigDecimal>> input, @NotNull final BigDecimal amount, @Nullable final CurrencyCode code, @NotNull final Function1<? super Validator<BigDecimal>, Unit> callback) {
        ScreenLogic.DefaultImpls.maxAmount(this, input, amount, code, callback);
    }
    
    @Override
    public void notEmptyEmail(@NotNull final ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> input, @NotNull final Function1<? super Validator<CharSequence>, Unit> callback) {
        ScreenLogic.DefaultImpls.notEmptyEmail(this, input, callback);
    }
    
    @Override
    public <VALUE, LI extends InputViewHolder<?, ? extends VALUE>> void validate(@NotNull final LI field, @NotNull final Function1<? super ValidatedInput<VALUE, LI>, Unit> configuration) {
        ScreenLogic.DefaultImpls.validate(this, field, configuration);
    }
    
    @Override
    public void minLength(@NotNull final ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> input, final int minLength, @NotNull final Function1<? super Validator<CharSequence>, Unit> callback) {
        ScreenLogic.DefaultImpls.minLength(this, input, minLength, callback);
    }
    
    @Override
    public void maxLength(@NotNull final ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> input, final int maxLength, @NotNull final Function1<? super Validator<CharSequence>, Unit> callback) {
        ScreenLogic.DefaultImpls.maxLength(this, input, maxLength, callback);
    }
    
    @Override
    public void regex(@NotNull final ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> input, @NotNull final String regex, @Nullable final String errorMessage) {
        ScreenLogic.DefaultImpls.regex(this, input, regex, errorMessage);
    }
    
    @Override
    public void regex(@NotNull final ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> input, @NotNull final Regex regexToValidate, @NotNull final Function1<? super Validator<CharSequence>, Unit> callback) {
        ScreenLogic.DefaultImpls.regex(this, input, regexToValidate, callback);
    }
    
    @Override
    public void regex(@NotNull final ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> input, @NotNull final Pattern regex, @NotNull final Function1<? super Validator<CharSequence>, Unit> callback) {
        ScreenLogic.DefaultImpls.regex(this, input, regex, callback);
    }
    
    @Override
    public void setRegexErrorMessage(@NotNull final ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> input, @Nullable final String message) {
        ScreenLogic.DefaultImpls.setRegexErrorMessage(this, input, message);
    }
    
    @Override
    public void checked(@NotNull final ValidatedInput<Boolean, ? extends InputViewHolder<?, Boolean>> input, @NotNull final Function1<? super Validator<Boolean>, Unit> callback) {
        ScreenLogic.DefaultImpls.checked(this, input, callback);
    }
    
    @Override
    public void checked(@NotNull final ValidatedInput<Boolean, ? extends InputViewHolder<?, Boolean>> input, @StringRes @Nullable final Integer messageRes) {
        ScreenLogic.DefaultImpls.checked(this, input, messageRes);
    }
    
    @Override
    public void email(@NotNull final ValidatedInput<? extends CharSequence, ? extends InputViewHolder<?, ? extends CharSequence>> input, @NotNull final Function1<? super Validator<CharSequence>, Unit> callback) {
        ScreenLogic.DefaultImpls.email(this, input, callback);
    }
    
    @Override
    public <VALUE> void notEmptyWithMessage(@NotNull final ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> input, @Nullable final String messageToValidate) {
        ScreenLogic.DefaultImpls.notEmptyWithMessage(this, input, messageToValidate);
    }
    
    @Override
    public <VALUE> void notEmptyWithMessageRes(@NotNull final ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> input, @StringRes final int messageRes) {
        ScreenLogic.DefaultImpls.notEmptyWithMessageRes(this, input, messageRes);
    }
    
    @Override
    public <VALUE> void notEmpty(@NotNull final ValidatedInput<? extends VALUE, ? extends InputViewHolder<?, ? extends VALUE>> input, @NotNull final Function1<? super Validator<Object>, Unit> callback) {
        ScreenLogic.DefaultImpls.notEmpty(this, input, callback);
    }
    
    @Override
    public <VALUE> void equalTo(@NotNull final ValidatedInput<VALUE, ? extends InputViewHolder<?, VALUE>> input, @NotNull final InputViewHolder<?, VALUE> second, @NotNull final Function1<? super Validator<Object>, Unit> callback) {
        ScreenLogic.DefaultImpls.equalTo(this, input, second, callback);
    }
    
    @Override
    public <VALUE> void equalTo(@NotNull final ValidatedInput<VALUE, ? extends InputViewHolder<?, VALUE>> input, @NotNull final Function0<? extends VALUE> second, @NotNull final Function1<? super Validator<Object>, Unit> callback) {
        ScreenLogic.DefaultImpls.equalTo(this, input, second, callback);
    }
    
    @Override
    public <VALUE extends Comparable<? super VALUE>, LI extends InputViewHolder<?, VALUE>> void lessOrEqual(@NotNull final ValidatedInput<VALUE, LI> input, @NotNull final InputViewHolder<?, VALUE> second, @NotNull final Function2<? super VALUE, ? super VALUE, Boolean> comparing, @NotNull final Function1<? super Validator<VALUE>, Unit> callback) {
        ScreenLogic.DefaultImpls.lessOrEqual(this, input, second, comparing, callback);
    }
    
    @Override
    public <VALUE extends Comparable<? super VALUE>, LI extends InputViewHolder<?, VALUE>> void greaterOrEqual(@NotNull final ValidatedInput<VALUE, LI> input, @NotNull final InputViewHolder<?, VALUE> second, @NotNull final Function2<? super VALUE, ? super VALUE, Boolean> compareFunction, @NotNull final Function1<? super Validator<VALUE>, Unit> callback) {
        ScreenLogic.DefaultImpls.greaterOrEqual(this, input, second, compareFunction, callback);
    }
    
    @Override
    public void watchText(@NotNull final ValidatedInput<? extends CharSequence, ? extends InputViewHolder<? extends TextView, ? extends CharSequence>> input) {
        ScreenLogic.DefaultImpls.watchText(this, input);
    }
    
    @Override
    public <VALUE extends CharSequence, LI extends BaseLabeledTextView<?, VALUE>> void validatedField(@NotNull final ValidatedInput<VALUE, LI> input, @NotNull final Function1<? super ValidatedInput<VALUE, LI>, Unit> view) {
        ScreenLogic.DefaultImpls.validatedField(this, input, view);
    }
    
    @Override
    public <VALUE, INPUT_VIEW extends View> void validateWithErrors(@NotNull final INPUT_VIEW view, @Nullable final CharSequence message, @NotNull final Function0<? extends VALUE> value, @NotNull final Function1<? super String, Unit> errorPlaceholder, @NotNull final Function0<Unit> callback, @NotNull final Function1<? super Function0<Unit>, Unit> callbackInvoker, @NotNull final Function1<? super ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> callbackHolder) {
        ScreenLogic.DefaultImpls.validateWithErrors(this, view, message, value, errorPlaceholder, callback, callbackInvoker, callbackHolder);
    }
    
    @Override
    public <VALUE, INPUT_VIEW extends View> void validateWithErrorView(@NotNull final INPUT_VIEW view, @Nullable final CharSequence message, @NotNull final Function0<? extends VALUE> value, @NotNull final TextView errorView, @NotNull final Function1<? super Function0<Unit>, Unit> callbackInvoker, @NotNull final Function1<? super ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> callbackHolder) {
        ScreenLogic.DefaultImpls.validateWithErrorView(this, view, message, value, errorView, callbackInvoker, callbackHolder);
    }
    
    @Override
    public <VALUE, INPUT_VIEW extends View> void validatedInputWithMarker(@NotNull final INPUT_VIEW view, @Nullable final CharSequence message, @NotNull final Function0<? extends VALUE> value, @NotNull final ValidationCallback<? super InputViewHolder<INPUT_VIEW, VALUE>> validationFunction, @NotNull final Function1<? super ValidatedInput<VALUE, InputViewHolder<INPUT_VIEW, VALUE>>, Unit> lastCallbackWrapper) {
        ScreenLogic.DefaultImpls.validatedInputWithMarker(this, view, message, value, validationFunction, lastCallbackWrapper);
    }
    
    @Override
    public <VALUE, LI extends InputViewHolder<?, VALUE>> void validator(@NotNull final ValidatedInput<VALUE, LI> field, @NotNull final Function1<? super VALUE, Boolean> callback, @NotNull final Function1<? super Validator<VALUE>, Unit> errorCallback) {
        ScreenLogic.DefaultImpls.validator(this, field, callback, errorCallback);
    }
    
    @Override
    public void configure(@NotNull final Function1<? super CheckboxGroupValidator, Unit> copy) {
        ScreenLogic.DefaultImpls.configure(this, copy);
    }
    
    @NotNull
    @Override
    public CommunicationBinder<Object, PostInfoImpl<?>> buildObjectResult(@NotNull final Function0<? extends PostInfoImpl<?>> query) {
        return ScreenLogic.DefaultImpls.buildObjectResult(this, query);
    }
    
    @NotNull
    @Override
    public CommunicationBinder<Object, QueryElements<?>> buildPackageListResult(@NotNull final Function0<? extends PackageInfo<?>> query) {
        return ScreenLogic.DefaultImpls.buildPackageListResult(this, query);
    }
    
    @Override
    public boolean hasErrors() {
        // hasErrors, reset and isValid use ValidationScope's defaults rather than ScreenLogic's,
        // but still receive this screen.
        return ValidationScope.DefaultImpls.hasErrors(this);
    }
    
    @Override
    public void reset() {
        ValidationScope.DefaultImpls.reset(this);
    }
    
    @Override
    public boolean isValid() {
        return ValidationScope.DefaultImpls.isValid(this);
    }
    
    @Override
    public void clearValidation(@NotNull final InputViewHolder<?, ?> clearValidation) {
        ScreenLogic.DefaultImpls.clearValidation(this, clearValidation);
    }
    
    /**
     * Static helper behind refreshAction; it drops the cached validator without creating a new
     * one, which waits for the next getFormValidator call.
     */
    public static final void resetFormValidator(final AbstractFormScreen screen) {
        screen.formValidatorDelegate.reset();
    }
    
    // Releases every request key registered through registerQuery.
    public static final void releasePendingKeys(final AbstractFormScreen screen, final RichResolverDependencies logicDependencies) {
        // Keys are only passed to unregister and stay in pendingKeys; no other shown code removes
        // them from the set.
        final Iterator iterator = screen.pendingKeys.iterator();
        while (iterator.hasNext()) {
            final String key = (String) iterator.next();
            logicDependencies.getUiDependencies().unregister(key);
        }
    }
    
    /**
     * Initializer of the validator lazy: it asks the dependencies' factory for a validator and
     * ties the cache's lifetime to the destroy registry.
     */
    private final class FormValidatorInit extends Lambda<FormValidator> implements Function0<FormValidator>
    {
        public FormValidatorInit() {
            super(0);
        }
        
        @NotNull
        @Override
        public final FormValidator invoke() {
            // The factory result is cast to FormValidator; a factory returning another type fails
            // here with ClassCastException.
            final Object created = AbstractFormScreen.this.getDependencies().getFormValidatorFactory().invoke();
            final AbstractFormScreen<LOGIC_DEPENDENCIES> screen = AbstractFormScreen.this;
            final FormValidator value = (FormValidator) created;
            // Registered once, so the cached validator is dropped when the registry is destroyed.
            screen.getDependencies().getDestroyRegistry().removeDestroyListener(screen.refreshAction);
            // This initializer runs again after every reset, so the removal just above keeps each
            // run from adding another copy of the same listener.
            screen.getDependencies().getDestroyRegistry().addDestroyListener(screen.refreshAction);
            return value;
        }
    }
    
    /**
     * Initializer of the preferences lazy; it looks up a PreferencesHolder component and asks it
     * for its factory.
     */
    private final class PreferenceInit extends Lambda<PrefsFactory> implements Function0<PrefsFactory>
    {
        public PreferenceInit() {
            super(0);
        }
        
        @NotNull
        @Override
        public final PrefsFactory invoke() {
            final Object component = AbstractFormScreen.this.getComponent(Reflection.getOrCreateKotlinClass(PreferencesHolder.class));
            // A missing component is a setup error, so this throws IllegalStateException naming
            // the required class instead of returning null.
            if (component == null) {
                throw new IllegalStateException("You need to provide component of type '" + PreferencesHolder.class.getName() + '\'');
            }
            return ((PreferencesHolder)component).getPreffer();
        }
    }
}
