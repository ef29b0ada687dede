/*
 * Builds the APP_ACTV post and fills all eight declared slots. The caller supplies the app id,
 * password and phone number. The constructor adds the version name from the injected AppConfig, a
 * fixed client code, the device id and Build.MODEL, and sets an empty extra string.
 * ActivateAppRequestMembersInjector supplies the AppConfig together with other fields.
 */
package app.auth;

import android.os.Build;

import app.converter.StringConverter;
import app.util2.DeviceInfo;
import app.session.AppConfig;
import eu.pelravex.model.io.PackagePostQuery;

import javax.inject.Inject;

public class eActivatePost extends PackagePostQuery {

    @Inject
    public AppConfig applicationInfo;

    public static final String REQUEST_NAME = "APP_ACTV";

    public eActivatePost(String aID, String aPassword, String aPhoneNumber) throws Exception {
        super(REQUEST_NAME, 8);

        String vName = applicationInfo.getVersionName();
        String did = DeviceInfo.getDeviceId();

        setParameter(ActivateAppParams.APP_ID, aID);
        setParameter(ActivateAppParams.PASSWORD, aPassword);
        setParameter(ActivateAppParams.PHONE_NUMBER, aPhoneNumber);
        setParameter(ActivateAppParams.DEVICE_ID, vName);
        // This fixed client code is the same literal eHelloPost sends.
        setParameter(ActivateAppParams.CLIENT_CODE, "AD016");
        setParameter(ActivateAppParams.CRYPTO_INFO, did);
        setParameter(ActivateAppParams.MODEL, Build.MODEL);
        // EXTRA is set to an empty string rather than left unset, so slot 7 is filled on every
        // construction.
        setParameter(ActivateAppParams.EXTRA, "");
    }


    public interface ActivateAppParams {
        StringConverter APP_ID = new StringConverter(0);
        StringConverter PASSWORD = new StringConverter(1);
        StringConverter PHONE_NUMBER = new StringConverter(2);
        StringConverter DEVICE_ID = new StringConverter(3);
        StringConverter CLIENT_CODE = new StringConverter(4);
        StringConverter CRYPTO_INFO = new StringConverter(5);
        StringConverter MODEL = new StringConverter(6);
        StringConverter EXTRA = new StringConverter(7);
    }

}
