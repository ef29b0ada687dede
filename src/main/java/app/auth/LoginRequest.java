/*
 * Builds a LOGIN post from a password, a first-login flag and an app id, plus three values read
 * during construction: the device id from DeviceInfo, the version name from the injected
 * AppConfig, and the language code from the app's static configuration.
 */
package app.auth;

import app.converter.BooleanConverter;
import app.converter.StringConverter;
import app.util2.DeviceInfo;
import app.session.AppConfig;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.io.PackagePostQuery;

import javax.inject.Inject;

public class LoginRequest extends PackagePostQuery {
    public static final String REQUEST_NAME = "LOGIN";

    @Inject
    public AppConfig applicationInfo;

    public LoginRequest(String aPassword, boolean isFirtLogin, String appID) throws Exception {
        super(REQUEST_NAME, 6);

        // These three values are read on every construction, so requests built at different times
        // can carry different values.
        String did = DeviceInfo.getDeviceId();
        String vCode = applicationInfo.getVersionName();
        String model = eMobileBankingApp.getStaticConfiguration().getLanguageCode();

        setParameter(LoginParams.APP_ID, appID);
        setParameter(LoginParams.DEVICE_TOKEN, did);
        setParameter(LoginParams.DEVICE_ID, vCode);
        setParameter(LoginParams.DEVICE_MODEL, model);
        setParameter(LoginParams.PASSWORD, aPassword);
        // FIRST_LOGIN goes through BooleanConverter at slot 5, the last of the six slots declared
        // in the super call. The password is stored as given, with no ByteEncoder step.
        setParameter(LoginParams.FIRST_LOGIN, isFirtLogin);
    }

    public interface LoginParams {
        StringConverter APP_ID = new StringConverter(0);
        StringConverter DEVICE_TOKEN = new StringConverter(1);
        StringConverter DEVICE_ID = new StringConverter(2);
        StringConverter DEVICE_MODEL = new StringConverter(3);
        StringConverter PASSWORD = new StringConverter(4);
        BooleanConverter FIRST_LOGIN = new BooleanConverter(5);
    }
}
