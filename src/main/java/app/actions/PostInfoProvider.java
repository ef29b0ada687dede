/*
 * Shared no-argument function that produces a new HelloPost on each invoke. createPostInfo returns
 * the same kind of object typed as PostInfoImpl, and PackageFactory passes INSTANCE to
 * withPostInfo.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import com.dorrebex.android.posts.hello.HelloPost;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

public final class PostInfoProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final PostInfoProvider INSTANCE = new PostInfoProvider();

    public PostInfoProvider() {
        super(0);
    }

    public final PostInfoImpl<?> createPostInfo() {
        return new HelloPost();
    }

    @Override
    public Object invoke() {
        return new HelloPost();
    }
}
