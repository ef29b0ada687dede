/*
 * A Parcelable description of a window to open: a numeric window id, an extras Bundle and an
 * Intent that carries flags. Each Bundle is given the application's class loader so custom
 * Parcelable values inside it can be rebuilt after unparcelling. The request code lives in the
 * extras under REQUEST_CODE_KEY rather than in a field, so it travels with them.
 */
package eu.pelravex.base.system;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public class eWindowIntent implements Parcelable {
	/**
	 * Required by Parcelable; it rebuilds instances through the Parcel constructor.
	 */
	public static final Creator<eWindowIntent> CREATOR = new Creator<eWindowIntent>() {
		@Override
		public eWindowIntent[] newArray(int aSize) {
			return new eWindowIntent[aSize];
		}

		public eWindowIntent createFromParcel(Parcel parcel) {
			return new eWindowIntent(parcel);
		}
	};

	public static final long SERIAL_VERSION = 1L;

	public Bundle extras;
	public int windowId;

	public Intent intent;

	public void addFlag(int aFlag) {
		intent.addFlags(aFlag);
	}

	public static final String REQUEST_CODE_KEY = "RequestCode";

	public eWindowIntent(int aId) {
		// Only this constructor creates intent; the Bundle-taking ones leave it null until
		// setIntent or unparcelling, and addFlag and toString need it set.
		this(aId, new Bundle());
		intent = new Intent();
	}

	public eWindowIntent(int aId, Bundle aBundle) {
		windowId = aId;
		extras = aBundle;
		extras.setClassLoader(eMobileBankingApp.getInstance().getClassLoader());
	}

	public eWindowIntent(int aId, Bundle aBundle, Integer aRequestCode) {
		this(aId, aBundle);
		setRequestCode(aRequestCode);
	}

	public eWindowIntent(Parcel aParcel) {
		readFromParcel(aParcel);

	}

	public Bundle getExtras() {
		return extras;
	}

	public Intent getIntent() {
		return intent;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public Integer getRequestCode() {
		// Defaults to 1 when no request code was stored.
		return extras.getInt(REQUEST_CODE_KEY, 1);
	}

	public int getWindowId() {
		return windowId;
	}

	public void readFromParcel(Parcel aParcel) {
		// Reads in the exact order writeToParcel writes: bundle, then window id, then intent.
		this.extras = aParcel.readBundle(eMobileBankingApp.getInstance().getClassLoader());
		this.windowId = aParcel.readInt();
		this.intent = aParcel.readParcelable(eMobileBankingApp.getInstance().getClassLoader());
	}

	public void setExtras(Bundle aBundle) {
		this.extras = aBundle;
		extras.setClassLoader(eMobileBankingApp.getInstance().getClassLoader());
	}

	public void setIntent(Intent aIntent) {
		intent = aIntent;

	}

	public void setRequestCode(Integer aRequestCode) {
		extras.setClassLoader(eMobileBankingApp.getInstance().getClassLoader());
		// aRequestCode is unboxed here, so a null code throws.
		extras.putInt(REQUEST_CODE_KEY, aRequestCode);

	}

	@Override
	public String toString() {
		String info = "Intent Flags: " + intent.getFlags();
		return "WINDOW INTETNT DEBUG" + "\n" + info + "\n" + "Bundla values:" + "\n" + extras.toString() + "\n";
	}

	@Override
	public void writeToParcel(Parcel aArgOut, int aArgType) {
		// This order must stay in step with readFromParcel.
		aArgOut.writeBundle(extras);
		aArgOut.writeInt(windowId);
		aArgOut.writeParcelable(intent, aArgType);
	}

}
