/*
 * Rearranges an input-filter array before handing it to a supplied setter, removing the
 * framework's undo filter and placing a masking filter at the end. Both SecureEditTextDelegate and
 * SecureSpannableBuilder route their setFilters through here, each passing the setter that
 * actually stores the filters.
 */
package app.password;

import android.text.InputFilter;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilterUtils {
    public static final void applyFilters(@NotNull InputFilter[] inputFilters, @Nullable MaskingInputFilter maskingInputFilter, @NotNull Function1<? super InputFilter[], Unit> superSetFilters) {
        Intrinsics.checkNotNullParameter(inputFilters, "filters");
        Intrinsics.checkNotNullParameter(superSetFilters, "superSetFilters");
        MaskingInputFilter availableMaskingFilter = maskingInputFilter;
        // An empty array is passed on unchanged, even when a masking filter was supplied.
        if (inputFilters.length == 0) {
            superSetFilters.invoke(inputFilters);
            return;
        }
        String undoFilterName = "android.widget.Editor$UndoInputFilter";
        int undoIndex = 0;
        int position = 0;
        int count = inputFilters.length;
        while (true) {
            if (position >= count) {
                undoIndex = -1;
                break;
            }
            InputFilter current = inputFilters[position];
            int index = position++;
            // The undo filter is matched by its fully qualified class name; only the first match
            // is found and removed.
            if (current.getClass().getName().equals(undoFilterName)) {
                undoIndex = index;
                break;
            }
        }
        int secureIndex = 0;
        int position2 = 0;
        int count2 = inputFilters.length;
        while (true) {
            if (position2 >= count2) {
                secureIndex = -1;
                break;
            }
            InputFilter current2 = inputFilters[position2];
            int index2 = position2++;
            // Only the first MaskingInputFilter is located; any later ones stay where they are.
            if (current2 instanceof MaskingInputFilter) {
                secureIndex = index2;
                break;
            }
        }
        boolean hasUndo = undoIndex > -1;
        boolean hasSecure = secureIndex > -1;
        // The framework's undo filter is dropped and the masking filter must be applied last
        List list = ArraysKt.toMutableList((Object[]) inputFilters);
        if (hasUndo) {
            list.remove(undoIndex);
            // Removing the undo filter shifts later entries left by one, so the masking index is
            // adjusted to keep pointing at the same filter.
            if (undoIndex < secureIndex) {
                secureIndex--;
            }
        }
        if (hasSecure) {
            // If the found masking filter already ends the list, the list is passed on as is and
            // the supplied filter is not added.
            if (secureIndex == CollectionsKt.getLastIndex(list)) {
                InputFilter[] remaining = (InputFilter[]) list.toArray(new InputFilter[0]);
                superSetFilters.invoke(remaining);
                return;
            }
        }
        // A supplied masking filter takes precedence over the one found; with neither, getOrNull
        // at index -1 gives null and nothing is appended. Example: [A, Undo, M, B] becomes [A, M,
        // B]; M at index 1 is not last, so it is removed and re-added, giving [A, B, M].
        InputFilter secureFilter = availableMaskingFilter != null ? availableMaskingFilter : (InputFilter) CollectionsKt.getOrNull(list, secureIndex);
        if (hasSecure) {
            list.remove(secureIndex);
        }
        if (secureFilter != null) {
            list.add(secureFilter);
        }
        InputFilter[] reordered = (InputFilter[]) list.toArray(new InputFilter[0]);
        superSetFilters.invoke(reordered);
    }
}
