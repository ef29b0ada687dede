/*
 * Base task for queries sent as a package info request: createQuery records the parameter's
 * package key in the cache handler, collects package infos through the overridable addPackageInfo
 * hook and wraps them in a new PackageInfoRequest. Failures are reported as
 * ShowPostCommunicationError.
 */
package app.request.factory;

import app.action.ActionProvider2;
import app.communication.manager.Communicator;
import app.communication3.CommunicationTask;
import app.query.builder.PackageInfoRequest;
import app.repository.RepositoryKey;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowPostCommunicationError;

import java.util.ArrayList;
import java.util.List;

public abstract class PackageInfoQueryBase<Result, Param extends PackageInfo>
        extends CommunicationTask<Result, Param, ShowCommunicationError> {

    public PackageInfoQueryBase(Communicator queryGenerator, RepositoryKey repositoryKey, ActionProvider2 actionProvider) {
        super(queryGenerator, repositoryKey, actionProvider);

    }

    @Override
    public ShowCommunicationError createError(Exception e, String serverErrorCode) {
        // Declared as ShowCommunicationError but always returns the POST error subtype.
        return new ShowPostCommunicationError(e, serverErrorCode);
    }

    @Override
    public PackageInfoRequest createQuery(Param param) {
        cacheHandler.addPackageKey(param.getKey());

        List<PackageInfo> packageInfos = new ArrayList<PackageInfo>();
        addPackageInfo(packageInfos, param);

        PackageInfoRequest packageInfoRequest = new PackageInfoRequest();
        packageInfoRequest.addAllPackages(packageInfos);
        return packageInfoRequest;
    }

    /**
     * Adds just the parameter; an override can add more infos, which all go into the same request.
     */
    public void addPackageInfo(List<PackageInfo> packages, Param param) {
        packages.add(param);
    }
}
