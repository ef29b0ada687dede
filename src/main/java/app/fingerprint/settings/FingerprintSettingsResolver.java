/*
 * Contract that turns a FingerprintSettingsAction into an intent opening
 * FingerprintSettingsFragment, keyed by a fixed tag.
 */
package app.fingerprint.settings;

import android.content.Context;
import android.content.Intent;

import app.fragments2.ActivityIntents;
import app.result.BaseFragmentResultContract;
import app.window.ManagerHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FingerprintSettingsResolver extends BaseFragmentResultContract<FingerprintSettingsAction, Void, ManagerHolder> {
    @Override // app.result.BaseFragmentResultContract
    @NotNull
    public String getUniqueTag() {
        // The tag is a constant string, so every instance of this contract shares the same key.
        return "FINGERPRINT_SETTINGS_TAG";
    }

    @Override // app.result.BaseFragmentResultContract
    @NotNull
    public Intent createIntent(@NotNull FingerprintSettingsAction caller) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        Context context = this.getActionHelper().getManager().getContext();
        // The context comes from the helper's manager. The arguments come from a fresh fragment
        // built with the no-argument constructor, because the action carries no data.
        return ActivityIntents.createFragmentIntentWithArgs(context, FingerprintSettingsFragment.class, new FingerprintSettingsFragment().getArguments());
    }
}
