/*
 * POST query over a list of PostInfo elements. setPost clears the list before adding, so after it
 * runs the list holds exactly that one post, and a second call replaces the first. getElements
 * returns the live list, and equality and hash code follow its contents.
 */
package app.query.builder;

import eu.pelravex.android.finance.communication.query.QueryType;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;

import java.util.ArrayList;
import java.util.List;

public class PostInfoRequest implements QueryElements<PostInfo> {

    private List<PostInfo> posts = new ArrayList<>();

    public PostInfoRequest() {
    }

    public PostInfoRequest(PostInfo postInfo) {
        setPost(postInfo);
    }

    public void setPost(PostInfo post) {
        posts.clear();
        posts.add(post);
    }

    @Override
    public List<PostInfo> getElements() {
        return posts;
    }

    @Override
    public QueryType getType() {
        return QueryType.POST;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PostInfoRequest that = (PostInfoRequest) o;

        return posts != null ? posts.equals(that.posts) : that.posts == null;

    }

    @Override
    public int hashCode() {
        return posts != null ? posts.hashCode() : 0;
    }

}
