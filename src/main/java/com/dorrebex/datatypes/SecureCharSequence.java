/*
 * Extends the library SecureCharSequence with Java serialization helpers, factories that build
 * instances from bytes, a String or an encoded form, Base64 conversion and a Parcelable creator.
 * The factories that allocate their own char array pass ownership true to the superclass. The
 * plain char[] constructor passes false.
 */
package com.dorrebex.datatypes;

import app.parcel.SecureTextDecoder;
import app.secure.ByteCodec;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

public class SecureCharSequence extends com.dorrebex.android.securecharsequence.SecureCharSequence implements Serializable {

    public SecureCharSequence(Parcel parcel) {
        super(parcel);
    }

    public SecureCharSequence(char[] chars, boolean ownership) {
        super(chars, ownership);
    }

    public SecureCharSequence(char[] chars) {
        this(chars, false);
    }

    public SecureCharSequence(int size) {
        super(size);
    }

    @Override
    public SecureCharSequence newInstance(char[] array) {
        // Builds this subclass from the array, passing it without ownership.
        return new SecureCharSequence(array);
    }

    @Override
    public SecureCharSequence subSequence(int start, int end) {
        // The cast throws ClassCastException if the superclass returns an object of another class.
        return (SecureCharSequence) super.subSequence(start, end);
    }

    public final void readState(ObjectInputStream in) throws ClassNotFoundException, IOException {
        in.defaultReadObject();
        chars = (char[]) in.readObject();
        length = in.readInt();
        list = (ArrayList) in.readObject();
    }

    public final void writeState(ObjectOutputStream out) throws IOException {
        // Writes the default fields, then chars, length and list; readState reads them back in
        // exactly this order.
        out.defaultWriteObject();
        out.writeObject(chars);
        out.writeInt(length);
        out.writeObject(list);
    }

    public static SecureCharSequence fromBytes2(byte[] bytes) {
        char[] chars = ByteCodec.decodeBytes(bytes);
        return new SecureCharSequence(chars, true);
    }

    public static SecureCharSequence fromBytesAsBase64(byte[] bytes) {
        // DEFAULT flags add line breaks, so {1,2,3} becomes the characters AQID followed by a
        // newline. The chars are copied out before the encoded array is zeroed, and the input
        // bytes are left as passed.
        ByteBuffer byteBuffer = ByteBuffer.wrap(android.util.Base64.encode(bytes, android.util.Base64.DEFAULT));
        CharBuffer decoded = Charset.forName("UTF-8").decode(byteBuffer);
        char[] chars = new char[decoded.remaining()];
        decoded.get(chars);
        // wipe the encoded bytes
        Arrays.fill(byteBuffer.array(), (byte) 0);
        return new SecureCharSequence(chars, true);
    }

    /**
     * Base64-decodes the content, wiping the intermediate bytes.
     */
    public byte[] decodeBytes() {
        byte[] bytes = toBytes();
        // Malformed Base64 makes Base64.decode throw IllegalArgumentException; the returned array
        // belongs to the caller.
        byte[] direct = android.util.Base64.decode(bytes, android.util.Base64.DEFAULT);
        Arrays.fill(bytes, (byte) 0);
        return direct;
    }

    /**
     * Creates SecureCharSequence from encoded format.
     */
    public static SecureCharSequence parseEncoded(String encoded) {
        return (SecureCharSequence) ByteCodec.decodeString(encoded, new SecureTextDecoder(0));
    }

    public static SecureCharSequence fromString2(String password) {
        // toCharArray returns a new array, so the sequence owns that copy rather than the String's
        // contents.
        char[] chars = password.toCharArray();
        return new SecureCharSequence(chars, true);
    }

    public static final Parcelable.Creator<SecureCharSequence> CREATOR = new Parcelable.Creator<SecureCharSequence>() {
        @Override
        public SecureCharSequence createFromParcel(Parcel source) {
            return new SecureCharSequence(source);
        }

        @Override
        public SecureCharSequence[] newArray(int size) {
            return new SecureCharSequence[size];
        }
    };
}
