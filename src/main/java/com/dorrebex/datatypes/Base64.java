/*
 * Holds raw bytes and moves them between base64 text, Java serialization and Parcel. A separate
 * static helper formats bytes as hexadecimal. The static factories build instances: decode and
 * decodeBytes take encoded input, while wrap and fromString keep the given bytes unchanged.
 * toString encodes them back to base64, and equality and hashing compare byte contents, not array
 * identity.
 */
package com.dorrebex.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Formatter;

/**
 * Wrapper for base64 encoded data
 * 
 */
public class Base64 implements Serializable, Parcelable {
    /**
     * Holds the raw decoded bytes, never the encoded text, and stays null after the no-argument
     * constructor. getBytes returns this same array, so a caller's changes to it show up in this
     * instance.
     */
    private byte[] bytes;

    private Base64(byte[] bytes) {
        this.bytes = bytes;
    }

    private Base64(Parcel in) {
        // createByteArray reads the length-prefixed array written by writeToParcel.
        this.bytes = in.createByteArray();
    }

    public Base64() {
    }

    public byte[] getBytes() {
        return bytes;
    }

    public String toString() {
        // NO_WRAP keeps the output on one line. For example, the two bytes of "hi" encode to
        // "aGk=".
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }

    /**
     * decodes given string as base64
     */
    public static Base64 decode(String data) throws NoSuchAlgorithmException {
        try {
            // Any decoding failure, such as malformed base64, is rethrown as IllegalStateException
            // with the original exception as its cause.
            return new Base64(android.util.Base64.decode(data, android.util.Base64.DEFAULT));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
    
    public static Base64 decodeBytes(byte[] data) throws Exception {
        // Unlike decode, this method lets decoding failures propagate unwrapped.
        byte[] decode = android.util.Base64.decode(data, android.util.Base64.DEFAULT);
        return new Base64(decode);
    }

    /**
     * Wraps given bytes
     */
    public static Base64 wrap(byte[] bytes) {
        return new Base64(bytes);
    }

    /**
     * Wraps given string
     */
    public static Base64 fromString(String value) {
        // The string's bytes are kept without any base64 decoding, and they use the platform
        // default charset.
        return new Base64(value.getBytes());
    }

    /**
     * Formats given bytes as lowercase hexadecimal string.
     */
    public static String toHex(byte[] bytes) {
        try (Formatter formatter = new Formatter()) {
            for (byte b : bytes) {
                // %02x pads each byte to two digits. For example, byte 10 gives "0a" and byte -1
                // gives "ff".
                formatter.format("%02x", b);
            }
            return formatter.toString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Base64))
            return false;

        Base64 base64 = (Base64) o;

        return Arrays.equals(bytes, base64.bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.bytes);
    }

    public static final Parcelable.Creator<Base64> CREATOR = new Parcelable.Creator<Base64>() {
        @Override
        public Base64 createFromParcel(Parcel source) {
            return new Base64(source);
        }

        @Override
        public Base64[] newArray(int size) {
            return new Base64[size];
        }
    };
}
