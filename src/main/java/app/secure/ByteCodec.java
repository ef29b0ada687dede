package app.secure;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Editable char sequence for secrets (passwords, PINs, codes). The characters are kept in a char
 * array that is overwritten with zeros when it is cleared or replaced, never in a String unless
 * toString is called. Sub-sequences taken from it are kept in list and cleared with it.
 */
public abstract class ByteCodec implements CharSequence, Wrapper {

    public static final Charset CHARSET = Charset.forName("UTF-8");

    public char[] chars;
    public ArrayList list;
    public int length;

    public ByteCodec(int size) {
        this.chars = new char[Math.max(size, 0)];
        this.list = new ArrayList();
        this.length = 0;
    }

    public ByteCodec(char[] chars) {
        this(chars, false);
    }

    /**
     * Copies the chars. With doZeroWipe the source array is overwritten with zeros afterwards,
     * so the caller's copy of the secret is gone.
     */
    public ByteCodec(char[] source, boolean doZeroWipe) {
        this(source != null ? source.length : 0);
        if (source != null) {
            System.arraycopy(source, 0, this.chars, 0, source.length);
            this.length = source.length;
            if (doZeroWipe) {
                Arrays.fill(source, '\0');
            }
        }
    }

    public ByteCodec(ByteCodec other) {
        this(other.length);
        System.arraycopy(other.chars, 0, this.chars, 0, other.length);
        this.length = other.length;
    }

    public ByteCodec(char[] chars, ArrayList list, int length) {
        this.chars = chars != null ? chars : new char[0];
        this.list = list != null ? list : new ArrayList();
        this.length = length;
    }

    /**
     * Creates a sequence of the same kind around the given chars.
     */
    @Override
    public abstract ByteCodec wrap(char[] raw);

    public ByteCodec newInstance(char[] array) {
        return wrap(array);
    }

    @Override
    public int length() {
        return length;
    }

    @Override
    public char charAt(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index " + index + ", length " + length);
        }
        return chars[index];
    }

    @SuppressWarnings("unchecked")
    @Override
    public CharSequence subSequence(int start, int end) {
        if (start < 0 || end > length || start > end) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", length " + length);
        }
        ByteCodec part = newInstance(Arrays.copyOfRange(chars, start, end));
        list.add(part);
        return part;
    }

    /**
     * Makes room for at least the given number of chars; the old array is wiped.
     */
    public final void ensureCapacity(int capacity) {
        if (capacity > chars.length) {
            char[] grown = new char[Math.max(capacity, chars.length * 2 + 2)];
            System.arraycopy(chars, 0, grown, 0, length);
            Arrays.fill(chars, '\0');
            chars = grown;
        }
    }

    public ByteCodec append(char c) {
        ensureCapacity(length + 1);
        chars[length++] = c;
        return this;
    }

    /**
     * Removes the char at the index.
     */
    public void deleteCharAt(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index " + index + ", length " + length);
        }
        System.arraycopy(chars, index + 1, chars, index, length - index - 1);
        chars[--length] = '\0';
    }

    /**
     * Inserts the char at the index.
     */
    public void insert(int index, char c) {
        if (index < 0 || index > length) {
            throw new IndexOutOfBoundsException("index " + index + ", length " + length);
        }
        ensureCapacity(length + 1);
        System.arraycopy(chars, index, chars, index + 1, length - index);
        chars[index] = c;
        length++;
    }

    /**
     * Overwrites the chars, and those of the sub-sequences taken, with zeros.
     */
    public void clear() {
        Arrays.fill(chars, '\0');
        length = 0;
        for (Object part : list) {
            if (part instanceof ByteCodec) {
                ((ByteCodec) part).clear();
            }
        }
        list.clear();
    }

    public boolean isEmpty() {
        return length == 0;
    }

    /**
     * Returns a copy of the chars; the caller should wipe it after use.
     */
    public char[] toCharArray() {
        return Arrays.copyOf(chars, length);
    }

    /**
     * Returns the chars encoded as UTF-8; the caller should wipe the bytes after use.
     */
    public byte[] toBytes() {
        ByteBuffer buffer = CHARSET.encode(CharBuffer.wrap(chars, 0, length));
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        if (buffer.hasArray()) {
            Arrays.fill(buffer.array(), (byte) 0);
        }
        return bytes;
    }

    /**
     * Decodes UTF-8 bytes to chars, wiping the intermediate buffer.
     */
    public static char[] decodeBytes(byte[] bytes) {
        CharBuffer buffer = CHARSET.decode(ByteBuffer.wrap(bytes));
        char[] result = new char[buffer.remaining()];
        buffer.get(result);
        if (buffer.hasArray()) {
            Arrays.fill(buffer.array(), '\0');
        }
        return result;
    }

    /**
     * Builds a sequence from its text form, the one toString gives.
     */
    public static ByteCodec decodeString(String str, Wrapper wrapper) {
        return wrapper.wrap(str.toCharArray());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ByteCodec)) return false;
        ByteCodec that = (ByteCodec) o;
        if (length != that.length) return false;
        for (int i = 0; i < length; i++) {
            if (chars[i] != that.chars[i]) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < length; i++) {
            result = 31 * result + chars[i];
        }
        return result;
    }

    @Override
    public String toString() {
        return new String(chars, 0, length);
    }
}
