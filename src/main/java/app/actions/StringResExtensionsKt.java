/*
 * Resolves a string resource id with the receiver as its context host and passes the resulting
 * text to the receiver's onChanged.
 */
package app.actions;

import app.codec.ContextHost;
import app.codec.ViewExtensionsKt;
import app.fragments2.Receiver;

import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;

public final class StringResExtensionsKt {
    public static final <T extends Receiver & ContextHost> void setStringRes(@NotNull T t, @StringRes int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "<this>");
        t.onChanged(ViewExtensionsKt.getStringRes(t, i));
    }
}
