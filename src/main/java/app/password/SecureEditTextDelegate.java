/*
 * Connects an EditText to a MaskingInputFilter and a VisibilityTransformationMethod that share one
 * SecureCharSequence: the filter writes real characters into it and the transformation reads them
 * back when text is shown. attachTo must run before use; it installs factories that make the text
 * a SecureSpannableBuilder, blocks copying, installs the masking filter through the reordering in
 * setFilters, and applies the transformation. saveState and restoreState carry the secure buffer
 * through a Bundle alongside the view's own state.
 */
package app.password;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.widget.EditText;

import app.parcel2.BundleUtilsKt;

import com.dorrebex.android.securecharsequence.SecureCharSequence;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SecureEditTextDelegate {
    public final EditText editText;
    public final MaskingInputFilter filter;
    public static final Companion Companion = new Companion(null);
    /**
     * Bundle keys for the view's own state and for the secure buffer.
     */
    public static final String KEY_SUPER_STATE = "SUPER_STATE";
    public static final String KEY_VALUE_STATE = "VALUE_STATE";
    /**
     * Receives the final filter array from applyFilters whenever the delegate installs filters.
     */
    public final Function1<InputFilter[], Unit> superSetFilters;
    public final VisibilityTransformationMethod transformation;

    public final SecureCharSequence getSecureText() {
        return this.filter.getMaskedText();
    }

    public final boolean isPasswordVisible() {
        return this.transformation.getVisible();
    }

    public final boolean isSelectionAllowed() {
        return false;
    }

    public final void restoreState(Parcelable savedState, Function1<? super Parcelable, Unit> superCall) {
        Intrinsics.checkNotNullParameter((Object) superCall, "superCall");
        Bundle bundle = null;
        if (savedState instanceof Bundle) {
            bundle = (Bundle) savedState;
        }
        // The nested super state is handed to superCall first; a state that is not a Bundle yields
        // null there, and no buffer is restored.
        superCall.invoke(bundle != null ? BundleUtilsKt.getParcelableByType(bundle, KEY_SUPER_STATE, Reflection.getOrCreateKotlinClass(Parcelable.class)) : null);
        if (bundle != null) {
            SecureCharSequence restored = (SecureCharSequence) BundleUtilsKt.getParcelableByType(bundle, KEY_VALUE_STATE, Reflection.getOrCreateKotlinClass(SecureCharSequence.class));
            if (restored != null) {
                // Characters are copied into the existing buffer rather than replacing it, because
                // the transformation holds the same instance and would otherwise keep reading the
                // old text.
                this.filter.getMaskedText().clear();
                int i = 0;
                int length = restored.length();
                while (i < length) {
                    int index = i;
                    i++;
                    char it = restored.charAt(index);
                    this.filter.getMaskedText().append(it);
                }
            }
        }
    }

    public final Parcelable saveState(Parcelable superState) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SUPER_STATE, superState);
        // The buffer is stored as a Parcelable, so the saved Bundle carries the real characters.
        bundle.putParcelable(KEY_VALUE_STATE, this.filter.getMaskedText());
        return bundle;
    }

    public final void reapplyTransformation() {
        applyTransformation();
    }

    public final void setFilters(InputFilter[] inputFilters) {
        Intrinsics.checkNotNullParameter(inputFilters, "filters");
        FilterUtils.applyFilters(inputFilters, this.filter, this.superSetFilters);
    }

    public final void setPasswordVisible(boolean visible) {
        // Unchanged visibility returns early, skipping the transformation reset.
        if (this.transformation.getVisible() == visible) {
            return;
        }
        this.transformation.setVisible(visible);
        int selection = this.editText.getSelectionEnd();
        // The view ignores a request to set the method it already has, so the method is cleared
        // first to make getTransformation run again with the new visible flag.
        this.editText.setTransformationMethod(null);
        applyTransformation();
        // getSelectionEnd gives -1 when there is no selection, so only a real caret position is
        // put back.
        if (selection >= 0) {
            this.editText.setSelection(selection);
        }
    }

    public final void applyTransformation() {
        this.editText.setTransformationMethod(this.transformation);
    }

    public final void attachTo() {
        this.editText.setSpannableFactory(new SecureSpannableFactory());
        this.editText.setEditableFactory(new SecureEditableFactory());
        // mask 1 applies the default value (true) of the second argument
        EditTextSecurityHelper.configureSecureEditText(this.editText, false, 1, null);
        // Going through setFilters rather than the view directly drops the undo filter and keeps
        // the masking filter last.
        setFilters(new InputFilter[]{this.filter});
        applyTransformation();
    }

    public SecureEditTextDelegate(EditText editText, boolean startVisible, Function1 superSetFilters, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 forces startVisible to false; other bits leave it as passed.
        this(editText, (mask & 2) != 0 ? false : startVisible, superSetFilters);
    }

    public SecureEditTextDelegate(EditText editText, boolean startVisible, Function1<? super InputFilter[], Unit> superSetFilters) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(superSetFilters, "superSetFilters");
        this.editText = editText;
        this.superSetFilters = (Function1<InputFilter[], Unit>) superSetFilters;
        this.filter = new MaskingInputFilter();
        // startVisible becomes the transformation's revealAll flag, and the filter's buffer is
        // handed over so both objects share one instance.
        this.transformation = new VisibilityTransformationMethod(this.filter.getMaskedText(), startVisible);
    }

    /**
     * Holds no members; the bundle keys live on the outer class.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
