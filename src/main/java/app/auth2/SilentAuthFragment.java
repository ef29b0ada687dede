/*
 * Sends one authorization post for the first entry of the fragment's authorization data, on first
 * creation only. onCreate builds the request repository, binds a presenter for each of the OK and
 * auth result types, and registers the digest-signing callback. onActivityCreated then either
 * signs the entry's data digest first or posts at once. A signed digest comes back through that
 * callback, which feeds the signature into the same send path. So every send goes through
 * sendAuthorizeOperation and needs authorizeRepository to exist already.
 */
package app.auth2;

import android.os.Bundle;

import app.action.ActionCallback;
import app.auth.digest.SignAuthDigestAction;
import app.auth.digest.SignedDigest;
import app.communication.response.ResponseResultFactory;
import app.communication3.CommunicationTaskView;
import app.communication3.PostRequests;
import app.progress3.DelegatingProgressManager;
import app.progress3.ProgressDialogFragment;
import app.cache.FlagPair;
import app.ui.result.AuthResultPresenter;
import app.ui.result.OkResultPresenter;
import app.window.SimpleWindow2;

import com.dorrebex.android.modules.authorization.AuthorizationDataSet;
import com.dorrebex.android.posts.authorizeoperation.AuthorizeOperationPost;
import com.dorrebex.datatypes.Base64;
import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.utils.annotations.Parameter;

public class SilentAuthFragment extends SimpleWindow2
{
    public static final String REPOSITORY_TAG = "SILENT_AUTH_REPOSITORY";

    @Parameter("AUTH_DATA") protected AuthorizationDataSet authorizationData;

    public CommunicationTaskView<Void, AuthorizeOperationPost> authorizeRepository;

    /**
     * Builds the post from the first authorization table entry's object id plus the optional code,
     * signature and parameters. A null code becomes a null char array, not an empty one.
     */
    private void sendAuthorizeOperation (AuthorizationDataSet dataSet, String code, Base64 signature, Dictionary parameters)
    {
        char[] codeChars = code != null ? code.toCharArray() : null;
        String id = dataSet.getData().getAuthorizationTable().getFirst().getObjID();
        AuthorizeOperationPost authorizePost = new AuthorizeOperationPost().setOpNumber(id).setCode(new SecureCharSequence(codeChars)).setSignature(signature)
                .setParameters(parameters);
        authorizeRepository.execute(authorizePost, FlagPair.DEFAULT);
    }

    /**
     * Static route to the private send method, called from the digest-signing callback with this
     * fragment.
     */
    public static void submitAuthorization (SilentAuthFragment f, AuthorizationDataSet dataSet, String code, Base64 signature, Dictionary parameters)
    {
        f.sendAuthorizeOperation(dataSet, code, signature, parameters);
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        setProgressManager(ProgressDialogFragment.newInstance(getActivity()));
        getManager().getResultHandler().setCommunicationMode(getProgressManager(), null);
        // Runs only on first creation, so a restored fragment does not request the authorization
        // again.
        if (savedInstanceState == null)
        {
            // With a data digest, the progress lock is held until the signing callback releases it
            // and posts with the signature. Without one, the post goes out with no code, signature
            // or parameters.
            if (authorizationData.getData().getAuthorizationTable().getFirst().getDataDigest() != null)
            {
                ((DelegatingProgressManager) getProgressManager()).acquire();
                getActionProvider().execute(new SignAuthDigestAction(authorizationData, null));
            }
            else
                sendAuthorizeOperation(authorizationData, null, null, null);
        }
    }

    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        authorizeRepository = PostRequests.createVoidRequest(this, REPOSITORY_TAG);
        authorizeRepository.forCaller(ResponseResultFactory.OkResult.class).bindFor(this).setClass(OkResultPresenter.class);
        authorizeRepository.forCaller(ResponseResultFactory.AuthResult.class).bindFor(this).setClass(AuthResultPresenter.class);

        getActionProvider().forAction(SignAuthDigestAction.class).setCallback(new ActionCallback<SignAuthDigestAction, SignedDigest> ()
        {
            @Override
            public void onResult (SignAuthDigestAction action, SignedDigest signedDigest)
            {
                ((DelegatingProgressManager) getProgressManager()).release();
                submitAuthorization(SilentAuthFragment.this, action.getDataSet(), action.getAuthorizationId(), signedDigest.digest, null);
            }
        });
    }

}
