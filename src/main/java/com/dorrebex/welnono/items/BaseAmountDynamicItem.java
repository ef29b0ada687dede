/*
 * Form item that edits a money amount and keeps track of which currency it is shown in. Flags read
 * from the item definition (`DEC_POSITIVE`, `INTEGER`, `CURRENCY_MODE`, `CURRENCY`) decide which
 * validators are added and how the presenter is created. The currency then changes in three ways:
 * a `CURRENCY` property event, a change of the source account, or the stored definition value.
 * After each change the presenter is redrawn with the current currency and value. `getRepository`
 * exposes that same currency to the validators.
 */
package com.dorrebex.welnono.items;

import app.model.PropertyEvent;
import app.forms.fields.AmountItem2;
import app.forms.fields.AmountItemView;
import app.parcel.CurrencyCode;
import app.ui.forms.RepositoryHolder;
import app.validation2.ValidatorGroup;
import app.validation3.MaxDecimalValidator;
import app.validation3.MaxMoneyValidator;
import app.validation3.MinDecimalValidator;
import app.validation3.MinMoneyValidator;
import app.validation3.PositiveDecimalValidator;

import android.text.TextUtils;
import android.view.LabeledInput;

import com.dorrebex.welnono.account.AccountHelper;
import com.dorrebex.welnono.fields.Property;
import com.dorrebex.welnono.items.annotations.ItemField;
import com.dorrebex.welnono.items.annotations.ItemPropertyChange;

import eu.pelravex.android.finance.forms.items.ItemInputTypes;

import java.math.BigDecimal;

public abstract class BaseAmountDynamicItem<INPUT_TYPE extends LabeledInput<?, BigDecimal>> extends AmountItem2<INPUT_TYPE>
        implements AccountHelper.AccountChangeListener, RepositoryHolder {

    /**
     * How the currency is chosen: `SRC_ACCOUNT` follows the source account, `NONE` clears the
     * presenter, and `CONSTANT` keeps the configured currency.
     */
    public enum CurrencyMode {
        @Deprecated
        COMBO,
        SRC_ACCOUNT, // compte source
        NONE,
        CONSTANT;
    }

    /**
     * Assigned only in `createInputHolder`. The hide and change callbacks below dereference it, so
     * they rely on that call having run first.
     */
    public AmountItemView<INPUT_TYPE> presenter;

    @ItemField("DEC_POSITIVE")
    protected Boolean decPositive = false;
    @ItemField("INTEGER")
    protected Boolean integer = false;

    @ItemField("CURRENCY_MODE")
    protected CurrencyMode currencyMode;

    @ItemField("CURRENCY")
    protected CurrencyCode currency;

    public PositiveDecimalValidator amountInput;

    @Override
    public void configureValidators(ValidatorGroup<BigDecimal> amountItem, INPUT_TYPE item) {
        // The positive-value check is added only when `DEC_POSITIVE` is set. Otherwise the group
        // keeps just the validators it already holds.
        if (decPositive) {
            amountInput = createAmountInput(item);
            amountInput.setContext(getInputType());
            amountItem.add(amountInput);
        }
    }

    @Override
    public MaxDecimalValidator createAmountFilter(INPUT_TYPE item) {
        // The `INTEGER` flag is passed through so the limit check knows whether fractions are
        // allowed.
        return new MaxMoneyValidator(item, this, this, integer.booleanValue());
    }

    @Override
    public MinDecimalValidator createDecimalFilter(INPUT_TYPE item) {
        return new MinMoneyValidator(item, this, this, integer.booleanValue());
    }

    @Override
    public ItemInputTypes getInputType() {
        return ItemInputTypes.AMOUNT;
    }

    @Override
    public void hideDetails(INPUT_TYPE item) {
        // `SRC_ACCOUNT` subscribes this item to account changes, so `onAccountChanged` will update
        // the currency. `CONSTANT` and `COMBO` do nothing here.
        switch (currencyMode) {
            case NONE:
                presenter.clear();
                break;
            case SRC_ACCOUNT:
                formContext.getAccountHelper().addAccountChangeListener(this);
                break;
            default:
        }
    }

    public PositiveDecimalValidator createAmountInput(INPUT_TYPE item) {
        return new PositiveDecimalValidator(item);
    }

    @Override
    public final AmountItemView<INPUT_TYPE> createInputHolder() {
        // The subclass receives the negated flags. For example, with `decPositive` false and
        // `integer` true it is called as `(true, false)`.
        return presenter = createPresenter(isNotDecPositive(), isNotInteger());
    }

    @Override
    public String getTypeId() {
        return "AMOUNT";
    }

    public final boolean isNotInteger() {
        return !integer;
    }

    public abstract AmountItemView<INPUT_TYPE> createPresenter(boolean positive, boolean notInteger);

    public final boolean isNotDecPositive() {
        return !decPositive;
    }

    @ItemPropertyChange(Property.CURRENCY)
    public void onCurrencyChanged(PropertyEvent event, String code) {
        // An empty code keeps the account-derived currency in `SRC_ACCOUNT` mode and clears it in
        // every other mode. The amount is then re-rendered with the stored value.
        if (TextUtils.isEmpty(code)) {
            this.currency = currencyMode == CurrencyMode.SRC_ACCOUNT ? currency : null;
        } else {
            this.currency = CurrencyCode.of(code);
        }

        presenter.setAmount(currency, getStoredValue());
    }

    @Override
    public void onValueChanged(PropertyEvent event, BigDecimal value) {
        presenter.setAmount(currency, value);
    }

    @Override
    public void onAccountChanged(AccountHelper.AccountType type, String value) {
        // Only the source account drives the currency. Changes to other account types are ignored.
        if (type != AccountHelper.AccountType.SOURCE) {
            return;
        }
        // An empty account value clears the currency instead of trying to load an account.
        this.currency = !TextUtils.isEmpty(value) ? formContext.getAccountHelper().loadAccount(value) : null;
        presenter.setAmount(currency, getStoredValue());
    }

    @Override public CurrencyCode getRepository() {
        return currency;
    }
}
