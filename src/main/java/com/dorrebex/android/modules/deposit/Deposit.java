/*
 * A deposit record, filled from XML by Simple XML field binding, read through getters, compared by
 * value, and passed between Android components as a Parcelable. Each mapped element is optional,
 * so any field can be null when its element is absent. writeToParcel and the private Parcel
 * constructor read and write the fields in the same fixed order, after the base entity's own
 * state. Currency codes and the item type cross the parcel as strings and are turned back into
 * typed values through ValueHelpers.
 */
package com.dorrebex.android.modules.deposit;

import app.parcel.CurrencyCode;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.datatypes.FString;

import eu.pelravex.model.data.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false makes the parser skip XML elements that no field maps. required = false on every
 * field leaves that field null instead of failing the parse.
 */
@Root(strict = false)
public class Deposit extends BaseEntity implements Parcelable {

    /**
     * Element names are short codes matched by exact name against the incoming XML, so renaming
     * one breaks binding of that field.
     */
    @Element(name = "C2", required = false)
    protected String name;

    @Element(name = "C3", required = false)
    protected BigDecimal balance;

    @Element(name = "C4", required = false)
    protected CurrencyCode currency;

    @Element(name = "C5", required = false)
    protected BigDecimal interest;

    @Element(name = "C6", required = false)
    protected Date endDate;

    @Element(name = "C7", required = false)
    protected String number;

    @Element(name = "C8", required = false)
    protected FString percentage;

    @Element(name = "C9", required = false)
    protected Date startDate;

    @Element(name = "C10", required = false)
    protected Date nextCapitalizationDate;

    /**
     * Holds CURRENT or FUTURE, and is parcelled by constant name.
     */
    @Element(name = "C11", required = false)
    protected DepositItemType depositItemType;

    @Element(name = "C12", required = false)
    protected String parentAccountNumber;

    @Element(name = "C13", required = false)
    protected String depositTypeName;

    @Element(name = "C14", required = false)
    protected String iconId;

    @Element(name = "C15", required = false)
    protected String nickname;

    /**
     * A boxed Boolean with three states: true, false, or null when the element is absent. Callers
     * that unbox it must handle null.
     */
    @Element(name = "C16", required = false)
    protected Boolean hidden;

    @Element(name = "C17", required = false)
    protected BigDecimal reportingAmount;

    @Element(name = "C18", required = false)
    protected CurrencyCode reportingCurrency;


    public Deposit() {
        super();
    }


    public String getName() {
        return name;
    }


    public BigDecimal getBalance() {
        return balance;
    }


    public CurrencyCode getCurrency() {
        return currency;
    }


    public BigDecimal getInterest() {
        return interest;
    }


    public Date getEndDate() {
        return endDate;
    }


    public String getNumber() {
        return number;
    }


    public FString getPercentage() {
        return percentage;
    }


    public Date getStartDate() {
        return startDate;
    }


    public Date getNextCapitalizationDate() {
        return nextCapitalizationDate;
    }


    public DepositItemType getDepositItemType() {
        return depositItemType;
    }



    public String getParentAccountNumber() {
        return parentAccountNumber;
    }

    public String getDepositTypeName() {
        return depositTypeName;
    }

    public String getIconId() {
        return iconId;
    }

    public String getNickname() {
        return nickname;
    }

    public Boolean getHidden() {
        return hidden;
    }

    public BigDecimal getReportingAmount() {
        return reportingAmount;
    }

    public CurrencyCode getReportingCurrency() {
        return reportingCurrency;
    }

    /**
     * Tests the entry of the inherited capabilities set at the Capability's ordinal. Reordering
     * the Capability constants therefore changes which entry is tested; for example, the third
     * constant checks position 2.
     */
    public boolean isPermitted(Capability permission){
        return capabilities.isSet(permission.ordinal());
    }

    /**
     * Returns true only for an object of exactly the same runtime class. It compares all 17 fields
     * null-safely, where two nulls are equal, and then defers to the base entity for its inherited
     * state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Deposit deposit = (Deposit) o;

        if (name != null ? !name.equals(deposit.name) : deposit.name != null) return false;
        // BigDecimal.equals also compares scale, so 1.0 and 1.00 are not equal here. hashCode
        // agrees because BigDecimal's hash also depends on scale.
        if (balance != null ? !balance.equals(deposit.balance) : deposit.balance != null) return false;
        if (currency != null ? !currency.equals(deposit.currency) : deposit.currency != null) return false;
        if (interest != null ? !interest.equals(deposit.interest) : deposit.interest != null) return false;
        if (endDate != null ? !endDate.equals(deposit.endDate) : deposit.endDate != null) return false;
        if (number != null ? !number.equals(deposit.number) : deposit.number != null) return false;
        if (percentage != null ? !percentage.equals(deposit.percentage) : deposit.percentage != null) return false;
        if (startDate != null ? !startDate.equals(deposit.startDate) : deposit.startDate != null) return false;
        if (nextCapitalizationDate != null ? !nextCapitalizationDate.equals(deposit.nextCapitalizationDate) : deposit.nextCapitalizationDate != null)
            return false;
        if (depositItemType != null ? !depositItemType.equals(deposit.depositItemType) : deposit.depositItemType != null)
            return false;
        if (parentAccountNumber != null ? !parentAccountNumber.equals(deposit.parentAccountNumber) : deposit.parentAccountNumber != null)
            return false;

        if (depositTypeName != null ? !depositTypeName.equals(deposit.depositTypeName) : deposit.depositTypeName != null)
            return false;

        if (iconId != null ? !iconId.equals(deposit.iconId) : deposit.iconId != null)
            return false;

        if (nickname != null ? !nickname.equals(deposit.nickname) : deposit.nickname != null)
            return false;

        if (hidden != null ? !hidden.equals(deposit.hidden) : deposit.hidden != null)
            return false;

        if (reportingAmount != null ? !reportingAmount.equals(deposit.reportingAmount) : deposit.reportingAmount != null)
            return false;

        if (reportingCurrency != null ? !reportingCurrency.equals(deposit.reportingCurrency) : deposit.reportingCurrency != null)
            return false;

        return super.equals(o);
    }

    /**
     * Starts from the base hash and folds in each field that equals compares, multiplying by 31
     * and letting a null add 0. With every field null, the result is the base hash times 31^17 in
     * wrapping int arithmetic. Keep this field list in step with equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (balance != null ? balance.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (interest != null ? interest.hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        result = 31 * result + (number != null ? number.hashCode() : 0);
        result = 31 * result + (percentage != null ? percentage.hashCode() : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (nextCapitalizationDate != null ? nextCapitalizationDate.hashCode() : 0);
        result = 31 * result + (depositItemType != null ? depositItemType.hashCode() : 0);
        result = 31 * result + (parentAccountNumber != null ? parentAccountNumber.hashCode() : 0);
        result = 31 * result + (depositTypeName != null ? depositTypeName.hashCode() : 0);
        result = 31 * result + (iconId != null ? iconId.hashCode() : 0);
        result = 31 * result + (nickname != null ? nickname.hashCode() : 0);
        result = 31 * result + (hidden != null ? hidden.hashCode() : 0);
        result = 31 * result + (reportingAmount != null ? reportingAmount.hashCode() : 0);
        result = 31 * result + (reportingCurrency != null ? reportingCurrency.hashCode() : 0);
        return result;
    }


    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }


    /**
     * The base state goes first and the field order below must match the Parcel constructor
     * exactly. Adding, removing or reordering a field here without the same change there makes
     * every later read pick up the wrong value.
     */
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        // writeValue stores a type tag with each value, so the nullable BigDecimal, Date and
        // Boolean fields come back as the same type, null included.
        dest.writeValue(balance);
        // The currency is flattened to a string code, and the constructor restores it with
        // codeFromString.
        dest.writeString(ValueHelpers.codeOf(currency));
        dest.writeValue(interest);
        dest.writeValue(endDate);
        dest.writeString(number);
        // The percentage is written as a nested Parcelable and read back with readParcelable using
        // the same class loader.
        dest.writeParcelable(percentage, flags);
        dest.writeValue(startDate);
        dest.writeValue(nextCapitalizationDate);
        // The item type is written as its constant name, which the constructor maps back through
        // enumValueOrNull.
        dest.writeString(ValueHelpers.nameOf(depositItemType));
        dest.writeString(parentAccountNumber);
        dest.writeString(depositTypeName);
        dest.writeString(iconId);
        dest.writeString(nickname);
        dest.writeValue(hidden);
        dest.writeValue(reportingAmount);
        dest.writeString(ValueHelpers.codeOf(reportingCurrency));
    }


    /**
     * Used only by CREATOR. It restores the base state first, mirroring writeToParcel, then reads
     * the fields in the order they were written.
     */
    private Deposit(final Parcel in) {
        super(in);
        name = in.readString();
        // This single loader serves every readValue and readParcelable call below.
        ClassLoader cl = ValueHelpers.classLoader;
        // These casts throw ClassCastException if the read order drifts from the write order.
        balance = (BigDecimal) in.readValue(cl);
        currency = ValueHelpers.codeFromString(in.readString());
        interest = (BigDecimal) in.readValue(cl);
        endDate = (Date) in.readValue(cl);
        number = in.readString();
        percentage = in.readParcelable(cl);
        startDate = (Date) in.readValue(cl);
        nextCapitalizationDate = (Date) in.readValue(cl);
        depositItemType = ValueHelpers.enumValueOrNull(DepositItemType.class, in.readString());
        parentAccountNumber = in.readString();
        depositTypeName = in.readString();
        iconId = in.readString();
        nickname = in.readString();
        hidden = (Boolean) in.readValue(cl);
        reportingAmount = (BigDecimal) in.readValue(cl);
        reportingCurrency = ValueHelpers.codeFromString(in.readString());
    }


    /**
     * Android finds this static field by its name to rebuild instances. newArray returns an array
     * of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<Deposit> CREATOR
        = new Parcelable.Creator<Deposit>() {

        public Deposit createFromParcel(final Parcel in) {
            return new Deposit(in);
        }

        public Deposit[] newArray(final int size) {
            return new Deposit[size];
        }
    };
}
