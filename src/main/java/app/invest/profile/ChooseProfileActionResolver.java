/*
 * Chooses the profile the session uses and delivers it to the action's callback. initialize must
 * run first, because it binds the repository, injects dependencies, routes OK results to
 * ProfileOkHandler and registers a window-result callback. execute then takes the profiles from
 * the package cache. On a cache miss it queries the repository, and the update comes back through
 * onProfileUpdate. handlePackage either picks a profile itself or launches a selection window for
 * a result. Every path ends in useProfile, which stores the profile in sessionInfo and then calls
 * deliverResult. profileCandidate is shared between handlePackage and ProfileOkHandler.
 */
package app.invest.profile;

import app.action.dispatch.BaseActionResolver;
import app.action4.ActionHandler;
import app.action.ResultCallback;
import app.cache.FlagPair;
import app.cache.PackageCache;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory.OkResult;
import app.communication3.PostCommunicationTask;
import app.di.ComponentRegistry;
import app.repository.binding.RepositoryInstanceBinder;
import app.repository.query.TargetedPackageMapQuery;
import app.request.PackageRequest;
import app.result.IntentResults;
import app.session.ProfileManager;
import app.ui.util.WindowLauncher;
import app.window.ManagerHolder;
import app.window5.WindowProviderFactory;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrebex.android.modules.profile.Profile;
import com.dorrebex.android.modules.profile.ProfilePackage;
import com.dorrebex.android.posts.chooseprofile.ChooseProfilePost;

import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryInstance;
import eu.pelravex.android.finance.repository.builder.annotations.RepositoryUpdate;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.model.data.TableImpl;
import eu.pelravex.utils.annotations.SaveState;

import javax.inject.Inject;

public class ChooseProfileActionResolver extends BaseActionResolver<ProfileActionResolver, Profile, ManagerHolder> {

    public static final String PROFILE_TAG = "PROFILE";
    public static final String CHOOSE_PROFILE_INTENT_TAG = "CHOOSE_PROFILE_INTENT";
    /**
     * Created in initialize by the window provider under "CHOOSE_PROFILE"; its OkResult responses
     * are handled by ProfileOkHandler.
     */
    public PostCommunicationTask<PackageMap, ChooseProfilePost> chooseProfileRequest;
    /**
     * Last value returned by pickProfile, or null when none could be chosen; ProfileOkHandler
     * later reads it again.
     */
    @SaveState("PROFILE_CANDIDATE")
    protected Profile profileCandidate;
    /**
     * Wired by RepositoryInstanceBinder in initialize; updates tagged PROFILE_TAG arrive at
     * onProfileUpdate.
     */
    @RepositoryInstance(tag = PROFILE_TAG)
    protected TargetedPackageMapQuery profileRepository;
    @Inject
    public PackageCache cacheManager;
    @Inject
    public ProfileManager sessionInfo;

    /**
     * Returns the only profile when the table holds exactly one, even if it is not flagged
     * default. Otherwise returns the first default profile in table order, or null. Example: three
     * profiles with the second flagged default gives the second; two non-default profiles give
     * null; a null package gives null.
     */
    @Nullable
    public Profile pickProfile(@Nullable ProfilePackage profilePackage) {
        if (profilePackage != null) {
            TableImpl<Profile> relationTable = profilePackage.getData().getProfiles();
            if (relationTable.size() == 1) {
                return relationTable.getFirst();
            }
            for (Profile record : relationTable) {
                if (record.getIsDefault()) {
                    return record;
                }
            }
        }
        return null;
    }

    @Override
    public void initialize(ResultCallback<Profile> callback, ManagerHolder helper) {
        this.callback = callback;
        this.helper = helper;
        // Binding wires profileRepository and injection fills cacheManager and sessionInfo;
        // execute and the update callback rely on both.
        RepositoryInstanceBinder.bindInstances(this, helper);
        ComponentRegistry.inject(this);
        chooseProfileRequest = WindowProviderFactory.createWindowProvider(helper, "CHOOSE_PROFILE");
        chooseProfileRequest.forCaller(OkResult.class).handleWith(ProfileOkHandler.class, this);
        // Uses the same tag that handlePackage passes to launchForResult, so the profile picked in
        // the window is routed back to useProfile.
        getActionHelper().getManager().getErrorHandler().register(CHOOSE_PROFILE_INTENT_TAG, new app.activityresult.ResultCallback() {
            @Override
            public void onResult(int resultCode, Intent data) {
                useProfile(IntentResults.getResultOfType(data, Profile.class));
            }
        });
    }

    @Override
    public void execute(ProfileActionResolver input) {
        // Use the cached profiles when present, otherwise fetch them
        ProfilePackage profileView = (ProfilePackage) cacheManager.getCachedPackage(new PackageRequest());
        // Nothing is delivered on this path; the query result comes later through onProfileUpdate,
        // which runs the same handlePackage step.
        if (profileView == null) {
            profileRepository.queryPackage(new PackageRequest(), FlagPair.DEFAULT);
            return;
        }
        handlePackage(profileView);
    }

    public final void handlePackage(ProfilePackage profileView) {
        // Stored in the field before branching so that ProfileOkHandler can apply the same
        // candidate later; a null result is stored too.
        profileCandidate = pickProfile(profileView);
        if (profileCandidate != null) {
            useProfile(profileCandidate);
        } else {
            // No profile could be chosen automatically, so let the user pick one
            Intent intent = WindowLauncher.createIntent(eWindowManager.forWindow(-5), getActionHelper().getManager().getContext());
            getActionHelper().getManager().getErrorHandler().launchForResult(CHOOSE_PROFILE_INTENT_TAG, intent, null);
        }
    }

    /**
     * The session is updated before the result is delivered, so a callback that reads sessionInfo
     * already sees the new profile.
     */
    public final void useProfile(Profile profile) {
        sessionInfo.updateProfile(profile);
        deliverResult(profile);
    }

    /**
     * On an OK response, delivers a ProcessMode(true) and then applies the saved profileCandidate
     * through useProfile.
     */
    public class ProfileOkHandler extends ActionHandler<OkResult, ProcessMode, ManagerHolder> {
        private ProfileOkHandler() {
        }

        @Override
        public void onSuccess(OkResult okAction) {
            deliverResult(new ProcessMode(true));
            useProfile(profileCandidate);
        }
    }

    /**
     * Repository update entry for PROFILE_TAG; it treats a fetched package the same way execute
     * treats a cached one.
     */
    @RepositoryUpdate(tag = PROFILE_TAG)
    public void onProfileUpdate(@NonNull ProfilePackage profileView) {
        handlePackage(profileView);
    }

}
