/*
 * Field-less request that FingerprintSettingsResolver turns into an intent for
 * FingerprintSettingsFragment. Void means it returns no value.
 */
package app.fingerprint.settings;

import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;

@DefaultResolver(FingerprintSettingsResolver.class)
public final class FingerprintSettingsAction implements Action2<Void> {
}
