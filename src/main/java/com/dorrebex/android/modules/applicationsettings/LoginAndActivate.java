/*
 * Carries one login-and-activation record made of three Hex values and two strings, each mapped
 * from an optional XML element C0 to C4 and copyable through a Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order after the BaseEntity part, because a
 * Parcel stores no field names. equals and hashCode cover the same five fields plus the superclass
 * state, so equal records hash alike.
 */
package com.dorrebex.android.modules.applicationsettings;

import app.offline.OfflineCapable;
import app.parcel.ValueHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrebex.datatypes.Hex;

import eu.pelravex.model.data.BaseEntity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class LoginAndActivate extends BaseEntity implements OfflineCapable, Parcelable {

	public static final Creator<LoginAndActivate> CREATOR = new Creator<LoginAndActivate>() {
		@Override
		public LoginAndActivate createFromParcel(Parcel source) {
			return new LoginAndActivate(source);
		}

		@Override
		public LoginAndActivate[] newArray(int size) {
			return new LoginAndActivate[size];
		}
	};
	/**
	 * Each element is optional, so a field stays null when its element is absent, and the getters
	 * return it as is.
	 */
	@Element(name = "C0", required = false)
	protected Hex activation = null;
	@Element(name = "C1", required = false)
	protected Hex login = null;
	@Element(name = "C2", required = false)
	protected Hex unlock = null;
	@Element(name = "C3", required = false)
	protected String appName = null;
	@Element(name = "C4", required = false)
	protected String disclaimer = null;

	private LoginAndActivate(Parcel source) {
		super(source);
		// The shared class loader resolves the Hex parcelable classes. The read order mirrors
		// writeToParcel: activation, login, unlock, appName, disclaimer.
		ClassLoader classLoader = ValueHelpers.classLoader;
		activation = source.readParcelable(classLoader);
		login = source.readParcelable(classLoader);
		unlock = source.readParcelable(classLoader);
		appName = source.readString();
		disclaimer = source.readString();
	}

	public LoginAndActivate() {
	}

	public Hex getActivation() {
		return activation;
	}

	public Hex getLogin() {
		return login;
	}

	public Hex getUnlock() {
		return unlock;
	}

	public String getAppName() {
		return appName;
	}

	public String getDisclaimer() {
		return disclaimer;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		LoginAndActivate that = (LoginAndActivate) o;

		if (activation != null ? !activation.equals(that.activation) : that.activation != null)
			return false;
		if (login != null ? !login.equals(that.login) : that.login != null)
			return false;
		if (unlock != null ? !unlock.equals(that.unlock) : that.unlock != null)
			return false;
		if (appName != null ? !appName.equals(that.appName) : that.appName != null)
			return false;
		if (disclaimer != null ? !disclaimer.equals(that.disclaimer) : that.disclaimer != null)
			return false;

		return super.equals(o);
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Each step multiplies by 31 and adds the field's hash, with 0 for null. With all five
		// fields null, for example, the result is super.hashCode() times 28629151 (31 to the fifth
		// power), wrapping on int overflow.
		result = 31 * result + (activation != null ? activation.hashCode() : 0);
		result = 31 * result + (login != null ? login.hashCode() : 0);
		result = 31 * result + (unlock != null ? unlock.hashCode() : 0);
		result = 31 * result + (appName != null ? appName.hashCode() : 0);
		result = 31 * result + (disclaimer != null ? disclaimer.hashCode() : 0);
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass writes first, matching super(source), which reads first in the
		// constructor.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(activation, flags);
		dest.writeParcelable(login, flags);
		dest.writeParcelable(unlock, flags);
		dest.writeString(appName);
		dest.writeString(disclaimer);
	}
}
