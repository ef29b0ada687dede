/*
 * Writes an Exception into a Parcel as a Serializable and reads it back. On API 33 (TIRAMISU) and
 * later, the class name is written first, so reading can pass that class and its loader to the
 * typed readSerializable. Earlier versions use the untyped form. The two layouts differ, so write
 * and create must take the same API-level branch.
 */
package app.parcel2;

import kotlinx.parcelize.Parceler;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Parcel;

public final class ExceptionParcelSerializer implements Parceler {
    public static final ExceptionParcelSerializer INSTANCE = new ExceptionParcelSerializer();

    private ExceptionParcelSerializer() {
    }

    @Override
    public void write(Object value, Parcel parcel, int flags) {
        write((Exception) value, parcel, flags);
    }

    public void write(Exception value, Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        writeExceptionWithClass(value, parcel);
    }

    @Override
    public Exception create(Parcel parcel) {
        try {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                String value = parcel.readString();
                // A null name, written for a null exception, falls back to Exception.class; an
                // unknown name makes Class.forName throw ClassNotFoundException.
                Class cls = value != null ? Class.forName(value) : null;
                if (cls == null) {
                    cls = Exception.class;
                }
                Object serializable = parcel.readSerializable(cls.getClassLoader(), cls);
                // Anything read that is not an Exception, including null, is returned as null.
                return serializable instanceof Exception ? (Exception) serializable : null;
            }
            Object serializable2 = parcel.readSerializable();
            return (Exception) serializable2;
        } catch (Throwable throwable) {
            // Checked failures such as ClassNotFoundException escape unchecked, without being
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public Exception[] newTypedArray(int size) {
        // the default implementation always throws
        Parceler.DefaultImpls.newArray(this, size);
        throw null;
    }

    @Override
    public Object[] newArray(int size) {
        // the default implementation always throws
        Parceler.DefaultImpls.newArray(this, size);
        throw null;
    }

    public final void writeExceptionWithClass(Exception $this$writeExceptionWithClass, Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A null exception writes a null class name, so the reader still finds a string in
            // that slot.
            String className = $this$writeExceptionWithClass != null ? $this$writeExceptionWithClass.getClass().getName() : null;
            parcel.writeString(className);
        }
        parcel.writeSerializable($this$writeExceptionWithClass);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
