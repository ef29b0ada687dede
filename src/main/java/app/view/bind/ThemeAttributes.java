/*
 * Resolves a theme attribute to the resource id it references in the given context's theme.
 */
package app.view.bind;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.annotation.AnyRes;
import androidx.annotation.AttrRes;

import org.jetbrains.annotations.NotNull;

public final class ThemeAttributes {
    @AnyRes
    public static final int resolveThemeResourceId(@AttrRes int themeAttributeId, @NotNull Context themedContext) {
        TypedArray typedArray = themedContext.obtainStyledAttributes(new int[]{themeAttributeId});
        // Yields 0 when the attribute is absent from the theme or is not a resource reference.
        int resourceId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        return resourceId;
    }
}
