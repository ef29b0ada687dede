/*
 * Builds the HELLO post, which declares eleven slots. Both constructors delegate to
 * fillDeviceInfo. It reads a device id, plus the version name and base URL from the injected
 * AppConfig, and the model, OS release and manufacturer from android.os.Build. It then sets slots
 * 0 to 7. Slot 8 is set only when a channel id is given. Slots 9 and 10, extra info and an extra
 * dictionary, are never set in this class.
 */
package app.auth;

import android.os.Build;

import app.converter.DictionaryConverter;
import app.converter.StringConverter;
import app.util2.DeviceInfo;
import app.session.AppConfig;
import eu.pelravex.model.io.PackagePostQuery;

import javax.inject.Inject;

public class eHelloPost extends PackagePostQuery {
    @Inject
    public AppConfig applicationInfo;
    public static final String REQUEST_NAME = "HELLO";

    /**
     * Passes a null channel id, so a request built this way leaves CHANNEL_ID unset.
     */
    public eHelloPost(String appId) throws Exception {
        super(REQUEST_NAME, 11);
        fillDeviceInfo(null, appId);
    }


    /**
     * Public, so it can run again on an existing request; each call reads all values afresh and
     * sets slots 0 to 7 again.
     */
    public void fillDeviceInfo(String aChannelID, String appID) throws Exception {

        // Uses getBestDeviceId, whereas eActivatePost and LoginRequest call getDeviceId.
        final String did = DeviceInfo.getBestDeviceId();
        final String vCode = applicationInfo.getVersionName();
        final String model = Build.MODEL;
        final String version = Build.VERSION.RELEASE;
        final String baseInfo = applicationInfo.getBaseUrl();
        final String manufacturer = Build.MANUFACTURER;

        setParameter(HelloParams.APP_ID, appID);
        setParameter(HelloParams.SESSION_INFO, did);
        setParameter(HelloParams.DEVICE_ID, vCode);
        setParameter(HelloParams.CLIENT_CODE, "AD016");
        setParameter(HelloParams.MODEL, model);
        setParameter(HelloParams.OS_VERSION, version);
        setParameter(HelloParams.BASE_INFO, baseInfo);
        setParameter(HelloParams.MANUFACTURER, manufacturer);

        // Skipping the call for null leaves slot 8 untouched instead of passing null to
        // setParameter.
        if (aChannelID != null) {
            setParameter(HelloParams.CHANNEL_ID, aChannelID);
        }
    }

    /**
     * Behaves like the one-argument constructor when aChannelID is null.
     */
    public eHelloPost(String aChannelID, String appId) throws Exception {
        super(REQUEST_NAME, 11);
        fillDeviceInfo(aChannelID, appId);
    }

    public interface HelloParams {
        StringConverter APP_ID = new StringConverter(0);
        StringConverter SESSION_INFO = new StringConverter(1);
        StringConverter DEVICE_ID = new StringConverter(2);
        StringConverter CLIENT_CODE = new StringConverter(3);
        StringConverter MODEL = new StringConverter(4);
        StringConverter OS_VERSION = new StringConverter(5);
        StringConverter BASE_INFO = new StringConverter(6);
        StringConverter MANUFACTURER = new StringConverter(7);
        StringConverter CHANNEL_ID = new StringConverter(8);
        StringConverter EXTRA_INFO = new StringConverter(9);
        DictionaryConverter EXTRA_PARAM = new DictionaryConverter(10);
    }
}
