/*
 * Represents one credit record that is filled in from XML by the Simple XML framework and can be
 * passed between Android components as a Parcel. Every field maps to an optional element, so any
 * of them may be null. equals and hashCode cover every field plus the inherited state, and
 * isPermitted tests a bit in the inherited capabilities. writeToParcel and the private Parcel
 * constructor move the same fields in the same order, and CREATOR is the entry point Android uses
 * to rebuild an instance from that stream.
 */
package com.dorrebex.android.modules.credit;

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
 * With strict set to false the parser skips XML elements that have no matching field instead of
 * failing, so extra elements in the input are tolerated.
 */
@Root(strict = false)
public class Credit extends BaseEntity implements Parcelable {

    /**
     * Each element name is the XML tag the value is read from; required = false means a missing
     * tag leaves the field null rather than aborting the parse.
     */
    @Element(name = "C2", required = false)
    protected String name;

    @Element(name = "C3", required = false)
    protected Date grantDate;

    @Element(name = "C4", required = false)
    protected Date repaymentDate;

    /**
     * Held as a CurrencyCode object rather than text; for parceling it is turned into a string
     * code and back through ValueHelpers.
     */
    @Element(name = "C5", required = false)
    protected CurrencyCode currency;

    @Element(name = "C6", required = false)
    protected BigDecimal amount;

    @Element(name = "C7", required = false)
    protected BigDecimal repaymentAmount;

    @Element(name = "C8", required = false)
    protected Date nextInstalmentDate;

    @Element(name = "C9", required = false)
    protected BigDecimal nextInstalmentAmount;

    @Element(name = "C10", required = false)
    protected String creditNumber;

    @Element(name = "C11", required = false)
    protected String creditType;

    @Element(name = "C12", required = false)
    protected String contractNumber;

    /**
     * Unlike the other fields this one is an FString and travels through the Parcel with
     * writeParcelable and readParcelable rather than as a plain value.
     */
    @Element(name = "C13", required = false)
    protected FString interestRate;

    @Element(name = "C14", required = false)
    protected BigDecimal amountUsed;

    @Element(name = "C15", required = false)
    protected BigDecimal amountToBeUsed;

    @Element(name = "C16", required = false)
    protected BigDecimal outstandingAmount;

    @Element(name = "C17", required = false)
    protected String iconId;

    @Element(name = "C18", required = false)
    protected String accountNumber;

    @Element(name = "C19", required = false)
    protected String nickname;

    @Element(name = "C20", required = false)
    protected CurrencyCode reportingCurrency;

    /**
     * A boxed Boolean, so it has three states: true, false, and null when the element was absent;
     * unboxing a null here throws NullPointerException.
     */
    @Element(name = "C21", required = false)
    protected Boolean hidden;

    @Element(name = "C22", required = false)
    protected BigDecimal settledAmount;

    @Element(name = "C23", required = false)
    protected BigDecimal principalAmount;

    @Element(name = "C24", required = false)
    protected BigDecimal totalInterestAmount;

    @Element(name = "C25", required = false)
    protected BigDecimal remainingBalance;

    @Element(name = "C26", required = false)
    protected BigDecimal remainingLoanInterestAmount;

    @Element(name = "C27", required = false)
    protected Boolean interestAccount;

    /**
     * Getters return the stored references directly, so a null field yields null and a returned
     * Date is the same mutable object this entity holds.
     */
    public String getName() {
        return name;
    }

    public Date getGrantDate() {
        return grantDate;
    }

    public Date getRepaymentDate() {
        return repaymentDate;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getRepaymentAmount() {
        return repaymentAmount;
    }

    public Date getNextInstalmentDate() {
        return nextInstalmentDate;
    }

    public BigDecimal getNextInstalmentAmount() {
        return nextInstalmentAmount;
    }

    public String getCreditNumber() {
        return creditNumber;
    }

    public String getCreditType() {
        return creditType;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public FString getInterestRate() {
        return interestRate;
    }

    public BigDecimal getAmountUsed() {
        return amountUsed;
    }

    public BigDecimal getAmountToBeUsed() {
        return amountToBeUsed;
    }

    public BigDecimal getOutstandingAmount() {
        return outstandingAmount;
    }

    public String getIconId() {
        return iconId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getNickname() {
        return nickname;
    }

    public CurrencyCode getReportingCurrency() {
        return reportingCurrency;
    }

    public Boolean getHidden() {
        return hidden;
    }

    public BigDecimal getSettledAmount() {
        return settledAmount;
    }

    public BigDecimal getPrincipalAmount() {
        return principalAmount;
    }

    public BigDecimal getTotalInterestAmount() {
        return totalInterestAmount;
    }

    public BigDecimal getRemainingBalance() {
        return remainingBalance;
    }

    public BigDecimal getRemainingLoanInterestAmount() {
        return remainingLoanInterestAmount;
    }

    public Boolean getInterestAccount() {
        return interestAccount;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut first, then an exact class match, so a subclass instance never equals
        // a plain Credit even with the same values.
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Credit credit = (Credit) o;

        // Each field check treats two nulls as equal and a null against a non-null as different,
        // returning false at the first mismatch.
        if (name != null ? !name.equals(credit.name) : credit.name != null)
            return false;
        // Date equality compares the millisecond instant, not only the calendar day.
        if (grantDate != null ? !grantDate.equals(credit.grantDate) : credit.grantDate != null)
            return false;
        if (repaymentDate != null ? !repaymentDate.equals(credit.repaymentDate) : credit.repaymentDate != null)
            return false;
        if (currency != null ? !currency.equals(credit.currency) : credit.currency != null)
            return false;
        // BigDecimal.equals also compares scale, so an amount of 1.0 and one of 1.00 make two
        // otherwise identical credits unequal; compareTo would treat them as the same.
        if (amount != null ? !amount.equals(credit.amount) : credit.amount != null)
            return false;
        if (repaymentAmount != null ? !repaymentAmount.equals(credit.repaymentAmount) : credit.repaymentAmount != null)
            return false;
        if (nextInstalmentDate != null ? !nextInstalmentDate.equals(credit.nextInstalmentDate) : credit.nextInstalmentDate != null)
            return false;
        if (nextInstalmentAmount != null ? !nextInstalmentAmount.equals(credit.nextInstalmentAmount) : credit.nextInstalmentAmount != null)
            return false;
        if (creditNumber != null ? !creditNumber.equals(credit.creditNumber) : credit.creditNumber != null)
            return false;
        if (creditType != null ? !creditType.equals(credit.creditType) : credit.creditType != null)
            return false;
        if (contractNumber != null ? !contractNumber.equals(credit.contractNumber) : credit.contractNumber != null)
            return false;
        if (interestRate != null ? !interestRate.equals(credit.interestRate) : credit.interestRate != null)
            return false;
        if (amountUsed != null ? !amountUsed.equals(credit.amountUsed) : credit.amountUsed != null)
            return false;
        if (amountToBeUsed != null ? !amountToBeUsed.equals(credit.amountToBeUsed) : credit.amountToBeUsed != null)
            return false;
        if (outstandingAmount != null ? !outstandingAmount.equals(credit.outstandingAmount) : credit.outstandingAmount != null)
            return false;
        if (iconId != null ? !iconId.equals(credit.iconId) : credit.iconId != null)
            return false;
        if (accountNumber != null ? !accountNumber.equals(credit.accountNumber) : credit.accountNumber != null)
            return false;
        if (nickname != null ? !nickname.equals(credit.nickname) : credit.nickname != null)
            return false;
        if (reportingCurrency != null ? !reportingCurrency.equals(credit.reportingCurrency) : credit.reportingCurrency != null)
            return false;
        if (hidden != null ? !hidden.equals(credit.hidden) : credit.hidden != null)
            return false;
        if (settledAmount != null ? !settledAmount.equals(credit.settledAmount) : credit.settledAmount != null)
            return false;
        if (principalAmount != null ? !principalAmount.equals(credit.principalAmount) : credit.principalAmount != null)
            return false;
        if (totalInterestAmount != null ? !totalInterestAmount.equals(credit.totalInterestAmount) : credit.totalInterestAmount != null)
            return false;
        if (remainingBalance != null ? !remainingBalance.equals(credit.remainingBalance) : credit.remainingBalance != null)
            return false;
        if (remainingLoanInterestAmount != null ? !remainingLoanInterestAmount.equals(credit.remainingLoanInterestAmount) : credit.remainingLoanInterestAmount != null)
            return false;
        // The last field is folded into the return together with super.equals, so the inherited
        // state is compared only once every field here matches.
        return !(interestAccount != null ? !interestAccount.equals(credit.interestAccount) : credit.interestAccount != null) && super.equals(o);
    }

    @Override
    public int hashCode() {
        // Starts from the inherited hash so that the base-class state that equals checks through
        // super.equals also feeds the result.
        int result = super.hashCode();
        // Each step multiplies by 31 and adds the field's hash, with 0 for null; for example, from
        // a start of 1, a name hashing to 5 gives 36, and the next field then adds to 36 * 31 =
        // 1116. The int may overflow and wrap, which does no harm to a hash.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (grantDate != null ? grantDate.hashCode() : 0);
        result = 31 * result + (repaymentDate != null ? repaymentDate.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        // BigDecimal.hashCode depends on scale just like its equals, so 1.0 and 1.00 usually hash
        // differently, which keeps hashCode consistent with equals.
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (repaymentAmount != null ? repaymentAmount.hashCode() : 0);
        result = 31 * result + (nextInstalmentDate != null ? nextInstalmentDate.hashCode() : 0);
        result = 31 * result + (nextInstalmentAmount != null ? nextInstalmentAmount.hashCode() : 0);
        result = 31 * result + (creditNumber != null ? creditNumber.hashCode() : 0);
        result = 31 * result + (creditType != null ? creditType.hashCode() : 0);
        result = 31 * result + (contractNumber != null ? contractNumber.hashCode() : 0);
        result = 31 * result + (interestRate != null ? interestRate.hashCode() : 0);
        result = 31 * result + (amountUsed != null ? amountUsed.hashCode() : 0);
        result = 31 * result + (amountToBeUsed != null ? amountToBeUsed.hashCode() : 0);
        result = 31 * result + (outstandingAmount != null ? outstandingAmount.hashCode() : 0);
        result = 31 * result + (iconId != null ? iconId.hashCode() : 0);
        result = 31 * result + (accountNumber != null ? accountNumber.hashCode() : 0);
        result = 31 * result + (nickname != null ? nickname.hashCode() : 0);
        result = 31 * result + (reportingCurrency != null ? reportingCurrency.hashCode() : 0);
        result = 31 * result + (hidden != null ? hidden.hashCode() : 0);
        result = 31 * result + (settledAmount != null ? settledAmount.hashCode() : 0);
        result = 31 * result + (principalAmount != null ? principalAmount.hashCode() : 0);
        result = 31 * result + (totalInterestAmount != null ? totalInterestAmount.hashCode() : 0);
        result = 31 * result + (remainingBalance != null ? remainingBalance.hashCode() : 0);
        result = 31 * result + (remainingLoanInterestAmount != null ? remainingLoanInterestAmount.hashCode() : 0);
        result = 31 * result + (interestAccount != null ? interestAccount.hashCode() : 0);
        return result;
    }

    /**
     * Uses the enum constant's ordinal as the bit index into the inherited capabilities, so
     * reordering or inserting constants in Capability changes which bit each feature reads.
     */
    public boolean isPermitted(Capability feature) {
        return capabilities.isSet(feature.ordinal());
    }

    // Parcelable
    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor needing special
        // marshalling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its state first, and the private constructor calls super(in)
        // first, so both sides stay aligned at the start of the stream.
        super.writeToParcel(dest, flags);
        // From here the order and the method pair for each field (writeString with readString,
        // writeValue with readValue, writeParcelable with readParcelable) must match the
        // constructor exactly, because a Parcel carries no field names and one shift misreads
        // every later value.
        dest.writeString(name);
        // writeValue stores a type tag ahead of the value, so null round-trips as null; Date and
        // BigDecimal go in as Serializable objects.
        dest.writeValue(grantDate);
        dest.writeValue(repaymentDate);
        // The currency travels as its string code from ValueHelpers, and the reader turns it back
        // into a CurrencyCode with codeFromString.
        dest.writeString(ValueHelpers.codeOf(currency));
        dest.writeValue(amount);
        dest.writeValue(repaymentAmount);
        dest.writeValue(nextInstalmentDate);
        dest.writeValue(nextInstalmentAmount);
        dest.writeString(creditNumber);
        dest.writeString(creditType);
        dest.writeString(contractNumber);
        // Written with the same flags the caller passed in, nested inside this parcel.
        dest.writeParcelable(interestRate, flags);
        dest.writeValue(amountUsed);
        dest.writeValue(amountToBeUsed);
        dest.writeValue(outstandingAmount);
        dest.writeString(iconId);
        dest.writeString(accountNumber);
        dest.writeString(nickname);
        dest.writeString(ValueHelpers.codeOf(reportingCurrency));
        dest.writeValue(hidden);
        dest.writeValue(settledAmount);
        dest.writeValue(principalAmount);
        dest.writeValue(totalInterestAmount);
        dest.writeValue(remainingBalance);
        dest.writeValue(remainingLoanInterestAmount);
        dest.writeValue(interestAccount);
    }

    /**
     * Simple XML builds instances through this no-argument constructor and then sets the annotated
     * fields.
     */
    public Credit() {
    }

    /**
     * Reached only through CREATOR, which passes the Parcel that writeToParcel filled.
     */
    private Credit(Parcel in) {
        super(in);
        name = in.readString();
        // readValue returns Object, so each result is cast to the type writeValue stored; the
        // class loader from ValueHelpers resolves the classes being read.
        grantDate = (Date) in.readValue(ValueHelpers.classLoader);
        repaymentDate = (Date) in.readValue(ValueHelpers.classLoader);
        currency = ValueHelpers.codeFromString(in.readString());
        amount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        repaymentAmount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        nextInstalmentDate = (Date) in.readValue(ValueHelpers.classLoader);
        nextInstalmentAmount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        creditNumber = in.readString();
        creditType = in.readString();
        contractNumber = in.readString();
        // readParcelable resolves the FString class through the given loader and rebuilds it from
        // its own Parcel data.
        interestRate = in.readParcelable(ValueHelpers.classLoader);
        amountUsed = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        amountToBeUsed = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        outstandingAmount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        iconId = in.readString();
        accountNumber = in.readString();
        nickname = in.readString();
        reportingCurrency = ValueHelpers.codeFromString(in.readString());
        // The cast keeps null when the writer stored null, so hidden may come back null just as it
        // was sent.
        hidden = (Boolean) in.readValue(ValueHelpers.classLoader);
        settledAmount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        principalAmount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        totalInterestAmount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        remainingBalance = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        remainingLoanInterestAmount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        interestAccount = (Boolean) in.readValue(ValueHelpers.classLoader);
    }

    /**
     * Android finds this static field by name to rebuild Credit objects, and arrays of them, from
     * a Parcel.
     */
    public static final Creator<Credit> CREATOR = new Creator<Credit>() {
        public Credit createFromParcel(Parcel source) {
            return new Credit(source);
        }

        public Credit[] newArray(int size) {
            return new Credit[size];
        }
    };
}
