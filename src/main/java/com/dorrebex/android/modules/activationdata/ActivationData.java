/*
 * Maps one XML row with optional elements C0 and C1 onto the application id and login, and carries
 * both across a Parcel after the BaseEntity fields. writeToParcel writes superclass data, then
 * appID, then login, and the Parcel constructor must read them back in that order. equals and
 * hashCode combine both strings with the superclass result, treating two nulls as equal.
 */
package com.dorrebex.android.modules.activationdata;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Result of a completed activation (AC data set, table ACD): the application id the server gave
 * this installation and the login it was activated for.
 */
@Root(strict = false)
public class ActivationData extends BaseEntity implements Parcelable {

    public static final Creator<ActivationData> CREATOR = new Creator<ActivationData>() {

        @Override
        public ActivationData createFromParcel(Parcel source) {
            return new ActivationData(source);
        }

        @Override
        public ActivationData[] newArray(int size) {
            return new ActivationData[size];
        }
    };

    /**
     * required = false lets a row without C0 parse, leaving appID null.
     */
    @Element(name = "C0", required = false)
    protected String appID;
    @Element(name = "C1", required = false)
    protected String login;

    public ActivationData() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private ActivationData(Parcel in) {
        super(in);
        appID = in.readString();
        login = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActivationData that = (ActivationData) o;

        // Null matches only null, so an id present on one side and absent on the other makes the
        // objects unequal.
        if (appID != null ? !appID.equals(that.appID) : that.appID != null) return false;
        if (login != null ? !login.equals(that.login) : that.login != null) return false;

        return super.equals(o);
    }

    public String getAppID() {
        return appID;
    }

    public String getLogin() {
        return login;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each field folds in as 31 times the running value plus its hash, with 0 for null; e.g. a
        // superclass hash of 1 and two null fields give 31, then 961.
        result = 31 * result + (appID != null ? appID.hashCode() : 0);
        result = 31 * result + (login != null ? login.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(appID);
        dest.writeString(login);
    }
}
