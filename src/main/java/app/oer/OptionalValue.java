/*
 * Wraps an ASN.1 value that may be missing. A present instance holds its value, while the shared
 * ABSENT instance holds null and encodes as ASN1Absent. of turns any input into an OptionalValue.
 * castIfPresent and invokeGetInstance turn a present value into a type the caller chooses. They
 * cast it directly when it is already that type, and otherwise call that type's static
 * getInstance(Object) through reflection.
 */
package app.oer;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Absent;
import app.text.ErrorMessages;

import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;

public class OptionalValue extends ASN1Object {

    /**
     * The constructor is private and only ABSENT passes false, so every absent OptionalValue is
     * this one instance and can be tested with ==.
     */
    public static final OptionalValue ABSENT = new OptionalValue(false, null);
    public final boolean present;
    public final ASN1Encodable value;

    private OptionalValue(boolean present, ASN1Encodable value) {
        this.present = present;
        this.value = value;
    }


    /**
     * An OptionalValue is returned as is. Any object that is not an ASN1Encodable, null included,
     * maps to ABSENT instead of failing.
     */
    public static OptionalValue of(Object value) {
        if (value instanceof OptionalValue) {
            return (OptionalValue) value;
        }
        if (value instanceof ASN1Encodable) {
            return new OptionalValue(true, (ASN1Encodable) value);
        }
        return ABSENT;
    }

    /**
     * Returns null when the input is absent or is not an ASN1Encodable at all; otherwise it
     * converts through invokeGetInstance. Example: passing a String gives ABSENT, hence null.
     */
    public static <T> T castIfPresent(Class<T> tClass, Object value) {
        OptionalValue p = OptionalValue.of(value);
        if (!p.isPresent()) {
            return null;
        }
        return p.invokeGetInstance(tClass);
    }

    /**
     * Returns ABSENT itself rather than null when absent. When present, the value passed the
     * instanceof check in of, so it is non-null.
     */
    public ASN1Encodable getOrAbsent() {
        if (!this.present) {
            return ABSENT;
        }
        return value;
    }

    /**
     * Tries a direct cast first, so only a present value of another type reaches the reflective
     * getInstance path.
     */
    public <T> T invokeGetInstance(final Class<T> aClass) {

        if (this.present) {
            if (aClass.isInstance(this.value)) {
                return aClass.cast(value);
            }
        } else {
            return null;
        }


        // getInstance(Object) is looked up as a public method and invoked with a null receiver, so
        // it must be static. doPrivileged runs the lookup under this code's own permissions.
        return AccessController.doPrivileged(
                new PrivilegedAction<T>() {
                    public T run() {
                        try {
                            Method getInstanceMethod = aClass.getMethod("getInstance", Object.class);

                            // If getInstance is missing, is not accessible, throws, or returns a
                            // type the cast rejects, the catch rewraps the error as
                            // IllegalStateException described through ErrorMessages.
                            return aClass.cast(getInstanceMethod.invoke(null, value));
                        } catch (Exception ex) {
                            throw new IllegalStateException(ErrorMessages.describe(ex, new StringBuilder("could not invoke getInstance on type ")), ex);
                        }
                    }
                }
        );

    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        if (!this.present) {
            return ASN1Absent.INSTANCE;
        } else {
            // A present value delegates to the wrapped value's own primitive, so the wrapper adds
            // nothing to the encoding.
            return getOrAbsent().toASN1Primitive();
        }
    }

    public boolean isPresent() {
        return present;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            // super.equals is consulted first; only when it agrees are presence and the wrapped
            // value compared.
            if (!super.equals(o)) {
                return false;
            } else {
                OptionalValue optionalValue = (OptionalValue) o;
                if (this.present != optionalValue.present) {
                    return false;
                } else {
                    return this.value != null ? this.value.equals(optionalValue.value) : optionalValue.value == null;

                }
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = super.hashCode();
        // Mixes presence and value into the inherited hash with the usual 31 multiplier, using the
        // same fields equals compares.
        result = 31 * result + (this.present ? 1 : 0);
        result = 31 * result + (this.value != null ? this.value.hashCode() : 0);
        return result;
    }

    public String toString() {
        return this.present ? "OPTIONAL(" + this.value + ")" : "ABSENT";
    }


}
