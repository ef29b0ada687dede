/*
 * Contract for turning an action's result value into a query carried by a CommunicationBinder,
 * either as package query elements or as post info. The Function1 builders receive the result
 * value, while the Function0 variants ignore it. ResultBuilderFactory implements those variants by
 * wrapping the Function0 in a Function1 that discards its argument and delegating to
 * buildPackageResult or buildPostResult.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.query.builder.PackageInfoRequest;
import app.query.builder.QueryElements;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResultBuilder {

    @NotNull
    CommunicationBinder<Object, PostInfoImpl<?>> postResult(@NotNull Function0<? extends PostInfoImpl<?>> extractor);

    /**
     * Builder for the package result mechanism
     *
     * @param extractor a function of an action result value to a {@link PackageInfo}
     */
    @NotNull
    <P> CommunicationBinder<P, QueryElements<?>> buildPackageResult(@NotNull Function1<? super P, ? extends PackageInfo<?>> extractor);

    void onResult(@NotNull Function1<? super CommunicationBinder<?, ?>, Unit> send);

    @NotNull
    <P> CommunicationBinder<P, QueryElements<?>> buildBasicResult(@NotNull Function1<? super P, ? extends PackageInfoRequest> extractor);

    @NotNull
    CommunicationBinder<Object, QueryElements<?>> packageResult(@NotNull Function0<? extends PackageInfo<?>> extractor);

    /**
     * Builder for the post result mechanism
     *
     * @param extractor a function of an action result value to a {@link PostInfoImpl}
     */
    @NotNull
    <P> CommunicationBinder<P, PostInfoImpl<?>> buildPostResult(@NotNull Function1<? super P, ? extends PostInfoImpl<?>> extractor);

    /**
     * Default implementations of {@link #packageResult} and {@link #postResult}.
     */
    public static final class ResultBuilderFactory {
        @NotNull
        public static CommunicationBinder<Object, QueryElements<?>> packageResult(@NotNull ResultBuilder builder, @NotNull final Function0<? extends PackageInfo<?>> extractor) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extractor, "extractor");
            return builder.buildPackageResult(new Function1<Object, PackageInfo<?>>() {
                @Override
                @NotNull
                public final PackageInfo<?> invoke(@Nullable Object obj) {
                    return extractor.invoke();
                }
            });
        }

        @NotNull
        public static CommunicationBinder<Object, PostInfoImpl<?>> postResult(@NotNull ResultBuilder builder, @NotNull final Function0<? extends PostInfoImpl<?>> extractor) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extractor, "extractor");
            return builder.buildPostResult(new Function1<Object, PostInfoImpl<?>>() {
                @Override
                @NotNull
                public final PostInfoImpl<?> invoke(@Nullable Object obj) {
                    return extractor.invoke();
                }
            });
        }
    }
}
