/*
 * Pairs a SecureLoginShape with a Color as an immutable value object. Equality, hashing and the
 * string form all come from these two fields, and copy builds a new instance with either field
 * replaced. The constructor and copy reject null for both arguments. getShape and getLoginShape
 * return the same field, as do getColor and getTint.
 */
package app.mask;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;

import eu.pelravex.mobilebanking.invest.ui.access.settings.SecureLoginShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MaskPasswordSettings {
    @NotNull
    public final SecureLoginShape shape;
    @NotNull
    public final Color color;

    @NotNull
    public static /* synthetic */ MaskPasswordSettings copy$default(MaskPasswordSettings maskPasswordSettings, SecureLoginShape secureLoginShape,
                                                                    Color color, int i, Object obj) {
        if ((i & 1) != 0) {
            secureLoginShape = maskPasswordSettings.shape;
        }
        if ((i & 2) != 0) {
            color = maskPasswordSettings.color;
        }
        return maskPasswordSettings.copy(secureLoginShape, color);
    }

    @NotNull
    public final SecureLoginShape getShape() {
        return this.shape;
    }

    @NotNull
    public final Color getColor() {
        return this.color;
    }

    public MaskPasswordSettings(@NotNull SecureLoginShape shape, @NotNull Color color) {
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(color, "color");
        this.shape = shape;
        this.color = color;
    }

    @NotNull
    public final SecureLoginShape getLoginShape() {
        return this.shape;
    }

    @NotNull
    public final Color getTint() {
        return this.color;
    }

    @NotNull
    public final MaskPasswordSettings copy(@NotNull SecureLoginShape shape, @NotNull Color color) {
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(color, "color");
        return new MaskPasswordSettings(shape, color);
    }

    @Override
    @NotNull
    public String toString() {
        return "MaskPasswordSettings(shape=" + this.shape + ", color=" + this.color + ')';
    }

    @Override
    public int hashCode() {
        SecureLoginShape secureLoginShape = this.shape;
        int result = (secureLoginShape != null ? secureLoginShape.hashCode() : 0) * 31;
        Color color = this.color;
        return result + (color != null ? color.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaskPasswordSettings)) {
            return false;
        }
        MaskPasswordSettings maskPasswordSettings = (MaskPasswordSettings) other;
        if (!Intrinsics.areEqual(this.shape, maskPasswordSettings.shape)) {
            return false;
        }
        return Intrinsics.areEqual(this.color, maskPasswordSettings.color);
    }
}
