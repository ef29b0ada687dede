/*
 * Exposes each authentication and activation step as a method that builds one request object from
 * its arguments and sends it with the caller's MaintenanceListener, so replies arrive through that
 * listener rather than as return values. Some methods wrap an e-prefixed post object in a
 * PackagePostQuery, and others construct a PackagePostQuery subclass directly. Apart from the
 * shared singleton, no state is kept between calls, so the order of the steps is left to the
 * callers.
 */
package app.auth;

import app.communication2.MaintenanceListener;

import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.mobilebanking.io.post.security.eActivationAuthOneStepPost;
import eu.pelravex.mobilebanking.io.post.security.eAuthorizePost;
import eu.pelravex.mobilebanking.io.post.security.eLoginInitPost;
import eu.pelravex.mobilebanking.io.post.security.eLoginType;
import eu.pelravex.model.io.PackagePostQuery;
import eu.pelravex.model.io.eQuery;

public class AuthService {
    /**
     * Public and non-final, so it is the object every getInstance caller shares and can also be
     * assigned directly.
     */
    public static AuthService instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AuthService getInstance() {
        if (instance == null) {
            instance = new AuthService();
        }
        return instance;
    }

    public void login(MaintenanceListener listener,
                      String aID, String aPassword, String aPhoneNumber) throws Exception {
        // Sends an eActivatePost. The ID, password and phone number are passed in this order.
        new eActivatePost(aID, aPassword, aPhoneNumber).sendWithListener(listener);
    }

    /**
     * Sends an AuthActivationRequest, which is built with no arguments.
     */
    public void sendNoArgQuery(MaintenanceListener aListener) throws Exception {
        new AuthActivationRequest().sendWithListener(aListener);
    }

    public void activateAuthOneStep(MaintenanceListener listener, String login, String password, String phoneNumber) throws Exception {
        new PackagePostQuery(new eActivationAuthOneStepPost(login, password, phoneNumber)).sendWithListener(listener);
    }

    /**
     * Same three credentials as activateAuthOneStep, with the Dictionary also handed to the post
     * object.
     */
    public void activateAuthOneStepWithDictionary(MaintenanceListener listener, String login, String password, String phoneNumber, Dictionary dictionary) throws Exception {
        new PackagePostQuery(new eActivationAuthOneStepPost(login, password, phoneNumber, dictionary)).sendWithListener(listener);
    }

    /**
     * Sends an InitActivationRequest carrying only the login.
     */
    public void requestByLogin(MaintenanceListener aListener, String login) throws Exception {
        new InitActivationRequest(login).sendWithListener(aListener);
    }

    /**
     * Unlike the other methods, this one sets queryListener on the query itself and calls
     * sendRequest(false) instead of sendWithListener; it declares no checked exception.
     */
    public void authorize(MaintenanceListener communicationHandler, String operationNumberNotNull, String tpin) {
        eQuery query = new PackagePostQuery(new eAuthorizePost(operationNumberNotNull, tpin));
        query.queryListener = communicationHandler;
        query.sendRequest(false);
    }

    /**
     * Both passwords go to ChangePasswordRequest in the order received, with no transformation
     * here.
     */
    public void changePassword(MaintenanceListener listener, String oldPass, String newPass) {
        new ChangePasswordRequest(oldPass, newPass).sendWithListener(listener);
    }

    public void requestByChannel(MaintenanceListener aListener, String aChannelId) throws Exception {
        new eHelloPost(aChannelId).sendWithListener(aListener);
    }

    /**
     * Sends a LoginRequest built from the password, the first-login flag and the app id.
     */
    public void loginFirstTime(MaintenanceListener listener, String aPassword, boolean isFirtLogin, String appId) throws Exception {
        new LoginRequest(aPassword, isFirtLogin, appId).sendWithListener(listener);
    }

    /**
     * All six arguments are forwarded to LoginAuthRequest in the order received.
     */
    public void loginWithToken(MaintenanceListener aCommunicationHandler, String aLogin, String aEncrypt, String aToken, boolean aIsFirstLogin, String aCaptcha, eLoginType aLoginType) {
        new LoginAuthRequest(aLogin, aEncrypt, aToken, aIsFirstLogin, aCaptcha, aLoginType).sendWithListener(aCommunicationHandler);
    }

    public void initLogin(MaintenanceListener aCommunicationHandler, String aLogin, boolean aIsFirstLogin) {
        new eLoginInitPost(aLogin, aIsFirstLogin).sendWithListener(aCommunicationHandler);
    }

    /**
     * Differs from initLogin only in the extra int passed to the eLoginInitPost constructor.
     */
    public void initLoginWithInfo(MaintenanceListener aCommunicationHandler, String aLogin, boolean aIsFirstLogin, int additionalLoginInfo) {
        new eLoginInitPost(aLogin, aIsFirstLogin, additionalLoginInfo).sendWithListener(aCommunicationHandler);
    }

    public void logout(MaintenanceListener listener) throws Exception {
        new LogoutQuery().sendWithListener(listener);
    }

    /**
     * Sends an EndActivationRequest with no arguments.
     */
    public void fetchStatus(MaintenanceListener aListener) {
        new EndActivationRequest().sendWithListener(aListener);
    }

    /**
     * Sends a ChangePinRequest built from aOtp.
     */
    public void confirmOtp(MaintenanceListener listener, String aOtp) {
        new ChangePinRequest(aOtp).sendWithListener(listener);
    }

    /**
     * Sends a DeactivateTokenRequest built from aAppId.
     */
    public void registerApp(MaintenanceListener listener, String aAppId) {
        new DeactivateTokenRequest(aAppId).sendWithListener(listener);
    }

    public void authenticateToken(MaintenanceListener listener, String aOtp) {
        new TokenAuthQuery(aOtp).sendWithListener(listener);
    }

    public void initToken(MaintenanceListener listener, String aClientID) {
        new TokenInitQuery(aClientID).sendWithListener(listener);
    }

    public void setPassword(MaintenanceListener listener, String newPass) {
        new SetPasswordQuery(newPass).sendWithListener(listener);
    }

    public void setProfile(MaintenanceListener listener, String profileID, boolean aIsDefault) {
        new ProfileQuery(profileID, aIsDefault).sendWithListener(listener);
    }
}
