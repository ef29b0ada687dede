/*
 * Opens app windows by id through a WindowResolverService that must be set beforehand. Callers
 * either call showWindow with an id or build an eWindowIntent with WindowLauncherBuilder. In that
 * path, forWindow or forWindowName creates the intent, the put methods fill its extras, addFlag
 * and setIntent shape its Intent, and build hands back the same instance. The builder's start
 * sends it to the application's eWindowManager, whose launch passes it to the resolver. showWindow
 * hands its own failures to ErrorHandler.show with code 117, while launch and start pass them to
 * the caller.
 */
package eu.pelravex.base.system;

import app.monitor.WindowResolverService;
import app.error2.ErrorHandler;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import java.io.Serializable;

public class eWindowManager {
	public WindowResolverService windowResolver;

	public static WindowLauncherBuilder forWindow(int aWindowsId) {
		// The single-argument constructor also creates the Intent, so addFlag works on the result.
		eWindowIntent windowIntent = new eWindowIntent(aWindowsId);
		return new WindowLauncherBuilder(windowIntent);
	}

	public static WindowLauncherBuilder forWindowName(String aWindowsId) {
		// The name must be a decimal id: "12" opens window 12, and non-numeric text throws
		// NumberFormatException.
		eWindowIntent windowIntent = new eWindowIntent(Integer.parseInt(aWindowsId));
		return new WindowLauncherBuilder(windowIntent);
	}

	public static eWindowManager getInstance() {
		return eMobileBankingApp.getInstance().getWindowManager();
	}

	public WindowResolverService getWindowResolver() {
		return windowResolver;
	}

	public void setWindowResolver(WindowResolverService aWindowResolver) {
		windowResolver = aWindowResolver;
	}

	public void showWindow(int aWindowsId) {
		try {
			// Opens the window with empty extras and the default request code of 1; if the
			// resolver was never set, that failure also lands in the catch.
			windowResolver.openWindow(new eWindowIntent(aWindowsId));
		} catch (Exception e) {
			ErrorHandler.show(e, 117);
		}
	}

	public static class WindowLauncherBuilder implements Parcelable {
		public static final long SERIAL_VERSION = 1L;
		public eWindowIntent windowIntent;

		/**
		 * Lets a partly built launcher travel in a Bundle or Intent; only windowIntent is written.
		 */
		public static final Creator<WindowLauncherBuilder> CREATOR = new Parcelable.Creator<WindowLauncherBuilder>() {
			@Override
			public WindowLauncherBuilder createFromParcel(Parcel aIn) {
				return new WindowLauncherBuilder(aIn);
			}

			public WindowLauncherBuilder[] newArray(int aIn) {
				return new WindowLauncherBuilder[aIn];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel aArgOut, int aArgType) {
			aArgOut.writeParcelable(windowIntent, aArgType);

		}

		public void readFromParcel(Parcel in) {
			this.windowIntent = in.readParcelable(eMobileBankingApp.getInstance().getClassLoader());
		}

		/**
		 * The constructor is private, so instances come only from forWindow, forWindowName or a
		 * Parcel.
		 */
		private WindowLauncherBuilder(eWindowIntent aWindoIntent) {
			windowIntent = aWindoIntent;
		}

		public WindowLauncherBuilder(Parcel aIn) {
			readFromParcel(aIn);
		}

		public WindowLauncherBuilder addFlag(int aFlag) {
			windowIntent.addFlag(aFlag);
			return this;
		}

		public eWindowIntent build() {
			// Returns the builder's own instance, so later put calls on the builder still change
			// it.
			return windowIntent;
		}

		public WindowLauncherBuilder putExtra(String aKey, Object aValue) {
			
			// Parcelable is checked first, so a Bundle goes in as a Parcelable while a String
			// falls through to putSerializable; a value that is neither fails the cast with
			// ClassCastException, and null is stored under the key.
			if (aValue instanceof Parcelable) {
				windowIntent.getExtras().putParcelable(aKey, (Parcelable) aValue);

			} else {
				windowIntent.getExtras().putSerializable(aKey, (Serializable) aValue);
			}
			return this;
		}

		public WindowLauncherBuilder putBoolean(String aKey, boolean aValue) {
			windowIntent.getExtras().putBoolean(aKey, aValue);
			return this;
		}

		public WindowLauncherBuilder putAll(Bundle aBundle) {
			// Copies every entry, overwriting any values already put under the same keys.
			windowIntent.getExtras().putAll(aBundle);
			return this;
		}

		public WindowLauncherBuilder putInt(String aKey, int aValue) {
			windowIntent.getExtras().putInt(aKey, aValue);
			return this;
		}

		public WindowLauncherBuilder putLong(String aKey, long aValue) {
			windowIntent.getExtras().putLong(aKey, aValue);
			return this;
		}

		public WindowLauncherBuilder putString(String aKey, String aValue) {
			windowIntent.getExtras().putString(aKey, aValue);
			return this;
		}

		/**
		 * The same as putBoolean, putInt and putString; callers use both names.
		 */
		public WindowLauncherBuilder putBoolean2(String aKey, boolean aValue) {
			return putBoolean(aKey, aValue);
		}

		public WindowLauncherBuilder putInt2(String aKey, int aValue) {
			return putInt(aKey, aValue);
		}

		public WindowLauncherBuilder putString2(String aKey, String aValue) {
			return putString(aKey, aValue);
		}

		public WindowLauncherBuilder setIntent(Intent aIntent) {
			windowIntent.setIntent(aIntent);
			return this;
		}

		public WindowLauncherBuilder setRequestCode(Integer aRequestCode) {
			windowIntent.setRequestCode(aRequestCode);
			return this;
		}

		@Deprecated
		public void start() throws Exception {
			// Goes through the application's manager because this static nested class has no outer
			// instance.
			eMobileBankingApp.getInstance().getWindowManager().launch(windowIntent);
		}

		@Deprecated
		public void launchOrLog(int aTrowLocation) {
			try {
				start();
			} catch (Exception e) {
				// aTrowLocation is passed on as the code for ErrorHandler.show.
				ErrorHandler.show(e, aTrowLocation);
			}
		}
	}

	public void launch(eWindowIntent aLauncher) throws Exception {
		// Exceptions from the resolver propagate to the caller, and a windowResolver that was
		// never set throws NullPointerException.
		windowResolver.openWindow(aLauncher);

	}
}
