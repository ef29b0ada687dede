/*
 * Dialog fragment base whose content is inflated from getLayoutRes without attaching it to the
 * container. After the parent builds the dialog, configureDialog receives it; that hook does
 * nothing by default.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseLayoutDialogFragment extends BaseLogicDialogFragment {
    @LayoutRes
    public abstract int getLayoutRes();

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        configureDialog(dialog);
        return dialog;
    }

    public void configureDialog(@NotNull Dialog dialog) {
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }
}
