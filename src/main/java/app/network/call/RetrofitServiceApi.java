/*
 * Combines an executor provider with a request builder source in one interface.
 */
package app.network.call;

import app.quavalix.RequestBuilderSource;

public interface RetrofitServiceApi extends ExecutorProvider, RequestBuilderSource {
}
