/*
 * Reads a Parcelable from a Bundle by key and type. getParcelableByType is the callable path: it
 * turns the KClass into a Java class and hands the lookup to BundleCompat.getParcelable.
 */
package app.parcel2;

import androidx.core.os.BundleCompat;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import android.os.Bundle;
import android.os.Parcelable;

public final class BundleUtilsKt {
    // Only usable inlined with a reified type; this body always throws.
    public static final <T extends Parcelable> T getParcelable(Bundle $this$getParcelable, String key) {
        Intrinsics.checkNotNullParameter($this$getParcelable, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public static final <T extends Parcelable> T getParcelableByType(Bundle $this$getParcelableByType, String key, KClass<T> type) {
        Intrinsics.checkNotNullParameter($this$getParcelableByType, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");
        // The Java class lets BundleCompat check the stored value's type.
        return BundleCompat.getParcelable($this$getParcelableByType, key, JvmClassMappingKt.getJavaClass(type));
    }
}
