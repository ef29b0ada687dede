/*
 * Supplies a DeviceSecurityStatus; the Nullable annotation lets implementations return null.
 */
package app.query.builder;

import androidx.annotation.Nullable;

import eu.pelravex.android.finance.communication.query.serializer.request.DeviceSecurityStatus;

public interface SecurityStatusProvider {

    @Nullable
    DeviceSecurityStatus getSecurityStatus();
}
