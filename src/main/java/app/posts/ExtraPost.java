package app.posts;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Order;

/**
 * A post without parameters whose answer carries no result (PostRegistry maps it to VoidPostTask).
 * The id follows the naming of the other posts (the class name without "Post", in upper snake
 * case).
 */
@Order(elements = {"id"})
public class ExtraPost extends PostInfoImpl {

    public static final String NAME = "EXTRA";

    public ExtraPost() {
        super(NAME);
    }
}
