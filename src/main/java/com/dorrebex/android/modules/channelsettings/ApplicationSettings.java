/*
 * Carries one nullable set of application settings (idle times, transfer limits, server time and
 * offset, user log flag, user name and blikTransferMinimumAmount), each read from an optional XML
 * element. Equality and hashing cover all nine fields plus the base entity state. The parcel form
 * writes the base entity, then the nine fields in declaration order, and the private constructor
 * reads them back in that same order.
 */
package com.dorrebex.android.modules.channelsettings;

import app.offline.OfflineCapable;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Unknown XML elements are ignored because strict is false, and any missing element leaves its
 * field null, so callers of the getters must allow for null.
 */
@Root(strict = false)
public class ApplicationSettings extends BaseEntity implements OfflineCapable, Parcelable {
    /**
     * Boxed types rather than primitives let every setting record absence as null, both from XML
     * and through the parcel.
     */
    @Element(name = "C0", required = false)
    protected Integer softIdleTime;
    @Element(name = "C1", required = false)
    protected Integer hardIdleTime;
    @Element(name = "C2", required = false)
    protected Integer maxTransferDelay;
    @Element(name = "C3", required = false)
    protected BigDecimal maxTransferAmount;
    @Element(name = "C4", required = false)
    protected Date serverTime;
    @Element(name = "C5", required = false)
    protected Integer gMTOffset;
    @Element(name = "C6", required = false)
    protected Boolean userLogEnabled;
    @Element(name = "C7", required = false)
    protected String userName;
    @Element(name = "C8", required = false)
    protected BigDecimal blikTransferMinimumAmount;

    public ApplicationSettings() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ApplicationSettings that = (ApplicationSettings) o;

        // Each check treats two nulls as equal and a null against a value as unequal. BigDecimal
        // equals also compares scale, so 1.0 and 1.00 differ here.
        if (softIdleTime != null ? !softIdleTime.equals(that.softIdleTime) : that.softIdleTime != null)
            return false;
        if (hardIdleTime != null ? !hardIdleTime.equals(that.hardIdleTime) : that.hardIdleTime != null)
            return false;
        if (maxTransferDelay != null ? !maxTransferDelay.equals(that.maxTransferDelay) : that.maxTransferDelay != null)
            return false;
        if (maxTransferAmount != null ? !maxTransferAmount.equals(that.maxTransferAmount) : that.maxTransferAmount != null)
            return false;
        if (serverTime != null ? !serverTime.equals(that.serverTime) : that.serverTime != null)
            return false;
        if (gMTOffset != null ? !gMTOffset.equals(that.gMTOffset) : that.gMTOffset != null)
            return false;
        if (userLogEnabled != null ? !userLogEnabled.equals(that.userLogEnabled) : that.userLogEnabled != null)
            return false;
        if (userName != null ? !userName.equals(that.userName) : that.userName != null)
            return false;
        if (blikTransferMinimumAmount != null ? !blikTransferMinimumAmount.equals(that.blikTransferMinimumAmount) : that.blikTransferMinimumAmount != null)
            return false;

        // The base entity's equality is consulted only after all nine fields match.
        return super.equals(o);
    }

    public BigDecimal getBlikTransferMinimumAmount() {
        return blikTransferMinimumAmount;
    }

    public Integer getGMTOffset() {
        return gMTOffset;
    }

    public Integer getHardIdleTime() {
        return hardIdleTime;
    }

    public BigDecimal getMaxTransferAmount() {
        return maxTransferAmount;
    }

    public Integer getMaxTransferDelay() {
        return maxTransferDelay;
    }

    public Date getServerTime() {
        return serverTime;
    }

    public Integer getSoftIdleTime() {
        return softIdleTime;
    }

    public Boolean getUserLogEnabled() {
        return userLogEnabled;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public int hashCode() {
        // Starting from the base hash, each field folds in as 31 * result + its hash, with 0 for
        // null. With every field null the result is the base hash times 31 to the ninth power,
        // wrapping in int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (softIdleTime != null ? softIdleTime.hashCode() : 0);
        result = 31 * result + (hardIdleTime != null ? hardIdleTime.hashCode() : 0);
        result = 31 * result + (maxTransferDelay != null ? maxTransferDelay.hashCode() : 0);
        result = 31 * result + (maxTransferAmount != null ? maxTransferAmount.hashCode() : 0);
        result = 31 * result + (serverTime != null ? serverTime.hashCode() : 0);
        result = 31 * result + (gMTOffset != null ? gMTOffset.hashCode() : 0);
        result = 31 * result + (userLogEnabled != null ? userLogEnabled.hashCode() : 0);
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        result = 31 * result + (blikTransferMinimumAmount != null ? blikTransferMinimumAmount.hashCode() : 0);
        return result;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue records a type tag ahead of each value, so nulls and the Integer, BigDecimal,
        // Date and Boolean types survive the round trip.
        dest.writeValue(softIdleTime);
        dest.writeValue(hardIdleTime);
        dest.writeValue(maxTransferDelay);
        dest.writeValue(maxTransferAmount);
        dest.writeValue(serverTime);
        dest.writeValue(gMTOffset);
        dest.writeValue(userLogEnabled);
        // The user name goes through writeString, which carries null, and must be read back with
        // readString rather than readValue.
        dest.writeString(userName);
        dest.writeValue(blikTransferMinimumAmount);
    }

    private ApplicationSettings(Parcel in) {
        super(in);
        // Each cast must match the type written at the same position. Reordering either method
        // shifts every later field and fails with a ClassCastException or yields wrong values.
        softIdleTime = (Integer) in.readValue(ValueHelpers.classLoader);
        hardIdleTime = (Integer) in.readValue(ValueHelpers.classLoader);
        maxTransferDelay = (Integer) in.readValue(ValueHelpers.classLoader);
        maxTransferAmount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
        serverTime = (Date) in.readValue(ValueHelpers.classLoader);
        gMTOffset = (Integer) in.readValue(ValueHelpers.classLoader);
        userLogEnabled = (Boolean) in.readValue(ValueHelpers.classLoader);
        userName = in.readString();
        blikTransferMinimumAmount = (BigDecimal) in.readValue(ValueHelpers.classLoader);
    }

    public static final Parcelable.Creator<ApplicationSettings> CREATOR = new Parcelable.Creator<ApplicationSettings>() {

        @Override
        public ApplicationSettings createFromParcel(Parcel in) {
            return new ApplicationSettings(in);
        }

        @Override
        public ApplicationSettings[] newArray(int size) {
            return new ApplicationSettings[size];
        }
    };

}
