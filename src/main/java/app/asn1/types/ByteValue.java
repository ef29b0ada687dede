package app.asn1.types;

import a.c10.f0;
import a.c10.v;
import a.c10.y;

import java.math.BigInteger;

public class ByteValue
        extends y {
    public static final BigInteger MAX_VALUE = BigInteger.valueOf(255);

    public final BigInteger value;

    public ByteValue(long value) {
        this(BigInteger.valueOf(value));
    }


    public static ByteValue getInstance(Object obj) {
        if (obj instanceof ByteValue)
            return (ByteValue) obj;
        else if (obj != null)
            return new ByteValue(v.Q(obj));

        return null;
    }

    private ByteValue(v integer) {
        this(integer.S());
    }

    /**
     * Accepts 0 to 255 inclusive; anything else throws IllegalArgumentException.
     */
    public ByteValue(BigInteger value) {
        if (value.signum() < 0 || value.compareTo(MAX_VALUE) > 0)
            throw new IllegalArgumentException("value " + value + " outside of range 0...255");
        this.value = value;
    }

    public BigInteger getValue() {
        return this.value;
    }

    @Override
    public f0 m() {
        return new v(this.value);
    }

    /**
     * Bytes are read as big-endian two's complement: {0xFF} is -1 and rejected, {0x00, 0xFF} is
     * 255. An empty array makes BigInteger throw NumberFormatException.
     */
    public ByteValue(byte[] bArr) {
        this(new BigInteger(bArr));
    }

}
