/*
 * Wraps a hex-encoded flag set and exposes two of its bit positions as named flags. The nested
 * converter maps XML element text to an instance and back. Empty or missing text reads as null,
 * and a null value writes no text.
 */
package com.dorrebex.android.modules.account;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dorrebex.datatypes.Hex;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class AccountProperties extends Hex {
    public static final Parcelable.Creator<AccountProperties> CREATOR = new Parcelable.Creator<AccountProperties>() {
        public AccountProperties createFromParcel(Parcel in) {
            return new AccountProperties(in);
        }

        public AccountProperties[] newArray(int size) {
            return new AccountProperties[size];
        }
    };

    /**
     * These are the bit indexes passed to the inherited isBitSet.
     */
    public static final int FIRST_FLAG = 0;
    public static final int SECOND_FLAG = 1;

    public AccountProperties(String value) {
        super(value);
    }

    private AccountProperties(Parcel in) {
        super(in);
    }

    public boolean isFirstFlag() {
        return isBitSet(FIRST_FLAG);
    }

    public boolean isSecondFlag() {
        return isBitSet(SECOND_FLAG);
    }

    public static final class CONVERTER implements Converter<AccountProperties> {
        @Override
        public AccountProperties read(InputNode node) throws Exception {
            String value = node.getValue();
            // TextUtils.isEmpty is true for both null and "", so an absent or empty element gives
            // null instead of a Hex built from nothing.
            if (!TextUtils.isEmpty(value)) {
                return new AccountProperties(value);
            }

            return null;
        }

        @Override
        public void write(OutputNode node, AccountProperties value) throws Exception {

            if (value != null) {
                // Writes the toString form. For a null value the node's value stays unset.
                node.setValue(value.toString());
            }
        }
    }
}
