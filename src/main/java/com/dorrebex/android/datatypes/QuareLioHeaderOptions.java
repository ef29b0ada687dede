/*
 * Header option flags built on the Hex base class, with a Simple XML converter and Parcelable
 * support so the same flags pass through XML and Android parcels. Bit 0 and bit 1 are read through
 * the inherited isBitSet.
 */
package com.dorrebex.android.datatypes;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dorrebex.datatypes.Hex;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class QuareLioHeaderOptions extends Hex {

    public static final int OPTION_FIRST = 0;
    public static final int OPTION_SECOND = 1;

    public static final class CONVERTER implements Converter<QuareLioHeaderOptions> {
        @Override
        public QuareLioHeaderOptions read(InputNode node) throws Exception {
            String value = node.getValue();
            // Null or empty text yields null rather than an object, so an absent XML value maps to
            // a null field.
            if (!TextUtils.isEmpty(value)) {
                return new QuareLioHeaderOptions(value);
            }
            return null;
        }
        @Override
        public void write(OutputNode node, QuareLioHeaderOptions value) throws Exception {
            // A null value writes nothing, leaving the node without a value.
            if (value != null) {
                node.setValue(value.toString());
            }
        }
    }

    public boolean isSecondOption() {
        return isBitSet(OPTION_SECOND);
    }

    public boolean isFirstOption() {
        return isBitSet(OPTION_FIRST);
    }

    public QuareLioHeaderOptions(String value) {
        super(value);
    }

    private QuareLioHeaderOptions(Parcel parcel) {
        super(parcel);
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel through the private
     * constructor.
     */
    public static final Parcelable.Creator<QuareLioHeaderOptions> CREATOR
            = new Parcelable.Creator<QuareLioHeaderOptions>() {
        @Override
        public QuareLioHeaderOptions createFromParcel(Parcel in) {
            return new QuareLioHeaderOptions(in);
        }

        @Override
        public QuareLioHeaderOptions[] newArray(int size) {
            return new QuareLioHeaderOptions[size];
        }
    };
}
