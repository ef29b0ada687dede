package app.result;

import app.window.ManagerHolder;

import android.content.Intent;

import eu.pelravex.android.finance.base.common.intent.ShowCommonActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ShowCommonActivityResultContract extends BaseFragmentResultContract<ShowCommonActivity, Object, ManagerHolder> {

    @Override
    @NotNull
    public String getUniqueTag() {
        // Uses the inherited instanceTag field. The check throws if the field is still null when the
        // tag is requested.
        String uniqueTag = this.instanceTag;
        Intrinsics.checkNotNullExpressionValue(uniqueTag, "getUniqueTag(...)");
        return uniqueTag;
    }

    @Override
    @NotNull
    public Intent createIntent(@NotNull ShowCommonActivity caller) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        // The caller carries its own intent, and that intent is launched unchanged.
        return caller.intent;
    }
}
