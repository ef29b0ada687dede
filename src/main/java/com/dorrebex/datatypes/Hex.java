/*
 * Stores a bit set of any length as a vector of 64-bit words and converts it to and from
 * hexadecimal text, with word 0 holding bits 0 to 63. The constructor parses the text into words.
 * The bit methods read and change those words, and setBit marks the cached text dirty. format
 * rebuilds hexText from the words only while dirty. toString, equals and hashCode all go through
 * format, so comparing two instances can rewrite their cached text.
 */
package com.dorrebex.datatypes;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Vector;

public class Hex implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;
    public static final String ZERO = "0";

    /**
     * Returned unchanged by format while dirty is false, so it keeps the casing and leading zeros
     * it was built with.
     */
    public String hexText;
    public boolean dirty;
    private Vector<Long> words = new Vector<Long>();

    /**
     * True when every bit set in other is also set here, checked over the words both hold; e.g.
     * 0xE & 0x6 = 0x6, which equals other, so true.
     */
    public boolean contains(Hex other) {
        Vector<Long> otherWords = other.words;
        int minLen = Math.min(words.size(), otherWords.size());
        for(int i=0;i<minLen;i++) {
            long tmp = words.elementAt(i)&otherWords.elementAt(i);
            if(tmp != otherWords.elementAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True as soon as one shared word index has a bit set in both.
     */
    public boolean intersects(Hex other) {
        Vector<Long> otherWords = other.words;
        int minLen = Math.min(words.size(), otherWords.size());
        for(int i=0;i<minLen;i++) {
            long tmp = words.elementAt(i)&otherWords.elementAt(i);
            if(tmp != 0L) {
                return true;
            }
        }
        return false;
    }

    public Hex() {
        this(ZERO);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String nullToEmpty(String string) {
        return string == null ? "" : string;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Hex)) return false;

        Hex hex = (Hex) o;

        return this.toString().equals(hex.toString());
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    @Deprecated
    public boolean hasBit(int index) {
        return isBitSet(index);
    }

    public boolean hasAnyBit() {
        for(int i=0;i<words.size();i++)
            if(words.elementAt(i) != 0L)
                return true;
        return false;
    }

    public boolean isBitSet(int index) {
        // Index 70 maps to word 1 with mask 1L<<6; an index past the stored words reads as clear
        // instead of failing.
        int cell = index/64;
        long mask = 1L<<(index%64);
        if(cell>=words.size()) {
            return false;
        }
        return (mask&words.elementAt(cell)) != 0;
    }

    /**
     * Same test as {@link #isBitSet(int)}.
     */
    public boolean isSet(int index) {
        return isBitSet(index);
    }

    /**
     * Takes 16 digits per word from the right, parsing two 8-digit halves so each Long.parseLong
     * value stays within 32 bits; 17 digits give word 0 from digits 1 to 16 and word 1 from digit
     * 0. Empty text adds no words, and a non-hex character throws NumberFormatException.
     */
    public final void parseWords() {
        int end = hexText.length();
        int start = end-8;
        while(end>0) {
            if(start<0) {
                start = 0;
            }

            Long word = Long.parseLong(hexText.substring(start, end), 16);
            if(start>0) {
                int start2 = Math.max(0, start-8);
                long hi = Long.parseLong(hexText.substring(start2, start), 16);
                word = word | (hi<<32);
            }
            words.add(word);

            end-=16;
            start-=16;
        }
    }

    /**
     * set bit at specified position
     */
    public void setBit(int index, boolean value) {
        // dev note: fixed length of a word is equal to a long's number of bits
        int cell = index/64;
        long mask = 1L<<(index%64);
        // Pads with zero words until the target exists, so setting bit 200 on a one-word value
        // adds words 1 to 3.
        while(cell>=words.size()) {
            words.add( Long.valueOf(0L));
        }
        Long result;
        if(value) {
            result = words.elementAt(cell) | mask;
        } else {
            result = words.elementAt(cell) & ~mask;
        }
        words.setElementAt(result, cell);
        dirty = true;
    }

    public static final char[] HEX_DIGITS = new char[]{'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};

    public String format(boolean withLeadingZeroes) {
        if(!dirty) {
            return hexText;
        }
        // Each word becomes exactly 16 digits, filled from the end of the array so word 0's lowest
        // nibble lands last; 16 shifts of 4 use up all 64 bits, so the sign carried by >> never
        // reaches a digit.
        int length = words.size()*16;
        char[] chars = new char[length];
        int i=length-1;
        for(int k=0;k<words.size();k++) {
            Long word = words.elementAt(k);
            for(int j=0;j<16;j++) {
                int nibble = (int) (word&0xF);
                chars[i--] = HEX_DIGITS[nibble];
                word = word>>4;
            }
        }

        if(withLeadingZeroes) {
            hexText = new String(chars);
        } else {
            // E.g. one word 0x1F gives 000000000000001f, stripped to 1f.
            int index = 0;
            while(index<length) {
                if(chars[index] != '0') {
                    break;
                }
                index++;
            }
            hexText = new String(chars, index, length-index);
        }
        // All-zero words, or no words, strip to an empty string, which becomes "0".
        if(TextUtils.isEmpty(hexText)) {
            hexText = ZERO;
        }
        dirty = false;
        return hexText;
    }

    @Override
    public String toString() {
        return this.format(false);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The Parcel constructor reads these three values back in this same order.
        parcel.writeList(words);
        parcel.writeString(hexText);
        parcel.writeByte(dirty ? (byte)1 : 0);
    }

    public Hex(String hexText) {
        this.hexText = nullToEmpty(hexText);
        this.dirty = false;
        parseWords();
    }

    public Hex(Parcel parcel) {
        parcel.readList(words, Long.class.getClassLoader());
        hexText = parcel.readString();
        dirty = parcel.readByte() != 0;
    }

    public static final Creator<Hex> CREATOR = new Creator<Hex>() {
        @Override
        public Hex createFromParcel(Parcel parcel) {
            return new Hex(parcel);
        }

        @Override
        public Hex[] newArray(int count) {
            return new Hex[count];
        }
    };

    /**
     * Returns the live vector; changes made through it do not set dirty, so format keeps returning
     * the earlier text until setBit runs.
     */
    public static Vector<Long> wordsOf(Hex hex) {
        return hex.words;
    }
}
