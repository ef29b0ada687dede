package app.parcel2;

import a.h1.BundleCompat;
import a.ny.JvmClassMappingKt;
import a.py.Intrinsics;
import a.zy.KClass;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Kotlin-style extension helpers for reading Parcelable values out of a Bundle.
 */
public final class BundleUtilsKt {
    // Only usable inlined with a reified type; this body always throws.
    public static final <T extends Parcelable> T getParcelable(Bundle $this$getParcelable, String key) {
        Intrinsics.p($this$getParcelable, "<this>");
        Intrinsics.p(key, "key");
        Intrinsics.P();
        throw null;
    }

    /**
     * The KClass is converted to its Java class before the lookup, and the unchecked cast relies
     * on the lookup returning that type.
     */
    public static final <T extends Parcelable> T getParcelableByType(Bundle $this$getParcelableByType, String key, KClass<T> type) {
        Intrinsics.p($this$getParcelableByType, "<this>");
        Intrinsics.p(key, "key");
        Intrinsics.p(type, "type");
        return (T) BundleCompat.b($this$getParcelableByType, key, JvmClassMappingKt.d(type));
    }
}
