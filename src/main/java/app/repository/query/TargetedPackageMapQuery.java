/*
 * A package map query bound to a target object: construction registers the target's update and
 * error handlers for the task tag, and each parsed response first builds a class-keyed package map
 * and binds it into the target under the query's tag before returning the raw package map.
 */
package app.repository.query;

import app.repository.binding.RepositoryErrorBinder;
import app.repository.binding.RepositoryResultBinder;
import app.repository.binding.RepositoryUpdateBinder;
import app.window.WindowHelper;

import eu.pelravex.android.finance.communication.query.QueryType;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.model.data.BankingPackage;

import java.util.HashMap;

public class TargetedPackageMapQuery extends PackageMapQuery {

   public Object target;

   public TargetedPackageMapQuery(WindowHelper windowHelper, String taskTag, Object target) {
      super(windowHelper, taskTag);
      this.target = target;
      RepositoryUpdateBinder.registerUpdateHandler(target, this, taskTag);
      RepositoryErrorBinder.registerErrorHandler(target, this, taskTag);
   }

   @Override
   public PackageMap parseResponse(CommunicationResponse response) {
      updateRepositories(response);
      return response.getPackageMap();
   }

   public final void updateRepositories(CommunicationResponse response) {
      // Only POST queries add every package of the response; other query types add just the
      // requested ones.
      boolean fromPost = getRepositoryParams().getType() == QueryType.POST;

      HashMap<Class, BankingPackage> packageMap = RepositoryUpdates.buildPackageMap(this, response.getPackageMap(), fromPost);
      // A null target skips binding, though the map is still built.
      if (target != null) {
         RepositoryResultBinder.bindResults(target, packageMap, repositoryKey.getTag());
      }
   }
}
