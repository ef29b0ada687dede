/*
 * Holds session state: the communication type, the current Profile and a ready flag. Only profile
 * changes are announced, through a local broadcast that carries no extras, so receivers read the
 * new value with getProfile.
 */
package app.session;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util2.AppContext;

import com.dorrebex.android.modules.profile.Profile;

import eu.pelravex.android.finance.communication.CommunicationType;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProfileManager {

    public static final String PROFILE_CHANGED_BROADCAST = "APP_PROFILE_CHANGED_BROADCAST";

    /**
     * Starts as SERVER until setCommunicationType changes it; a change is not broadcast.
     */
    public CommunicationType communicationType = CommunicationType.SERVER;
    public Profile profile;
    /**
     * Set only through setReady; nothing in this class sets it on its own.
     */
    public boolean ready;

    @Inject
    public ProfileManager() {

    }

    @NonNull
    public CommunicationType getCommunicationType() {
        return communicationType;
    }

    @Nullable
    public Profile getProfile() {
        return profile;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean hasProfile() {
        return getProfile() != null;
    }

    public void setCommunicationType(CommunicationType communicationType) {
        this.communicationType = communicationType;
    }

    @Deprecated
    public void setProfile(Profile profile) {
        updateProfile(profile);
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Broadcasts on every call, including a null profile or the same profile again, using the
     * application context from AppContext.
     */
    public void updateProfile(Profile profile) {
        this.profile = profile;
        Intent i = new Intent(PROFILE_CHANGED_BROADCAST);
        LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(i);
    }
}
