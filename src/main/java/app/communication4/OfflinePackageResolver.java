/*
 * Operation that answers a request from the local PackageCache instead of the network. The
 * elementsGetter extracts the requested items, and the lookup is logged. Each PackageInfo item is
 * replaced by whatever getPackageForUpdate returns for it. The packages are wrapped in a
 * CommunicationResponse with an Ok status and no other header data, so callers handle it like a
 * successful reply.
 */
package app.communication4;

import kotlin.jvm.functions.Function1;

import app.cache.PackageCache;
import app.query.builder.Nameable;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.response.Header;
import eu.pelravex.android.finance.communication.query.serializer.response.Status;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.model.data.BankingPackage;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class OfflinePackageResolver<Request> implements Operation<Request, CommunicationResponse> {
    @NotNull
    public final Function1<Request, List<Nameable>> elementsGetter;
    @NotNull
    public final PackageCache cacheManager;

    @Override
    @NotNull
    public CommunicationResponse execute(Request request) {

        List<Nameable> elements = this.elementsGetter.invoke(request);
        CommunicationLogger.logMessage(new OfflineCacheMessage(elements));
        ArrayList<BankingPackage> result = new ArrayList<>();

        for (Nameable element : elements) {
            // Elements that are not PackageInfo are skipped without notice, so the map can hold
            // fewer packages than the elements requested. For example, three elements of which one
            // is a PackageInfo yield one package.
            if (element instanceof PackageInfo) {
                result.add(this.cacheManager.getPackageForUpdate((PackageInfo) element));
            }
        }

        return new CommunicationResponse(new Header(null, Status.Ok), new PackageMap(result));
    }

    @SuppressWarnings("unchecked")
    public OfflinePackageResolver(@NotNull Function1<? super Request, ? extends List<? extends Nameable>> getElements, @NotNull PackageCache cacheManager) {
        this.elementsGetter = (Function1<Request, List<Nameable>>) (Function1) getElements;
        this.cacheManager = cacheManager;
    }
}
