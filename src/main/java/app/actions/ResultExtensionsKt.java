/*
 * Extension helpers on ResultBuilder that prepare the extractor functions it expects. Single
 * packages end in buildPackageResult. Several packages go through listResult, which wraps the
 * extracted list in a PackageInfoRequest for buildBasicResult. Posts end in buildPostResult.
 * Function0 variants ignore the action result value; Function1 variants receive it.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.mapping.MappedResultExtractor;
import app.query.builder.PackageInfoRequest;
import app.query.builder.QueryElements;

import com.dorrebex.communication.interfaces.data.Data;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResultExtensionsKt {
    /**
     * Uses the identity function, so the action result value must itself be a PackageInfo and is
     * sent as is.
     */
    @NotNull
    public static final <P extends PackageInfo<?>> CommunicationBinder<P, QueryElements<?>> packageExtractor(@NotNull ResultBuilder $this$packageExtractor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$packageExtractor, "<this>");
        return $this$packageExtractor.buildPackageResult(PackageInfoIdentity.INSTANCE);
    }

    /**
     * Calls the supplier afresh each time the wrapper runs, ignoring the result value, then hands
     * the list to listResult.
     */
    @NotNull
    public static final CommunicationBinder<Object, QueryElements<?>> listExtractor(@NotNull ResultBuilder $this$listExtractor, @NotNull final Function0<? extends List<? extends PackageInfo<?>>> extractor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$listExtractor, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extractor, "extractor");
        return listResult($this$listExtractor, new Function1<Object, List<? extends PackageInfo<?>>>() {
            @Override
            @NotNull
            public final List<? extends PackageInfo<?>> invoke(@Nullable Object obj) {
                return extractor.invoke();
            }
        });
    }

    /**
     * Every list-based helper ends here. The PackageInfoRequest constructor copies the extracted
     * list into its own list, so later changes to the source list do not reach the request. The
     * raw cast only relaxes the element type. Example: a list [a, b] yields a GET request with
     * elements a then b.
     */
    @NotNull
    public static final <P> CommunicationBinder<P, QueryElements<?>> listResult(@NotNull ResultBuilder $this$listResult, @NotNull final Function1<? super P, ? extends List<? extends PackageInfo<?>>> extractor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$listResult, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extractor, "extractor");
        return $this$listResult.buildBasicResult(new Function1<P, PackageInfoRequest>() {
            @Override
            @NotNull
            public final PackageInfoRequest invoke(P p) {
                return new PackageInfoRequest((List<PackageInfo>) (List) extractor.invoke(p));
            }
        });
    }

    /**
     * On each call, runs every supplier in array order and collects what they return, one element
     * per supplier. Three suppliers give three packages; none gives an empty request.
     */
    @NotNull
    public static final CommunicationBinder<Object, QueryElements<?>> combinedExtractor(@NotNull ResultBuilder $this$combinedExtractor, @NotNull final Function0<? extends PackageInfo<?>>... extractors) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$combinedExtractor, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extractors, "extractors");
        return listResult($this$combinedExtractor, new Function1<Object, List<? extends PackageInfo<?>>>() {
            @Override
            @NotNull
            public final List<? extends PackageInfo<?>> invoke(@Nullable Object obj) {
                Function0<? extends PackageInfo<?>>[] function0Arr = extractors;
                // Presized to the extractor count, since exactly one element is added per
                // extractor.
                ArrayList<PackageInfo<?>> arrayList = new ArrayList<>(function0Arr.length);
                for (Function0<? extends PackageInfo<?>> function0 : function0Arr) {
                    arrayList.add(function0.invoke());
                }
                return arrayList;
            }
        });
    }

    /**
     * Like combinedExtractor, but each extractor receives the same action result value p.
     */
    @NotNull
    public static final <P> CommunicationBinder<P, QueryElements<?>> combinedResultExtractor(@NotNull ResultBuilder $this$combinedResultExtractor, @NotNull final Function1<? super P, ? extends PackageInfo<?>>... extractors) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$combinedResultExtractor, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(extractors, "extractors");
        return listResult($this$combinedResultExtractor, new Function1<P, List<? extends PackageInfo<?>>>() {
            @Override
            @NotNull
            public final List<? extends PackageInfo<?>> invoke(P p) {
                Function1<? super P, ? extends PackageInfo<?>>[] function1Arr = extractors;
                ArrayList<PackageInfo<?>> arrayList = new ArrayList<>(function1Arr.length);
                for (Function1<? super P, ? extends PackageInfo<?>> function1 : function1Arr) {
                    arrayList.add(function1.invoke(p));
                }
                return arrayList;
            }
        });
    }

    /**
     * All three parameters are null-checked before the unconditional throw, so a null argument
     * fails with its null-check message first.
     */
    public static final <R, P, QE, DATA extends Data> MappedResultExtractor<P, R> mappedResult(ResultBuilder $this$mappedResult, Function1<? super ResultBuilder, CommunicationBinder<P, QE>> getBuilder, Function1<? super DATA, ? extends R> transformer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$mappedResult, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getBuilder, "getBuilder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformer, "transformer");
        // Reified type parameters only exist where this function is inlined; a direct call always fails.
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Post counterpart of packageExtractor: the result value must itself be a PostInfoImpl.
     */
    @NotNull
    public static final <P extends PostInfoImpl<?>> CommunicationBinder<P, PostInfoImpl<?>> postExtractor(@NotNull ResultBuilder $this$postExtractor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$postExtractor, "<this>");
        return $this$postExtractor.buildPostResult(PostInfoIdentity.INSTANCE);
    }
}
