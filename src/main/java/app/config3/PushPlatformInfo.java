/*
 * Extends PlatformInfo so that, each time it is prepared for serialization, the push registration
 * ids kept in NotificationPreferences are copied into its inherited actualPushDeviceId and
 * newPushDeviceId fields. beforeSerialization runs the parent's preparation first and then
 * updateRegistrationIds. That method finds PreferencesHolder in ComponentRegistry and reads the
 * ids through its PrefsFactory. copy goes through the second constructor, so a copy made with
 * another DeviceSecurityStatus is still a PushPlatformInfo and still refreshes the ids.
 */
package app.config3;

import android.text.TextUtils;

import app.di.ComponentRegistry;
import app.device.DeviceId;
import app.inject.DictionarySource;
import app.preferences.NotificationPreferences;
import app.storage.PreferencesHolder;
import app.session.AppConfig;

import eu.pelravex.android.finance.communication.query.serializer.request.DeviceSecurityStatus;
import eu.pelravex.android.finance.communication.query.serializer.request.PlatformInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PushPlatformInfo extends PlatformInfo {

    public PushPlatformInfo(@NotNull AppConfig applicationInfo, @NotNull DictionarySource otherData, @NotNull DeviceId uniqueDeviceId) {
        super(applicationInfo, otherData, uniqueDeviceId);
        Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
        Intrinsics.checkNotNullParameter(otherData, "otherData");
        Intrinsics.checkNotNullParameter(uniqueDeviceId, "uniqueDeviceId");
    }

    /**
     * Fails through checkNotNull when ComponentRegistry returns no PreferencesHolder. When
     * NotificationPreferences is null, both fields keep their earlier values. Example: last "A"
     * and actual "B" give actual "A" and new "B". A last id that is empty or equal to "B" gives
     * actual "B" and new "".
     */
    public final void updateRegistrationIds() {
        PreferencesHolder plusComponent = ComponentRegistry.get(PreferencesHolder.class);
        Intrinsics.checkNotNull(plusComponent);
        NotificationPreferences preferences = plusComponent.getPreffer().getPrefs(NotificationPreferences.class);
        if (preferences != null) {
            String newPushDeviceIdValue;
            String actualPushDeviceIdValue;
            // A stored previous id that differs from the current one is reported as the actual id, the current one as the new id
            if (!TextUtils.isEmpty(preferences.getLastRegistrationId())
                    && preferences.getLastRegistrationId().compareTo(preferences.getActualRegistrationId()) != 0) {
                newPushDeviceIdValue = preferences.getActualRegistrationId();
                actualPushDeviceIdValue = preferences.getLastRegistrationId();
            } else {
                newPushDeviceIdValue = "";
                actualPushDeviceIdValue = preferences.getActualRegistrationId();
            }
            actualPushDeviceId = actualPushDeviceIdValue;
            newPushDeviceId = newPushDeviceIdValue;
        }
    }

    @Override
    public void beforeSerialization() {
        super.beforeSerialization();
        updateRegistrationIds();
    }

    @Override
    @NotNull
    public PlatformInfo copy(@Nullable DeviceSecurityStatus deviceSecurityStatus) {
        return new PushPlatformInfo(this, deviceSecurityStatus);
    }

    public PushPlatformInfo(@NotNull PlatformInfo platformInfo, @Nullable DeviceSecurityStatus deviceSecurityStatus) {
        super(platformInfo, deviceSecurityStatus);
        Intrinsics.checkNotNullParameter(platformInfo, "platformInfo");
    }
}
