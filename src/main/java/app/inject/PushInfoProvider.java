package app.inject;

/**
 * Supplies the push notification identifiers that PlatformInfo sends to the server.
 */
public interface PushInfoProvider {
    /** Push device id currently registered at the server, or null. */
    String getActualPushDeviceId();

    /** Push device id to register in place of the actual one, or null. */
    String getNewPushDeviceId();

    /** Registration id received from the push service, or null. */
    String getPushRegistrationId();
}
