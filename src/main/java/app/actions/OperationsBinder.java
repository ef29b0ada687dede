/*
 * Job factory that builds a new OperationsJob on each getJob call. Each call runs getBuilder on
 * the stored OperationsApi to get a CommunicationBinder. It then pairs that binder with
 * resultTransformer, a function that takes the binder and a Consumer of results.
 */
package app.actions;

import app.binding.Consumer;
import app.flow.Job;
import app.flow.JobFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OperationsBinder<P, R, QE> implements JobFactory<P, R> {
    @NotNull
    public final Function1<OperationsApi, CommunicationBinder<P, QE>> getBuilder;
    @NotNull
    public final Function2<CommunicationBinder<P, QE>, Consumer<? super R>, Unit> resultTransformer;
    @NotNull
    public final OperationsApi operationsApi;

    public OperationsBinder(@NotNull OperationsApi operationsApi,
                            @NotNull Function2<? super CommunicationBinder<P, QE>, ? super Consumer<? super R>, Unit> resultTransformer,
                            @NotNull Function1<? super OperationsApi, CommunicationBinder<P, QE>> getBuilder) {
        Intrinsics.checkNotNullParameter(operationsApi, "operationsApi");
        Intrinsics.checkNotNullParameter(resultTransformer, "resultTransformer");
        Intrinsics.checkNotNullParameter(getBuilder, "getBuilder");
        this.operationsApi = operationsApi;
        // The casts only narrow the functions' wildcard types. The functions themselves are stored
        // as given.
        this.resultTransformer = (Function2) resultTransformer;
        this.getBuilder = (Function1) getBuilder;
    }

    @Override
    @NotNull
    public Job<P, R> getJob() {
        OperationsApi api = this.operationsApi;
        // getBuilder runs once per job, so each job gets whatever binder the builder returns at
        // that moment.
        CommunicationBinder binder = getBuilder.invoke(api);
        return new OperationsJob(binder, resultTransformer);
    }
}
