/*
 * A char sequence over ByteCodec's storage that can travel through a Parcel, with factory methods
 * that build it from a String, an encoded string, bytes or any CharSequence. The parcel layout is
 * the chars array, the list, then the length, and the Parcel constructor reads them in that order
 * into ByteCodec's three-argument constructor. wrap and subSequence return this subclass, so
 * derived sequences keep the type.
 */
package com.dorrebex.android.securecharsequence;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SecureTextDecoder;
import app.secure.ByteCodec;
import app.secure.Wrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Parcelable char sequence built on {@link ByteCodec}.
 */
public class SecureCharSequence extends ByteCodec implements Wrapper, Parcelable {


    public SecureCharSequence(@Nullable char[] chars, boolean doZeroWipe) {
        super(chars, doZeroWipe);
    }

    public SecureCharSequence(@Nullable char[] chars) {
        super(chars);
    }

    public SecureCharSequence(@NotNull ByteCodec other) {
        super(other);
    }


    public SecureCharSequence(int size) {
        super(size);
    }

    /**
     * Converts string into secure char sequence.
     */
    public static SecureCharSequence fromString(@NotNull String str) {
        // Passes true for doZeroWipe, as fromBytes does; fromCharSequence and fromEncodedString do
        // not pass this flag.
        return new SecureCharSequence(str.toCharArray(), true);
    }

    /**
     * Converts an encoded string into secure char sequence.
     */
    public static SecureCharSequence fromEncodedString(@NotNull String str) {
        // The cast relies on the decoder producing a SecureCharSequence; any other type throws
        // ClassCastException.
        return (SecureCharSequence) ByteCodec.decodeString(str, new SecureTextDecoder(0));
    }


    /**
     * Converts byte array into secure char sequence.
     */
    public static SecureCharSequence fromBytes(@NotNull byte[] bytes) {
        return new SecureCharSequence(ByteCodec.decodeBytes(bytes), true);
    }


    /**
     * Converts charsequence into secure char sequence.
     */
    public static SecureCharSequence fromCharSequence(@NotNull CharSequence str) {
        // Presized to the source length, then filled one char at a time through append, so the
        // source is never turned into a String.
        SecureCharSequence chars = new SecureCharSequence(str.length());
        for (int i = 0; i < str.length(); i++) {
            chars.append(str.charAt(i));
        }
        return chars;
    }




    /**
     * Wraps converted chars to a secure char sequence.
     */
    @NotNull
    @Override
    public SecureCharSequence wrap(char[] raw) {
        return new SecureCharSequence(raw);
    }

    @NotNull
    @Override
    public SecureCharSequence subSequence(int start, int end) {
        // Narrows the return type to this class; the cast fails if the superclass returns another
        // type.
        return (SecureCharSequence) super.subSequence(start, end);
    }

    public SecureCharSequence() {
        // Delegates with size 0, giving an empty sequence.
        this(0);
    }


    public SecureCharSequence(@NotNull Parcel in) {
        // Reads chars, list and length in the same order writeToParcel writes them.
        super(in.createCharArray(), in.readArrayList(SecureCharSequence.class.getClassLoader()), in.readInt());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; changing one side alone corrupts every
        // field read after the change.
        dest.writeCharArray(chars);
        dest.writeList(list);
        dest.writeInt(length);
    }

    public static final Creator<SecureCharSequence> CREATOR = new Creator<SecureCharSequence>() {
        @Override
        public SecureCharSequence createFromParcel(Parcel in) {
            return new SecureCharSequence(in);
        }

        @Override
        public SecureCharSequence[] newArray(int size) {
            return new SecureCharSequence[size];
        }
    };
}
