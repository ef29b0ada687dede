/*
 * Collects PackageInfo entries, a CommunicationType and a FlagPair through chained setters.
 * build() turns them into a QueryRequest whose query is a PackageInfoRequest over the packages and
 * whose options are a fresh CommunicationErrorInfo.
 */
package app.communication3;

import app.action.ActionProvider2;
import app.cache.FlagPair;
import app.communication4.CommunicationErrorInfo;
import app.communication.manager.QueryRequest;
import app.query.builder.PackageInfoRequest;

import eu.pelravex.android.finance.communication.CommunicationType;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;

import java.util.ArrayList;
import java.util.List;

public class CommunicationRequestBuilder {
  public CommunicationType communicationType;
  public FlagPair operation;
  public ActionProvider2 actionProvider;

  public List<PackageInfo> packages = new ArrayList<>();

  public CommunicationRequestBuilder addPackage(PackageInfo element) {
    this.packages.add(element);
    return this;
  }

  public CommunicationRequestBuilder addPackages(List<PackageInfo> elements) {
    this.packages.addAll(elements);
    return this;
  }

  public QueryRequest build() {
    PackageInfoRequest query = new PackageInfoRequest(packages);
    CommunicationErrorInfo options = new CommunicationErrorInfo();

    // A null type leaves the default in CommunicationErrorInfo in place instead of overwriting it.
    if (communicationType != null) {
      options.communicationType = communicationType;
    }

    // operation is copied even when it is null, so a build without withOperation sends null update
    // parameters.
    options.updateParams = operation;

    return new QueryRequest(query, options);
  }

  /**
   * Returns the builder's own list, so changes made through it show up in later builds.
   */
  public List<PackageInfo> getPackages() {
    return packages;
  }

  public CommunicationRequestBuilder setCommunicationType(CommunicationType communicationType) {
    this.communicationType = communicationType;
    return this;
  }

  public CommunicationRequestBuilder withOperation(FlagPair operation, ActionProvider2 actionProvider2) {
    this.operation = operation;
    this.actionProvider = actionProvider2;
    return this;
  }
}
