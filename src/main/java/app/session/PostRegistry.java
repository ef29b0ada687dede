/*
 * Registers each supported post type with the base registry, each declared with a Void result type
 * and handled by VoidPostTask. The thirteen registrations cover hello, login, activation, profile
 * choice, password and PIN changes, operation authorization, token and app deactivation, and
 * ExtraPost.
 */
package app.session;

import app.communication3.VoidPostTask;
import app.posts.ExtraPost;
import app.repository.RepositoryRegistryImpl;

import com.dorrebex.android.posts.activationauth.ActivationAuthPost;
import com.dorrebex.android.posts.authorizeoperation.AuthorizeOperationPost;
import com.dorrebex.android.posts.changepassword.ChangePasswordPost;
import com.dorrebex.android.posts.changepin.ChangePinPost;
import com.dorrebex.android.posts.chooseprofile.ChooseProfilePost;
import com.dorrebex.android.posts.deactivateapp.DeactivateAppPost;
import com.dorrebex.android.posts.deactivatetoken.DeactivateTokenPost;
import com.dorrebex.android.posts.hello.HelloPost;
import com.dorrebex.android.posts.loginauth.LoginAuthPost;
import com.dorrebex.android.posts.logininit.LoginInitPost;
import com.dorrebex.android.posts.setpass.SetPassPost;
import com.dorrebex.android.posts.tokenauth.TokenAuthPost;

public class PostRegistry extends RepositoryRegistryImpl {
    public PostRegistry() {
        // The arguments are the post class, its result type and the task class; all three are
        // class literals, so registration needs no instances.
        registerRepository(HelloPost.class, Void.class, VoidPostTask.class);

        registerRepository(LoginInitPost.class, Void.class, VoidPostTask.class);
        registerRepository(LoginAuthPost.class, Void.class, VoidPostTask.class);

        registerRepository(ActivationAuthPost.class, Void.class, VoidPostTask.class);

        registerRepository(ChooseProfilePost.class, Void.class, VoidPostTask.class);

        registerRepository(ChangePasswordPost.class, Void.class, VoidPostTask.class);

        registerRepository(SetPassPost.class, Void.class, VoidPostTask.class);
        registerRepository(AuthorizeOperationPost.class, Void.class, VoidPostTask.class);

        registerRepository(DeactivateAppPost.class, Void.class, VoidPostTask.class);
        registerRepository(TokenAuthPost.class, Void.class, VoidPostTask.class);
        registerRepository(DeactivateTokenPost.class, Void.class, VoidPostTask.class);

        registerRepository(ExtraPost.class, Void.class, VoidPostTask.class);
        registerRepository(ChangePinPost.class, Void.class, VoidPostTask.class);
    }
}
