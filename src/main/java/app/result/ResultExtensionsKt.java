/*
 * Extension helpers that return a result from an ActivityResultReceiver by wrapping it with
 * IntentResults.toResultIntent. The set variants hand the Intent to returnResultWith and the put
 * variants to returnOkWith. The list variants first make sure the list is an ArrayList, which is
 * Serializable, and then reuse putSerializableResult.
 */
package app.result;

import app.activity.launch.ActivityResultReceiver;
import app.activity.launch.ResultReceiverExtensionsKt;
import app.util.CollectionUtilsKt;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"WeakerAccess", "SpellCheckingInspection", "unused"})
public final class ResultExtensionsKt {

    public static final void setParcelableResult(@NotNull ActivityResultReceiver $this$setParcelableResult, @Nullable Parcelable result) {
        Intrinsics.checkNotNullParameter($this$setParcelableResult, "<this>");
        ResultReceiverExtensionsKt.returnResultWith($this$setParcelableResult, IntentResults.toResultIntent(result));
    }

    public static final void setSerializableResult(@NotNull ActivityResultReceiver $this$setSerializableResult, @Nullable Serializable result) {
        Intrinsics.checkNotNullParameter($this$setSerializableResult, "<this>");
        ResultReceiverExtensionsKt.returnResultWith($this$setSerializableResult, IntentResults.toResultIntent(result));
    }

    public static final void putParcelableResult(@NotNull ActivityResultReceiver $this$putParcelableResult, @Nullable Parcelable result) {
        Intrinsics.checkNotNullParameter($this$putParcelableResult, "<this>");
        ResultReceiverExtensionsKt.returnOkWith($this$putParcelableResult, IntentResults.toResultIntent(result));
    }

    public static final void putSerializableResult(@NotNull ActivityResultReceiver $this$putSerializableResult, @Nullable Serializable result) {
        Intrinsics.checkNotNullParameter($this$putSerializableResult, "<this>");
        ResultReceiverExtensionsKt.returnOkWith($this$putSerializableResult, IntentResults.toResultIntent(result));
    }

    public static final void putParcelableListResult(@NotNull ActivityResultReceiver $this$putParcelableListResult, @Nullable List<? extends Parcelable> result) {
        Intrinsics.checkNotNullParameter($this$putParcelableListResult, "<this>");
        ArrayList castList;
        // An ArrayList passes through unchanged. A list such as one from List.of or
        // Collections.unmodifiableList is not an ArrayList, so it goes to
        // CollectionUtilsKt.copyToArrayList instead.
        if (result instanceof ArrayList) castList = (ArrayList) result;
        else {
            castList = null;
        }

        ArrayList arrayList = castList;
        Object resultList;
        if (arrayList != null) resultList = arrayList;
        else {
            if (result != null) {
                resultList = CollectionUtilsKt.copyToArrayList((Collection) result);
            } else {
                // A null list stays null and is stored by toResultIntent as a null Serializable,
                // which readers get back as null.
                resultList = null;
            }

        }

        // Parcelable lists also take the Serializable route: the ArrayList itself is stored, and
        // the put variant means returnOkWith delivers it.
        putSerializableResult($this$putParcelableListResult, (Serializable) resultList);
    }

    // Same conversion as putParcelableListResult, applied to lists of Serializable elements.
    public static final void putSerializableListResult(@NotNull ActivityResultReceiver $this$putSerializableListResult, @Nullable List<? extends Serializable> result) {
        Intrinsics.checkNotNullParameter($this$putSerializableListResult, "<this>");
        ArrayList castList;
        if (result instanceof ArrayList) castList = (ArrayList) result;
        else {
            castList = null;
        }

        ArrayList arrayList = castList;
        Object resultList;
        if (arrayList != null) resultList = arrayList;
        else {
            if (result != null) {
                resultList = CollectionUtilsKt.copyToArrayList((Collection) result);
            } else {
                resultList = null;
            }

        }

        // The ArrayList, or null, is stored whole with the Parcelable flag false.
        putSerializableResult($this$putSerializableListResult, (Serializable) resultList);
    }
}
