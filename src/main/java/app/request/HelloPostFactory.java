package app.request;

import com.dorrebex.android.posts.hello.HelloPost;
import com.dorrebex.datatypes.Dictionary;

public class HelloPostFactory {

	private HelloPostFactory(){}

	/**
	 * Tworzy i zwraca niewypełnionego posta logowania do aplikacji
	 */
	public static HelloPost createPost(String aChannelID) {
		HelloPost post = new HelloPost();
		// The push ID is always cleared; only the channel ID is set.
		post
			.setPushID(null)
			.setChanelID(aChannelID);
		return post;
	}
	
	/**
	 * Tworzy i zwraca wypełnionego posta logowania do aplikacji
	 */
	public static HelloPost createPostWithParams(String aChannelID, Dictionary additionalParams) {
		HelloPost post = new HelloPost();
		post
			.setPushID(null)
			.setChanelID(aChannelID);
		// Unlike createPost, this also attaches the extra login parameters.
		post.setAdditionalParametersLogin(additionalParams);
		return post;
	}

	/**
	 * Wypełnia dostarczonego posta parametrami wymaganimi przy logowaniu do aplikacji
	 */
	public static void fillPost(HelloPost helloPostInfo, String aChannelID) {
		// Changes the given post in place, setting the same fields as createPost.
		helloPostInfo
			.setPushID(null)
			.setChanelID(aChannelID);
	}

}
