/*
 * Packs a single result object into an Intent and reads it back. The value goes under one extra
 * key, and a boolean extra records whether it was stored as Parcelable or Serializable; getResult
 * uses that flag to pick the matching getter. Each reader first calls isResultAbsent, which treats
 * a null Intent, or one without the result key, as no result.
 */
package app.result;

import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

@SuppressWarnings({"unused", "deprecation"})
public final class IntentResults {

    public final static String RESULT_TAG_EXTRA = "INTENT_ACTION_RESULT_TAG";
    public final static String IS_PARCELABLE_EXTRA = "INTENT_ACTION_RESULT_IS_PARCELABLE";

    private IntentResults() {
    }

    @NonNull
    public static Intent toResultIntent(@Nullable Object result) {
        Intent resultIntent = new Intent();
        // Parcelable is tested first, so an object that is both Parcelable and Serializable is
        // stored as Parcelable.
        if (result instanceof Parcelable) {
            resultIntent.putExtra(RESULT_TAG_EXTRA, (Parcelable) result);
            resultIntent.putExtra(IS_PARCELABLE_EXTRA, true);
        } else if (result instanceof Serializable || result == null) {
            resultIntent.putExtra(RESULT_TAG_EXTRA, (Serializable) result);
            resultIntent.putExtra(IS_PARCELABLE_EXTRA, false);
        } else {
            throw new IllegalArgumentException(String.format("Result object class: %s must implements Serializable or Parcelable", result));
        }
        return resultIntent;
    }

    @Nullable
    public static <V extends Parcelable> V getParcelableResult(@Nullable Intent resultIntent) {
        if (isResultAbsent(resultIntent)) return null;
        return resultIntent.getParcelableExtra(RESULT_TAG_EXTRA);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public static <V extends Serializable> V getSerializableResult(@Nullable Intent resultIntent) {
        if (isResultAbsent(resultIntent)) return null;
        return (V) resultIntent.getSerializableExtra(RESULT_TAG_EXTRA);
    }

    @Nullable
    public static <V> V getResult(@Nullable Intent resultIntent) {
        if (isResultAbsent(resultIntent)) return null;

        // A missing flag defaults to false, so an Intent carrying the result key without the flag
        // is read as Serializable.
        boolean isParcelable = resultIntent.getBooleanExtra(IS_PARCELABLE_EXTRA, false);
        return (V) (isParcelable
                ? resultIntent.getParcelableExtra(RESULT_TAG_EXTRA)
                : resultIntent.getSerializableExtra(RESULT_TAG_EXTRA));
    }

    @Nullable
    @Deprecated
    public static <V> V getResultOfType(@Nullable Intent resultIntent, @NonNull Class<V> resultClass) {
        if (isResultAbsent(resultIntent)) return null;
        if (resultIntent.getParcelableExtra(RESULT_TAG_EXTRA) == null) {
            resultIntent.getSerializableExtra(RESULT_TAG_EXTRA);
        }
        return getResult(resultIntent);
    }

    public static boolean isResultAbsent(@Nullable Intent resultIntent) {
        if (resultIntent == null) return true;

        // The class loader is set before the extras are examined, so the app's own Parcelable and
        // Serializable classes can be unmarshalled by the later getters.
        resultIntent.setExtrasClassLoader(IntentResults.class.getClassLoader());
        return !resultIntent.hasExtra(RESULT_TAG_EXTRA);
    }
}
