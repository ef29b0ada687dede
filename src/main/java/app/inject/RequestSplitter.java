/*
 * Turns a list of query elements into one request, either a package request or a single post.
 * toRequest separates PackageInfo and PostInfo elements and chooses a case. Package elements are
 * first passed through the PackageCache together with the stored flags.
 */
package app.inject;

import app.cache.FlagPair;
import app.cache.PackageCache;
import app.query.builder.PackageInfoRequest;
import app.query.builder.PostInfoRequest;
import app.query.builder.QueryElements;
import app.query.builder.QueryUtils;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;

import java.util.List;

/**
 * Class responsible for splitting request
 */
public class RequestSplitter {

    public final PackageCache dispatcher;

    public final FlagPair query;


    public RequestSplitter(PackageCache dispatcher, FlagPair query) {
        this.dispatcher = dispatcher;
        this.query = query;
    }

    public List<PackageInfo> dispatch(List<PackageInfo> pack) {
        // The request carries whatever PackageCache.filterPackages returns for the stored flags,
        // not the raw input list.
        return dispatcher.filterPackages(query, pack);
    }

    public QueryElements toRequest(QueryElements elements) {
        @SuppressWarnings("unchecked")
        List<PackageInfo> pack = QueryUtils.filterElements(elements, PackageInfo.class);
        @SuppressWarnings("unchecked")
        List<PostInfo> post = QueryUtils.filterElements(elements, PostInfo.class);
        // Cases are checked in order. Both kinds present fails. Packages alone become a filtered
        // PackageInfoRequest, and neither kind gives an empty PackageInfoRequest. More than one
        // post fails, and exactly one post becomes a PostInfoRequest. For example, [post] gives
        // its PostInfoRequest and [] gives an empty request.
        if (!pack.isEmpty() && !post.isEmpty()) {
            throw new IllegalStateException("You can't send post and get request in one query");
        } else if (!pack.isEmpty()) {
            return new PackageInfoRequest(dispatch(pack));
        } else if (post.isEmpty()) {
            return new PackageInfoRequest();
        } else if (post.size() > 1) {
            throw new IllegalStateException("You can only send one post in query");
        } else {
            return new PostInfoRequest(post.get(0));
        }
    }

}
