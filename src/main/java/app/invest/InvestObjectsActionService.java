/*
 * Sends an execute-action-on-objects request to the server. executeObjectsAction builds an
 * ExecuteActionOnObjectsPost from the object type, ids and action, and picks its post name. It
 * then wraps the post in a PackagePostQuery, attaches the caller's listener and sends it.
 */
package app.invest;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.executeactiononobjects.BusinessAction;
import com.dorrebex.android.posts.executeactiononobjects.ExecuteActionOnObjectsPost;
import com.dorrebex.datatypes.CommunicationList;

import app.communication2.CommunicationListener;
import app.query2.RemoteQueriesImpl;
import app.session.ProfileManager;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;
import eu.pelravex.model.io.PackagePostQuery;
import eu.pelravex.model.io.eQuery;

import java.util.Arrays;

public class InvestObjectsActionService extends RemoteQueriesImpl {
    public InvestObjectsActionService(ProfileManager sessionInfo) {
        super(sessionInfo);
    }

    @Override
    public void executeObjectsAction(CommunicationListener listener, BusinessAction action, ObjectType objectType, String[] objectIdList) {
        // The MOVE post name is used only when all three conditions hold. For example, a MOVE on
        // any other object type, or any action while the session is not ready, goes out as
        // OBJECTS_EXECUTE_ACTION.
        String postName = (this.session.isReady() && action == BusinessAction.MOVE && objectType == ObjectType.GENERAL_ORDER) ? "OBJECTS_EXECUTE_ACTION_MOVE" : "OBJECTS_EXECUTE_ACTION";
        // Arrays.asList throws NullPointerException for a null objectIdList; an empty array yields
        // an empty id list.
        PostInfoImpl post = new ExecuteActionOnObjectsPost().setObjectType(objectType).setObjectIDs(new CommunicationList<>(Arrays.asList(objectIdList))).setAction(action);
        eQuery query = new PackagePostQuery(post.setName(postName));
        query.queryListener = listener;
        query.sendRequest(false);
    }
}
