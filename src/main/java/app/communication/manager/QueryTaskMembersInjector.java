/*
 * Dagger-generated injector for QueryTask's single @Inject field, queryOperation, which QueryTask
 * needs to build its Operation. Each injectMembers call takes a fresh value from the provider.
 */
package app.communication.manager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class QueryTaskMembersInjector implements MembersInjector<QueryTask> {
    public final dagger.internal.Provider<QueryOperation> queryOperationProvider;

    public QueryTaskMembersInjector(dagger.internal.Provider<QueryOperation> queryOperationProvider) {
        this.queryOperationProvider = queryOperationProvider;
    }

    public static MembersInjector<QueryTask> create(dagger.internal.Provider<QueryOperation> queryOperation) {
        return new QueryTaskMembersInjector(queryOperation);
    }

    /**
     * Adapts a standard javax.inject Provider into Dagger's provider type before storing it.
     */
    public static MembersInjector<QueryTask> createFromProvider(Provider<QueryOperation> queryOperationProvider) {
        return new QueryTaskMembersInjector(Providers.asDaggerProvider(queryOperationProvider));
    }

    @Override
    public void injectMembers(QueryTask instance) {
        injectQueryOperation(instance, queryOperationProvider.get());
    }

    @InjectedFieldSignature("eu.pelravex.android.finance.communication.manager.QueryServiceTask.queryOperationProvider")
    public static void injectQueryOperation(QueryTask instance, QueryOperation queryOperation) {
        instance.queryOperation = queryOperation;
    }
}
