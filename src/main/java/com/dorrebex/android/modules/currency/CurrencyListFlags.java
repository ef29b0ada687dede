/*
 * Wraps a hex string of currency list flags and offers three yes/no checks, each calling the
 * inherited isBitSet with a fixed bit index. The nested CONVERTER maps the value to and from an
 * XML node's text for Simple XML, and CREATOR rebuilds it from a parcel through the Hex parcel
 * constructor.
 */
package com.dorrebex.android.modules.currency;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dorrebex.datatypes.Hex;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class CurrencyListFlags extends Hex {

	/**
	 * These are bit indices passed to isBitSet, and renumbering one changes which bit its is...Set
	 * method reports.
	 */
	public static final int FIRST_FLAG = 0;
	public static final int SECOND_FLAG = 1;
	public static final int THIRD_FLAG = 2;

	public static final class CONVERTER implements Converter<CurrencyListFlags> {

		@Override
		public CurrencyListFlags read(InputNode node) throws Exception {
			String value = node.getValue();
			// TextUtils.isEmpty is true for both null and empty text, so an absent or blank node
			// yields null and the constructor is never called.
			if (!TextUtils.isEmpty(value)) {
				return new CurrencyListFlags(value);
			}
			return null;
		}

		@Override
		public void write(OutputNode node, CurrencyListFlags value) throws Exception {
			// A null value writes no text, and reading that node back gives null again.
			if (value != null) {
				node.setValue(value.toString());
			}
		}
	}

	public CurrencyListFlags(String hex) {
		super(hex);
	}

	public boolean isThirdFlagSet() {
		return isBitSet(THIRD_FLAG);
	}

	public boolean isSecondFlagSet() {
		return isBitSet(SECOND_FLAG);
	}

	public boolean isFirstFlagSet() {
		return isBitSet(FIRST_FLAG);
	}

	public static final Parcelable.Creator<CurrencyListFlags> CREATOR = new Parcelable.Creator<CurrencyListFlags>() {
		@Override
		public CurrencyListFlags createFromParcel(Parcel source) {
			return new CurrencyListFlags(source);
		}

		@Override
		public CurrencyListFlags[] newArray(int size) {
			return new CurrencyListFlags[size];
		}
	};

	private CurrencyListFlags(Parcel in) {
		super(in);
	}
}
