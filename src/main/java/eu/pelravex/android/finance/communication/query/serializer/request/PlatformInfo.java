/*
 * Describes the device and app on each request as the "pi" XML element. The public constructors
 * read version, base URL and app id from AppConfig, model and manufacturer from android.os.Build,
 * and an id from DeviceId. One of them also takes push ids from a PushInfoProvider, and all of
 * them funnel into the private constructor. Simple calls beforeSerialization before writing, which
 * refreshes appId and pulls otherData from the DictionarySource. copy builds a new instance that
 * reuses every field of this one except the security status.
 */
package eu.pelravex.android.finance.communication.query.serializer.request;

import app.device.DeviceId;
import app.inject.DictionarySource;
import app.inject.PushInfoProvider;
import app.session.AppConfig;

import android.os.Build;

import androidx.annotation.Nullable;

import com.dorrebex.datatypes.Dictionary;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Persist;

@Root(name = "pi")
public class PlatformInfo {
    @Element(name = "a", required = false)
    protected String appId;

    @Element(name = "u", required = false)
    protected String pushRegistrationId;

    @Element(name = "c", required = false)
    protected String actualPushDeviceId;

    @Element(name = "q", required = false)
    protected String newPushDeviceId;

    @Element(name = "ds", required = false)
    protected DeviceSecurityStatus deviceSecurityStatus;

    /**
     * The d, f, m, n, p and v elements are declared without required=false, so Simple fails
     * serialization if any of them is null.
     */
    @Element(name = "d")
    protected String deviceName;

    @Element(name = "f")
    protected String manufacturer;

    @Element(name = "i", required = false)
    protected String deviceId;

    @Element(name = "m")
    protected String phoneModel;

    @Element(name = "n")
    protected String applicationName;

    @Element(name = "p")
    protected String platformCode;

    @Element(name = "k", required = false)
    protected Dictionary otherData;

    @Element(name = "v")
    protected String applicationVersion;

    /**
     * These three fields have no Simple annotation and are not written. They are used only to
     * refresh appId and otherData before serialization and to answer getUniquePhoneID.
     */
    private AppConfig applicationInfo;
    private DeviceId uniqueDeviceId;

    private DictionarySource additionalInfo;

    public PlatformInfo(AppConfig applicationInfo, DictionarySource additionalInfo, DeviceId deviceId) {
        // The base URL goes into applicationName, and Build.MODEL fills both phoneModel and
        // deviceName. The push ids, otherData and the security status start as null.
        this(applicationInfo.getVersionName(),
                "AD016",
                getDeviceName(),
                applicationInfo.getBaseUrl(),
                Build.MANUFACTURER,
                deviceId.getId(),
                getDeviceName(),
                applicationInfo.getAppId(),
                null,
                null,
                null,
                null,
                additionalInfo,
                null,
                applicationInfo, deviceId);
    }

    private PlatformInfo(String applicationVersion, String platformCode, String phoneModel, String applicationName,
                         String manufacturer, String deviceId, String deviceName, String appId,
                         String actualPushDeviceId, String newPushDeviceId, String pushRegistrationId,
                         Dictionary otherData, DictionarySource additionalInfo, DeviceSecurityStatus deviceSecurityStatus,
                         AppConfig applicationInfo, DeviceId uniqueDeviceId) {
        this.applicationVersion = applicationVersion;
        this.platformCode = platformCode;
        this.phoneModel = phoneModel;
        this.applicationName = applicationName;
        this.manufacturer = manufacturer;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.appId = appId;
        this.actualPushDeviceId = actualPushDeviceId;
        this.otherData = otherData;
        this.additionalInfo = additionalInfo;
        this.newPushDeviceId = newPushDeviceId;
        this.pushRegistrationId = pushRegistrationId;
        this.deviceSecurityStatus = deviceSecurityStatus;
        this.applicationInfo = applicationInfo;
        this.uniqueDeviceId = uniqueDeviceId;
    }

    /**
     * Fields are copied by reference, so the copy shares the otherData, additionalInfo,
     * applicationInfo and uniqueDeviceId objects with the source. A null status leaves the "ds"
     * element out.
     */
    public PlatformInfo(PlatformInfo platformInfo, @Nullable DeviceSecurityStatus deviceSecurityStatus) {
        this(platformInfo.applicationVersion,
                platformInfo.platformCode,
                platformInfo.phoneModel,
                platformInfo.applicationName,
                platformInfo.manufacturer,
                platformInfo.deviceId,
                platformInfo.deviceName,
                platformInfo.appId,
                platformInfo.actualPushDeviceId,
                platformInfo.newPushDeviceId,
                platformInfo.pushRegistrationId,
                platformInfo.otherData,
                platformInfo.additionalInfo,
                deviceSecurityStatus,
                platformInfo.applicationInfo,
                platformInfo.uniqueDeviceId
        );
    }

    public PlatformInfo(AppConfig applicationInfo, DictionarySource additionalInfo, DeviceId deviceId,
                        PushInfoProvider pushInfoProvider) {
        // The three-argument constructor must run first because it sets the push ids to null;
        // these lines then replace them with the provider's values.
        this(applicationInfo, additionalInfo, deviceId);
        actualPushDeviceId = pushInfoProvider.getActualPushDeviceId();
        newPushDeviceId = pushInfoProvider.getNewPushDeviceId();
        pushRegistrationId = pushInfoProvider.getPushRegistrationId();
    }

    private String getAppID() {
        return applicationInfo.getAppId();
    }


    private static String getDeviceName() {
        return Build.MODEL;
    }

    /**
     * If an additional info source is present, otherData is read from it before serialization.
     * Without a source, otherData is kept as it is.
     */
    private void prepareOtherData(DictionarySource additionalInfo) {
        if (null != additionalInfo) {
            otherData = additionalInfo.get();
        }
    }

    @Persist
    public void beforeSerialization() {
        appId = getAppID();
        prepareOtherData(additionalInfo);
    }

    public PlatformInfo copy(DeviceSecurityStatus deviceSecurityStatus) {
        return new PlatformInfo(this, deviceSecurityStatus);
    }

    @Nullable
    public DeviceSecurityStatus getDeviceSecurityStatus() {
        return deviceSecurityStatus;
    }

    @Nullable
    public Dictionary getOtherData() {
        return otherData;
    }

    /**
     * Reads from the stored DeviceId on each call, not from the serialized deviceId string.
     */
    public String getUniquePhoneID() {
        return uniqueDeviceId.getId();
    }
}
