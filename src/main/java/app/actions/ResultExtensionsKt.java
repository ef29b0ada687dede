package app.actions;

import a.oy.a_2;
import a.oy.l;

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
    @NotNull
    public static final <P extends PackageInfo<?>> CommunicationBinder<P, QueryElements<?>> packageExtractor(@NotNull ResultBuilder $this$packageExtractor) {
        a.py.m0.p($this$packageExtractor, "<this>");
        return $this$packageExtractor.buildPackageResult(PackageInfoIdentity.INSTANCE);
    }

    @NotNull
    public static final CommunicationBinder<Object, QueryElements<?>> listExtractor(@NotNull ResultBuilder $this$listExtractor, @NotNull final a_2<? extends List<? extends PackageInfo<?>>> extractor) {
        a.py.m0.p($this$listExtractor, "<this>");
        a.py.m0.p(extractor, "extractor");
        return listResult($this$listExtractor, new l<Object, List<? extends PackageInfo<?>>>() {
            @Override
            @NotNull
            public final List<? extends PackageInfo<?>> C(@Nullable Object obj) {
                return extractor.n();
            }
        });
    }

    @NotNull
    public static final <P> CommunicationBinder<P, QueryElements<?>> listResult(@NotNull ResultBuilder $this$listResult, @NotNull final l<? super P, ? extends List<? extends PackageInfo<?>>> extractor) {
        a.py.m0.p($this$listResult, "<this>");
        a.py.m0.p(extractor, "extractor");
        return $this$listResult.buildBasicResult(new l<P, PackageInfoRequest>() {
            @Override
            @NotNull
            public final PackageInfoRequest C(P p) {
                // The raw cast is needed because a List of ? extends PackageInfo is not a List of
                // PackageInfo; the request copies the items, and a null list throws.
                return new PackageInfoRequest((List<PackageInfo>) (List) extractor.C(p));
            }
        });
    }

    @NotNull
    public static final CommunicationBinder<Object, QueryElements<?>> combinedExtractor(@NotNull ResultBuilder $this$combinedExtractor, @NotNull final a_2<? extends PackageInfo<?>>... extractors) {
        a.py.m0.p($this$combinedExtractor, "<this>");
        a.py.m0.p(extractors, "extractors");
        return listResult($this$combinedExtractor, new l<Object, List<? extends PackageInfo<?>>>() {
            @Override
            @NotNull
            public final List<? extends PackageInfo<?>> C(@Nullable Object obj) {
                a_2<? extends PackageInfo<?>>[] function0Arr = extractors;
                // Presized to the extractor count, since exactly one package is added per
                // extractor.
                ArrayList<PackageInfo<?>> arrayList = new ArrayList<>(function0Arr.length);
                for (a_2<? extends PackageInfo<?>> function0 : function0Arr) {
                    arrayList.add(function0.n());
                }
                return arrayList;
            }
        });
    }

    @NotNull
    public static final <P> CommunicationBinder<P, QueryElements<?>> combinedResultExtractor(@NotNull ResultBuilder $this$combinedResultExtractor, @NotNull final l<? super P, ? extends PackageInfo<?>>... extractors) {
        a.py.m0.p($this$combinedResultExtractor, "<this>");
        a.py.m0.p(extractors, "extractors");
        return listResult($this$combinedResultExtractor, new l<P, List<? extends PackageInfo<?>>>() {
            @Override
            @NotNull
            public final List<? extends PackageInfo<?>> C(P p) {
                l<? super P, ? extends PackageInfo<?>>[] function1Arr = extractors;
                ArrayList<PackageInfo<?>> arrayList = new ArrayList<>(function1Arr.length);
                for (l<? super P, ? extends PackageInfo<?>> function1 : function1Arr) {
                    arrayList.add(function1.C(p));
                }
                return arrayList;
            }
        });
    }

    public static final <R, P, QE, DATA extends Data> MappedResultExtractor<P, R> mappedResult(ResultBuilder $this$mappedResult, l<? super ResultBuilder, CommunicationBinder<P, QE>> getBuilder, l<? super DATA, ? extends R> transformer) {
        a.py.m0.p($this$mappedResult, "<this>");
        a.py.m0.p(getBuilder, "getBuilder");
        a.py.m0.p(transformer, "transformer");
        // Reified type parameters only exist where this function is inlined; a direct call always fails.
        a.py.m0.P();
        throw null;
    }

    @NotNull
    public static final <P extends PostInfoImpl<?>> CommunicationBinder<P, PostInfoImpl<?>> postExtractor(@NotNull ResultBuilder $this$postExtractor) {
        a.py.m0.p($this$postExtractor, "<this>");
        return $this$postExtractor.buildPostResult(PostInfoIdentity.INSTANCE);
    }
}
