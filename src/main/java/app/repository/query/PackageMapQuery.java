/*
 * Runs a communication task that yields the package map of a server response. Each instance is
 * keyed by its query tag and registered with the repository manager on construction; queryPackage
 * wraps one package info in a request and executes it, createQuery records the key of each
 * PackageInfo element in the cache handler before sending, and parseResponse extracts the package
 * map.
 */
package app.repository.query;

import app.action.ActionProvider2;
import app.cache.FlagPair;
import app.communication3.CommunicationTask;
import app.query.builder.PackageInfoRequest;
import app.query.builder.QueryElements;
import app.repository.RepositoryKey;
import app.repository.RepositoryManagerImpl;
import app.window.WindowHelper;

import androidx.annotation.NonNull;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.android.finance.repository.error.ShowCommunicationError;

public class PackageMapQuery
      extends CommunicationTask<PackageMap, QueryElements, ShowCommunicationError> {

   public PackageMapQuery(RepositoryManagerImpl repositoryManager, String queryTag,
         ActionProvider2 actionProvider, boolean cancelLast) {
      super(repositoryManager.getCommunicationManager(), createOperationKey(queryTag), //
            actionProvider, cancelLast);
      repositoryManager.register(repositoryKey, this);
   }

   public PackageMapQuery(WindowHelper windowHelper, String queryTag) {
      // The window's result handler is cast to RepositoryManagerImpl, so any other handler type
      // throws ClassCastException; this constructor always passes true for cancelLast.
      this((RepositoryManagerImpl) windowHelper.getResultHandler(), queryTag, windowHelper.getActionProvider(), true);
   }

   @NonNull
   public static RepositoryKey createOperationKey(String queryTag) {
      // Both class slots are Object.class, so the tag is the only value that varies between keys
      // built here.
      return new RepositoryKey(Object.class, Object.class, queryTag);
   }

   @Override
   public ShowCommunicationError createError(Exception e, String serverErrorCode) {
      return new ShowCommunicationError(e, serverErrorCode);
   }

   @Override
   public QueryElements createQuery(QueryElements params) {
      // Elements that are not PackageInfo record no key but stay in the params, which are returned
      // unchanged.
      for (Object element : params.getElements()) {
         PackageInfo packageInfo = element instanceof PackageInfo ? (PackageInfo)element : null;
         if (packageInfo != null) {
            cacheHandler.addPackageKey(packageInfo.getKey());
         }
      }
      return params;
   }

   public void queryPackage(PackageInfo<?> packageInfo, FlagPair flags) {
      execute(new PackageInfoRequest(packageInfo), flags);
   }

   @Override
   public PackageMap parseResponse(CommunicationResponse response) {
      return response.getPackageMap();
   }
}
