/*
 * Hosts one step of an operation authorization. It reads the authorization, summary and button
 * data sets bound as parameters, picks a child screen from the authorization type of the first
 * table entry, and sends the authorize request. onCreate sets the title, builds the request task
 * with its result and error handlers, obtains the forwarding helper and registers the
 * digest-signing callback. onCreateView then either relinks a restored child or opens a new one.
 * Children call back through the data provider interface into submitToken, which either signs the
 * data digest first or posts the request at once; a child's result reaches resultListener, which
 * sets this window's result code.
 */
package app.authorization4;

import app.action.ActionCallback;
import app.activityresult.ResultCallback;
import app.auth.digest.SignAuthDigestAction;
import app.auth.digest.SignedDigest;
import app.cache.FlagPair;
import app.communication.response.ResponseResultFactory.AuthResult;
import app.communication.response.ResponseResultFactory.OkResult;
import app.communication3.CommunicationTaskView;
import app.communication3.PostRequests;
import app.fragments2.ForwardingFragment;
import app.progress3.DelegatingProgressManager;
import app.progress3.ProgressDialogFragment;
import app.ui.presenter.StepErrorHandler;
import app.ui.presenter.StepResultHandler;
import app.window.SimpleWindow2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.dorrebex.android.modules.authorization.Authorization;
import com.dorrebex.android.modules.authorization.AuthorizationData;
import com.dorrebex.android.modules.authorization.AuthorizationDataSet;
import com.dorrebex.android.modules.authorizationsummary.AuthorizationSummaryDataSet;
import com.dorrebex.android.modules.temporarydata.TemporaryDataDataSet;
import com.dorrebex.android.posts.authorizeoperation.AuthorizeOperationPost;
import com.dorrebex.datatypes.Base64;
import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.finance.legacy.banking_base_lib.R;
import eu.pelravex.utils.annotations.Parameter;

/**
 * Acts as the data provider for its child fragments, so every child reads the same three data sets
 * this window was given.
 */
public class AuthorizationFragment extends SimpleWindow2 implements AuthorizationDataProvider {
    /**
     * View that is a root view for this fragment
     */
    public View rootView;

    /**
     * AuthorizationDataSet contains information about currently displaying authorization data.
     */
    @Parameter("AUTH_DATA")
    protected AuthorizationDataSet authorizationData;

    /**
     * Contains the summary data of the authorization.
     */
    @Parameter("SUMMARY_DATA")
    protected AuthorizationSummaryDataSet summaryData;

    /**
     * Contains the data of the buttons.
     */
    @Parameter("BUTTONS_DATA")
    protected TemporaryDataDataSet buttonsData;

    /**
     * Tag for the nested content fragment
     */
    public static final String CONTENT_TAG = "CONTENT_AUTH";

    /**
     * Tag under which the content fragment is registered for results
     */
    public static final String AUTH_FRAGMENT_TAG = "TAG_AUTH_FRAG";

    /**
     * Handler of the confirm action
     */
    public CommunicationTaskView<Void, AuthorizeOperationPost> repository;

    /**
     * Child forwarding fragment obtained in onCreate under RESULT_HELPER_KEY; openContentFragment
     * links each new child to it, which works because onCreate runs before onCreateView opens a
     * child.
     */
    public ForwardingFragment resultHelper2;
    /**
     * Copies a result code from a linked child or from the error handler registration into this
     * window; the intent data is ignored.
     */
    public ResultCallback resultListener = new ResultCallback() {
        @Override
        public void onResult(int resultCode, Intent data) {
            setResultCode(resultCode);
        }
    };

    /**
     * Key under which resultListener is registered with the error handler in onCreate.
     */
    public static final String AUTH_FRAGMENT_HANDLER_KEY = "AUTH_FRAG_HANDLER";
    /**
     * Tag of the forwarding helper child fragment.
     */
    public static final String RESULT_HELPER_KEY = "RESULT_HELPER";
    /**
     * Key the void post request task is created under.
     */
    public static final String AUTH_REPOSITORY_KEY = "AUTH_REPOSITORY";

    /**
     * Called from onCreate with the first authorization's title; TextUtils.isEmpty treats null and
     * an empty string alike, so both take the default resource.
     */
    @Override
    public void onChanged(@Nullable String newTitle) {
        if (TextUtils.isEmpty(newTitle)) {
            // fall back to the default title when the given one is empty
            super.setWindowTitleRes(R.string.SUMMARY_TITLE);
        } else {
            super.onChanged(newTitle);
        }
    }

    /**
     * The three getters return the parameter-bound data sets as they are, which may be null;
     * RegulationFragment and SummaryFragment check for null before reading them.
     */
    @Override
    public TemporaryDataDataSet getTemporaryDataSet() {
        return buttonsData;
    }

    @Override
    public AuthorizationDataSet getAuthorizationDataSet() {
        return authorizationData;
    }

    @Override
    public AuthorizationSummaryDataSet getAuthorizationSummaryDataSet() {
        return summaryData;
    }

    /**
     * Opens fragment from fragment manager
     *
     * @param nextChild the next fragment which will be opened
     */
    public void openContentFragment(AuthorizationFragmentBase nextChild) {
        // The child keeps a direct reference to this provider for callbacks such as submitToken;
        // restoreContentFragment sets it again on a restored child, because a recreated fragment
        // instance does not carry it.
        nextChild.setDataProvider(this);

        // The argument keys match this window's @Parameter names, so the child can be given the
        // same data sets through its own arguments.
        Bundle args = new Bundle();
        args.putSerializable("AUTH_DATA", authorizationData);
        args.putSerializable("SUMMARY_DATA", summaryData);
        args.putSerializable("BUTTONS_DATA", buttonsData);
        nextChild.setArguments(args);

        // Links the child to the forwarding helper under AUTH_FRAGMENT_TAG so that its result is
        // delivered to resultListener.
        getManager().getErrorHandler().linkTargetFragment(AUTH_FRAGMENT_TAG, resultHelper2, nextChild, resultListener);

        // replace leaves only the new child in authorization_content, and CONTENT_TAG is how
        // restoreContentFragment finds it after recreation.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.authorization_content, nextChild, CONTENT_TAG);
        transaction.commit();
    }

    /**
     * Chooses the child from the first authorization's type: NONE shows the summary, TEXTFIELD a
     * token input and TERMS the regulation screen, while SILENT opens no screen at all.
     */
    public void selectContentFragment() {
        AuthorizationFragmentBase nextChild = null;
        switch (authorizationData.getData().getAuthorizationTable().getFirst().getAuthorizationType()) {
            case NONE:
                nextChild = new SummaryFragment();
                break;
            case TEXTFIELD:
                nextChild = new TokenInputFragment();
                break;
            case TERMS:
                nextChild = new RegulationFragment();
                break;
            case SILENT:
                // A null token sets no code on the request; if the authorization carries a data
                // digest it is still signed first.
                submitToken(null);
                return;
            default:
                break;
        }
        openContentFragment(nextChild);
    }

    /**
     * The flag tells whether onCreateView received saved state; if so, the child manager has
     * already restored the tagged child and only its provider link is renewed. If no tagged child
     * is found, nothing is opened.
     */
    public final void restoreContentFragment(boolean savedInstanceState) {
        if (savedInstanceState) {
            // restore existing fragment because it is already opened due to fragment's state restoration
            AuthorizationFragmentBase fragment = (AuthorizationFragmentBase) getChildFragmentManager().findFragmentByTag(CONTENT_TAG);
            if(fragment != null) {
                fragment.setDataProvider(this);
            }
            return;
        }
        selectContentFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog progress manager is set here before being handed to the result handler; the
        // signing path casts it to DelegatingProgressManager to acquire and release it.
        setProgressManager(ProgressDialogFragment.newInstance(getActivity()));

        getManager().getResultHandler().setCommunicationMode(getProgressManager(), null);

        getManager().getResultHandler().setCommunicationMode(getProgressManager(), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setHasOptionsMenu(false);
        // authorizationData must be non-null by this point, since the title is read from the first
        // entry of its authorization table.
        AuthorizationData data = authorizationData.getData();
        onChanged(data.getAuthorizationTable().getFirst().getTitle());

        // The request task is created under AUTH_REPOSITORY_KEY; an OkResult response is handled
        // by StepResultHandler and an AuthResult by StepErrorHandler, both bound to this window.
        repository = PostRequests.createVoidRequest(this, AUTH_REPOSITORY_KEY);
        repository.forCaller(OkResult.class).bindFor(this).setClass(StepResultHandler.class);
        repository.forCaller(AuthResult.class).bindFor(this).setClass(StepErrorHandler.class);

        resultHelper2 = ForwardingFragment.findOrAddChild(this, RESULT_HELPER_KEY);

        // Once the signature is ready, the progress acquired in submitToken is released and the
        // request is sent through submit with the signed digest and no parameters.
        getActionProvider().forAction(SignAuthDigestAction.class).setCallback(new ActionCallback<SignAuthDigestAction,
                SignedDigest>() {
            @Override
            public void onResult(SignAuthDigestAction action, SignedDigest result) {
                ((DelegatingProgressManager) getProgressManager()).release();
                submit(AuthorizationFragment.this, action.getDataSet(), action.getAuthorizationId(),
                        result.digest, null);
            }
        });

        // register handler for child fragment key so we can react to its result
        getManager().getErrorHandler().register(AUTH_FRAGMENT_HANDLER_KEY, resultListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the child goes into authorization_content of this layout, and
        // rootView supplies the window token that hideKeyboard needs.
        rootView = inflater.inflate(R.layout.authorization_manager_layout, null);
        // A non-null bundle means the window is being recreated, so the child already exists.
        restoreContentFragment(savedInstanceState != null);

        return rootView;
    }

    @Override
    public void submitToken(String token) {
        hideKeyboard();

        if (authorizationData.getData().getAuthorizationTable().getFirst().getDataDigest() != null) {
            // the digest is signed first, the authorization is sent once the signature is ready
            ((DelegatingProgressManager) getProgressManager()).acquire();
            getActionProvider().execute(new SignAuthDigestAction(authorizationData, token));
        } else {
            // Without a digest the request goes out directly, with no signature and no parameters.
            AuthorizationFragment.this.submitAuthorization(authorizationData, token, null, null);
        }
    }

    /**
     * Builds the authorize request from the first entry of the given data set: that entry's object
     * id becomes the operation number, while signature and parameters are set as passed, possibly
     * null.
     */
    public final void submitAuthorization(AuthorizationDataSet authorizationDataSet,
                                     String token, Base64 signedDigest, Dictionary authorizationParameters) {
        Authorization authorization = authorizationDataSet.getData().getAuthorizationTable().getFirst();
        String authorizationId = authorization.getObjID();

        final AuthorizeOperationPost request = new AuthorizeOperationPost();
        request.setOpNumber(authorizationId);
        // A null or empty token leaves the code unset; a present token is wrapped as characters in
        // a SecureCharSequence.
        if (!TextUtils.isEmpty(token))
            request.setCode(new SecureCharSequence(token.toCharArray()));
        request.setSignature(signedDigest);
        request.setParameters(authorizationParameters);

        // The outcome arrives through the result and error handlers bound in onCreate.
        repository.execute(request, FlagPair.DEFAULT);
    }

    /**
     * Uses the root view's window token, so it needs onCreateView to have run and the fragment to
     * be attached to an activity.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Static helper that the signing callback uses to reach the given fragment's
     * submitAuthorization.
     */
    public static void submit(AuthorizationFragment fragment, AuthorizationDataSet dataSet, String authorizationId,
                               Base64 signedDigest, Dictionary authorizationParameters) {
        fragment.submitAuthorization(dataSet, authorizationId, signedDigest, authorizationParameters);
    }
}
