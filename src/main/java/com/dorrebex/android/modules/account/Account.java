/*
 * Holds one account record that is filled from XML through Simple XML element mappings and passed
 * between Android components as a Parcelable. Each field is an optional XML element with a plain
 * getter, and equals and hashCode compare every field along with the base entity's state.
 * writeToParcel and the private Parcel constructor must handle the base entity first and then
 * every field in exactly the same order, because a Parcel carries no field names. isPermitted
 * answers capability questions by testing a bit in the inherited capabilities value.
 */
package com.dorrebex.android.modules.account;

import app.parcel.CurrencyCode;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.android.datatypes.AccountStatus;
import com.dorrebex.android.modules.common.Capability;
import com.dorrebex.datatypes.Hex;

import eu.pelravex.model.data.BaseEntity;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * With strict=false, Simple XML skips elements in the input that no field maps, instead of failing
 * the whole read.
 */
@Root(strict=false)
public class Account extends BaseEntity implements Parcelable {

    /**
     * Android looks up this static CREATOR to rebuild Account objects from a Parcel, and it hands
     * the work to the private Parcel constructor.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel source) {
            return new Account(source);
        }
        @Override
        public Account[] newArray(int size) {
            // The array that newArray returns holds only nulls, and the Parcel machinery fills it
            // afterwards.
            return new Account[size];
        }
    };

    /**
     * Each field maps to one XML element named C2 to C22. Because required=false, a missing
     * element leaves its field null, so any getter here can return null.
     */
    @Element(name="C2", required=false)
    protected String number;

    @Element(name="C3", required=false)
    protected String name;

    @Element(name="C4", required=false)
    protected CurrencyCode currency;

    @Element(name="C5", required=false)
    protected AccountStatus status;

    @Element(name="C6", required=false)
    protected BigDecimal balance;

    @Element(name="C7", required=false)
    protected BigDecimal means;

    @Element(name="C8", required=false)
    protected BigDecimal bookBalance;

    /**
     * Unlike the other amounts, netBalance is a String, so it is parcelled with writeString and
     * readString rather than writeValue and readValue. Keep the pair matched if its type ever
     * changes.
     */
    @Element(name="C9", required=false)
    protected String netBalance;

    @Element(name="C10", required=false)
    protected AccountType type;

    @Element(name="C11", required=false)
    protected BigDecimal fundsAvailableForWithdrawal;

    @Element(name="C12", required=false)
    protected String accountIco;
    
    @Element(name="C13", required=false)
    protected Boolean isObservable;
    
    /**
     * accountProperties travels as a nested Parcelable through writeParcelable and readParcelable,
     * and the same class loader is needed to resolve it on the read side.
     */
    @Element(name="C14", required=false)
    protected Hex accountProperties;

    @Element(name="C15", required=false)
    protected String description;
    
    @Element(name="C16", required=false)
    protected String ibanNumber;

    @Element(name="C17", required=false)
    protected BigDecimal suggestedAmountToSave;

    @Element(name="C18", required=false)
    protected String nickname;
    
    /**
     * hidden and isObservable are boxed, so null stays distinct from false. writeValue and
     * readValue carry that null through the Parcel.
     */
    @Element(name="C19", required=false)
    protected Boolean hidden;
    
    @Element(name="C20", required=false)
    protected CurrencyCode reportingCurrency;
    
    @Element(name="C21", required=false)    
    protected BigDecimal reportingAmount;
    
    @Element(name="C22", required=false)
    protected String relatedVatAccountId;
    
    public String getAccountIco() {
        return accountIco;
    }
    
    public Hex getAccountProperties() {
        return accountProperties;
    }
    
    public BigDecimal getBalance() {
        return balance;
    }
    
    public BigDecimal getBookBalance() {
        return bookBalance;
    }
    
    public CurrencyCode getCurrency() {
        return currency;
    }
    
    public String getDescription() {
        return description;
    }
    
    public BigDecimal getFundsAvailableForWithdrawal() {
        return fundsAvailableForWithdrawal;
    }
    
    public Boolean getHidden() {
        return hidden;
    }

    public String getIbanNumber() {
        return ibanNumber;
    }
    
    public Boolean getIsObservable() {
        return isObservable;
    }
    
    public BigDecimal getMeans() {
        return means;
    }
    
    public String getName() {
        return name;
    }
    
    public String getNetBalance() {
        return netBalance;
    }
    
    public String getNickname() {
        return nickname;
    }
    
    public String getNumber() {
        return number;
    }
    
    public String getRelatedVatAccountId() {
        return relatedVatAccountId;
    }
    
    public BigDecimal getReportingAmount() {
        return reportingAmount;
    }
    
    public CurrencyCode getReportingCurrency() {
        return reportingCurrency;
    }
    
    public AccountStatus getStatus() {
        return status;
    }
    
    public BigDecimal getSuggestedAmountToSave() {
        return suggestedAmountToSave;
    }
    
    public AccountType getType() {
        return type;
    }
    
    /**
     * The bit position is the Capability constant's ordinal, so reordering or inserting constants
     * in Capability changes which stored bit each permission checks.
     */
    public boolean isPermitted(Capability permission) {
        return capabilities.isBitSet(permission.ordinal());
    }

    public Account() {
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // a plain Account, even when all fields match.
        if (o == null || getClass() != o.getClass()) return false;

        Account account = (Account) o;

        if (number != null ? !number.equals(account.number) : account.number != null) return false;
        if (name != null ? !name.equals(account.name) : account.name != null) return false;
        if (currency != null ? !currency.equals(account.currency) : account.currency != null) return false;
        if (status != null ? !status.equals(account.status) : account.status != null) return false;
        // BigDecimal.equals counts scale, so a balance of 10.0 and one of 10.00 make two accounts
        // unequal, even though compareTo would treat the amounts as the same.
        if (balance != null ? !balance.equals(account.balance) : account.balance != null) return false;
        if (means != null ? !means.equals(account.means) : account.means != null) return false;
        if (bookBalance != null ? !bookBalance.equals(account.bookBalance) : account.bookBalance != null) return false;
        if (netBalance != null ? !netBalance.equals(account.netBalance) : account.netBalance != null) return false;
        if (type != null ? !type.equals(account.type) : account.type != null) return false;
        if (fundsAvailableForWithdrawal != null ? !fundsAvailableForWithdrawal.equals(account.fundsAvailableForWithdrawal) : account.fundsAvailableForWithdrawal != null) return false;
        if (accountIco != null ? !accountIco.equals(account.accountIco) : account.accountIco != null) return false;
        if (isObservable != null ? !isObservable.equals(account.isObservable) : account.isObservable != null) return false;
        if (accountProperties != null ? !accountProperties.equals(account.accountProperties) : account.accountProperties != null) return false;
        if (description != null ? !description.equals(account.description) : account.description != null) return false;
        if (ibanNumber != null ? !ibanNumber.equals(account.ibanNumber) : account.ibanNumber != null) return false;
        if (suggestedAmountToSave != null ? !suggestedAmountToSave.equals(account.suggestedAmountToSave) : account.suggestedAmountToSave != null) return false;
        if (nickname != null ? !nickname.equals(account.nickname) : account.nickname != null) return false;
        if (hidden != null ? !hidden.equals(account.hidden) : account.hidden != null) return false;
        if (reportingCurrency != null ? !reportingCurrency.equals(account.reportingCurrency) : account.reportingCurrency != null) return false;
        if (reportingAmount != null ? !reportingAmount.equals(account.reportingAmount) : account.reportingAmount != null) return false;
        if (relatedVatAccountId != null ? !relatedVatAccountId.equals(account.relatedVatAccountId) : account.relatedVatAccountId != null) return false;

        // The base entity's own equality is checked last, after all local fields have matched.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in fields in the same order as equals, each step
        // being result = 31 * result + fieldHash, with 0 for null. For example, a base hash of 1
        // and a null number give 31 * 1 + 0 = 31. Any field added to equals must be added here
        // too, or equal objects could hash differently.
        int result = super.hashCode();
        result = 31 * result + (number != null ? number.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (balance != null ? balance.hashCode() : 0);
        result = 31 * result + (means != null ? means.hashCode() : 0);
        result = 31 * result + (bookBalance != null ? bookBalance.hashCode() : 0);
        result = 31 * result + (netBalance != null ? netBalance.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (fundsAvailableForWithdrawal != null ? fundsAvailableForWithdrawal.hashCode() : 0);
        result = 31 * result + (accountIco != null ? accountIco.hashCode() : 0);
        result = 31 * result + (isObservable != null ? isObservable.hashCode() : 0);
        result = 31 * result + (accountProperties != null ? accountProperties.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (ibanNumber != null ? ibanNumber.hashCode() : 0);
        result = 31 * result + (suggestedAmountToSave != null ? suggestedAmountToSave.hashCode() : 0);
        result = 31 * result + (nickname != null ? nickname.hashCode() : 0);
        result = 31 * result + (hidden != null ? hidden.hashCode() : 0);
        result = 31 * result + (reportingCurrency != null ? reportingCurrency.hashCode() : 0);
        result = 31 * result + (reportingAmount != null ? reportingAmount.hashCode() : 0);
        result = 31 * result + (relatedVatAccountId != null ? relatedVatAccountId.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base entity state is written first because the Parcel constructor calls super(source)
        // before reading any field here.
        super.writeToParcel(dest, flags);
        dest.writeString(number);
        dest.writeString(name);
        // Currency codes and enums travel as strings through ValueHelpers, and the constructor
        // turns them back with codeFromString and enumValueOrNull.
        dest.writeString(ValueHelpers.codeOf(currency));
        dest.writeString(ValueHelpers.nameOf(status));
        // writeValue tags each value with its type, which lets readValue rebuild it and a null
        // write back as null. A BigDecimal goes through the Serializable path.
        dest.writeValue(balance);
        dest.writeValue(means);
        dest.writeValue(bookBalance);
        dest.writeString(netBalance);
        dest.writeString(ValueHelpers.nameOf(type));
        dest.writeValue(fundsAvailableForWithdrawal);
        dest.writeString(accountIco);
        dest.writeValue(isObservable);
        // The incoming flags are passed through unchanged to the nested Parcelable.
        dest.writeParcelable(accountProperties, flags);
        dest.writeString(description);
        dest.writeString(ibanNumber);
        dest.writeValue(suggestedAmountToSave);
        dest.writeString(nickname);
        dest.writeValue(hidden);
        dest.writeString(ValueHelpers.codeOf(reportingCurrency));
        dest.writeValue(reportingAmount);
        dest.writeString(relatedVatAccountId);
    }

    // Reads the fields in the order writeToParcel wrote them.
    private Account(Parcel source) {
        // Base entity fields must be consumed first so that the read position lines up with what
        // writeToParcel wrote after its super call.
        super(source);
        number = source.readString();
        name = source.readString();
        currency = ValueHelpers.codeFromString(source.readString());
        status = ValueHelpers.enumValueOrNull(AccountStatus.class, source.readString());
        // This one loader is shared by every readValue and readParcelable call below to resolve
        // the classes it names.
        ClassLoader classLoader = ValueHelpers.classLoader;
        balance = (BigDecimal) source.readValue(classLoader);
        means = (BigDecimal) source.readValue(classLoader);
        bookBalance = (BigDecimal) source.readValue(classLoader);
        netBalance = source.readString();
        type = ValueHelpers.enumValueOrNull(AccountType.class, source.readString());
        fundsAvailableForWithdrawal = (BigDecimal) source.readValue(classLoader);
        accountIco = source.readString();
        isObservable = (Boolean) source.readValue(classLoader);
        // This read matches the writeParcelable call in writeToParcel and must stay at the same
        // position in the sequence.
        accountProperties = source.readParcelable(classLoader);
        description = source.readString();
        ibanNumber = source.readString();
        suggestedAmountToSave = (BigDecimal) source.readValue(classLoader);
        nickname = source.readString();
        hidden = (Boolean) source.readValue(classLoader);
        reportingCurrency = ValueHelpers.codeFromString(source.readString());
        reportingAmount = (BigDecimal) source.readValue(classLoader);
        // This read must stay last, as its write does. Adding or dropping a read anywhere above
        // shifts every later value onto the wrong field, or onto the wrong type when it is cast.
        relatedVatAccountId = source.readString();
    }

}
