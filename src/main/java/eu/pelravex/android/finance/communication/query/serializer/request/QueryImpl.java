/*
 * Builds the root "rt" request envelope, written in the order token, error log, platform info,
 * body. The constructor takes the error-log dump immediately and chooses the body from the query
 * elements: package requests become a GET body, and otherwise the first post request becomes a
 * POST body. Before each serialization the platform info is replaced by a copy that carries the
 * security status read at that moment. setToken can swap the token in at any point before sending.
 */
package eu.pelravex.android.finance.communication.query.serializer.request;

import app.inject.ErrorLog;
import app.query.builder.Nameable;
import app.query.builder.QueryElements;
import app.query.builder.QueryUtils;
import app.query.builder.SecurityStatusProvider;
import app.token.TokenStorage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.pelravex.android.finance.communication.query.serializer.response.BaseCommunicationToken;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Persist;

@Root(name = "rt")
@Order(elements = {"au", "err", "pi", "b"})
public class QueryImpl {
    @Element(required = false, name = "au")
    private BaseCommunicationToken token = TokenStorage.EMPTY;

    @Element(required = true, name = "pi")
    private PlatformInfo platformInfo;

    @Element(required = false, name = "b")
    private Body body;

    @Element(required = false, name = "err")
    private String errorLogString;
    private ErrorLog errorLog;

    @NonNull
    private final SecurityStatusProvider statusProvider;
    private QueryElements queryElements;

    public QueryImpl(PlatformInfo platformInfo, ErrorLog errorLog, QueryElements queryElements, @NonNull SecurityStatusProvider statusProvider) {
        this.platformInfo = platformInfo;
        this.statusProvider = statusProvider;
        this.errorLog = errorLog;
        // The dump is taken once here, so entries added to the error log later are not sent, while
        // getErrorLog still returns the live log.
        errorLogString = errorLog.dump();
        setRequestBody(queryElements);
    }

    private void setRequestBody(QueryElements queryElements) {
        this.queryElements = queryElements;
        List<PackageInfo> packages = QueryUtils.filterElements(queryElements, PackageInfo.class);
        // Package requests take priority, so any post requests are ignored when packages are
        // present. With neither kind, the body stays null and no "b" element is written.
        if (!packages.isEmpty()) {
            setGetQuery(packages);
        } else {
            List<PostInfo> posts = QueryUtils.filterElements(queryElements, PostInfo.class);
            if (!posts.isEmpty()) {
                // Only the first post request is sent; any others are dropped.
                setPostQuery(posts.get(0));
            }
        }
    }

    @Persist
    public void beforeSerialization() {
        // Replaces the field itself, so getPlatformInfo after serialization returns the copy with
        // the status that was written.
        platformInfo = platformInfo.copy(getSecurityStatus());
    }

    public ErrorLog getErrorLog() {
        return errorLog;
    }

    public PlatformInfo getPlatformInfo() {
        return platformInfo;
    }

    public QueryElements<? extends Nameable> getQueryElements() {
        return queryElements;
    }

    @Nullable
    public DeviceSecurityStatus getSecurityStatus() {
        return statusProvider.getSecurityStatus();
    }

    public void setGetQuery(List<PackageInfo> query) {
        // Copies the list into a new ArrayList, so later changes to the caller's list do not alter
        // the body.
        body = new GetBody(new ArrayList<>(query));
    }

    public void setPostQuery(PostInfo postInfo) {
        body = new PostBody(postInfo);
    }

    public void setToken(BaseCommunicationToken token) {
        this.token = token;
    }

    @Root(name = "b")
    public interface Body {
    }

    @Root(name = "b")
    public static class PostBody implements Body {
        @Element(required = false, name = "post")
        PostInfo postInfo;

        public PostBody(PostInfo postInfo) {
            this.postInfo = postInfo;
        }
    }

    @Root(name = "b")
    public static class GetBody implements Body {
        /**
         * Inline means each PackageInfo is written directly inside "b", with no wrapping list
         * element.
         */
        @ElementList(required = false, inline = true)
        ArrayList<PackageInfo> getQueryBody;

        public GetBody(ArrayList<PackageInfo> getQueryBody) {
            this.getQueryBody = getQueryBody;
        }
    }
}
