/*
 * Function1 adapter that calls the wrapped extractor and wraps the PackageInfo it returns in a new
 * PackageInfoRequest, letting buildPackageResult reuse buildBasicResult's request-shaped query.
 */
package app.logic;

import kotlin.jvm.functions.Function1;
import app.query.builder.PackageInfoRequest;
import kotlin.jvm.internal.Lambda;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;

import org.jetbrains.annotations.NotNull;

public final class PackageInfoMapper extends Lambda implements Function1
{
    public final Function1 extractor;
    
    public PackageInfoMapper(final Function1 extractor) {
        super(1);
        this.extractor = extractor;
    }
    
    @NotNull
    @Override
    public final PackageInfoRequest invoke(Object obj) {
        // The extractor result is cast to PackageInfo, so an extractor returning another type
        // fails here with ClassCastException.
        return new PackageInfoRequest((PackageInfo<?>)this.extractor.invoke(obj));
    }
}
