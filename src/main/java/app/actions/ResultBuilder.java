package app.actions;

import a.oy.a_2;
import a.oy.l;
import a.px.x1;

import app.query.builder.PackageInfoRequest;
import app.query.builder.QueryElements;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds CommunicationBinders that turn an action result into package query elements or a post.
 */
public interface ResultBuilder {

    /**
     * Extractor form that ignores the action result; the default body is
     * ResultBuilderFactory.postResult.
     */
    @NotNull
    CommunicationBinder<Object, PostInfoImpl<?>> postResult(@NotNull a_2<? extends PostInfoImpl<?>> extractor);

    /**
     * Builder for the package result mechanism
     *
     * @param extractor a function of an action result value to a {@link PackageInfo}
     */
    @NotNull
    <P> CommunicationBinder<P, QueryElements<?>> buildPackageResult(@NotNull l<? super P, ? extends PackageInfo<?>> extractor);

    void onResult(@NotNull l<? super CommunicationBinder<?, ?>, x1> send);

    @NotNull
    <P> CommunicationBinder<P, QueryElements<?>> buildBasicResult(@NotNull l<? super P, ? extends PackageInfoRequest> extractor);

    @NotNull
    CommunicationBinder<Object, QueryElements<?>> packageResult(@NotNull a_2<? extends PackageInfo<?>> extractor);

    /**
     * Builder for the post result mechanism
     *
     * @param extractor a function of an action result value to a {@link PostInfoImpl}
     */
    @NotNull
    <P> CommunicationBinder<P, PostInfoImpl<?>> buildPostResult(@NotNull l<? super P, ? extends PostInfoImpl<?>> extractor);

    /**
     * Default implementations of {@link #packageResult} and {@link #postResult}.
     */
    public static final class ResultBuilderFactory {
        @NotNull
        public static CommunicationBinder<Object, QueryElements<?>> packageResult(@NotNull ResultBuilder builder, @NotNull final a_2<? extends PackageInfo<?>> extractor) {
            a.py.m0.p(extractor, "extractor");
            // The wrapper discards its argument and calls extractor every time it is applied, so
            // the package reflects state at that moment rather than the action result.
            return builder.buildPackageResult(new l<Object, PackageInfo<?>>() {
                @Override
                @NotNull
                public final PackageInfo<?> C(@Nullable Object obj) {
                    return extractor.n();
                }
            });
        }

        @NotNull
        public static CommunicationBinder<Object, PostInfoImpl<?>> postResult(@NotNull ResultBuilder builder, @NotNull final a_2<? extends PostInfoImpl<?>> extractor) {
            a.py.m0.p(extractor, "extractor");
            // Same as packageResult: the argument is dropped and extractor is called on every
            // application.
            return builder.buildPostResult(new l<Object, PostInfoImpl<?>>() {
                @Override
                @NotNull
                public final PostInfoImpl<?> C(@Nullable Object obj) {
                    return extractor.n();
                }
            });
        }
    }
}
