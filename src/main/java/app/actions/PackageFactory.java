/*
 * Static helpers for building and preloading HelloPost requests and for boolean package actions
 * bound to a screen.
 */
package app.actions;

import com.dorrebex.android.posts.hello.HelloPost;

import app.preload.PreLoader;
import app.preload.PreLoaderLocator;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

public final class PackageFactory {
    public static final HelloPost createHelloPost() {
        return new HelloPost();
    }

    public static final <P> ActionResultBinding<BooleanAction, Boolean, P> createPackageUseCase(ActionApi actionApi) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionApi, "<this>");
        PackageRequestMapper packageRequestMapper = PackageRequestMapper.INSTANCE;
        // The extractor is the shared PackageRequestMapper, so each extracted action is a new
        // empty BooleanAction whatever the input.
        return actionApi.createActionWithExtractor(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BooleanAction.class), packageRequestMapper);
    }

    public static final CommunicationBinder<Object, PostInfoImpl<?>> createPostInfo(Screen<Boolean> screen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "<this>");
        // PostInfoProvider makes a new HelloPost on each call.
        CommunicationBinder withPostInfo = screen.withPostInfo(PostInfoProvider.INSTANCE);
        // The binder reports success through ResultHelpers.trueCallback for the same screen.
        withPostInfo.setResultCallback(ResultHelpers.trueCallback(screen));
        return withPostInfo;
    }

    public static final HelloPost createHelloPostInstance() {
        return new HelloPost();
    }

    public static final void sendHelloPost() {
        // Mask 2 marks the parameter after the post as taking its default value, so the null
        // passed there is ignored.
        PreLoader.preloadPackage$default(PreLoaderLocator.getPreLoader(), new HelloPost(), null, 2, null);
    }
}
