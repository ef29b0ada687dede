/*
 * Describes a request for a banking package of a given class: the package to ask for and the one
 * to request when it is missing. Constructors accept the requested package as PackageInfo or as a
 * string, and the class as Class or KClass. The string and KClass forms convert and chain down to
 * the three-argument PackageInfo constructor, which alone assigns the fields. When no fallback is
 * given, the fallback equals the requested package.
 */
package app.actions;

import app.action.Action2;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.model.data.BankingPackage;

import kotlin.jvm.JvmOverloads;

/**
 * Action requesting a banking package of the given class, with a package to request if it is missing.
 **/
@DefaultResolver(PackageCacheLoader.class)
public final class PackageRequest<P extends BankingPackage<?>> implements Action2<P> {

    /**
     * Class of the package type P expected as the action's result.
     */
    public final Class<P> packageClass;

    /**
     * Never null after construction; it is the same object as requestedPackage when the
     * two-argument constructor is used.
     */
    public final PackageInfo<?> packageToRequestIfMissing;

    public final PackageInfo<?> requestedPackage;

    @JvmOverloads
    public PackageRequest(PackageInfo<?> requestedPackage, Class<P> packageClass) {
        // Goes through the default-argument constructor with mask 2, so the omitted fallback is
        // filled with requestedPackage. A null requestedPackage is already rejected by the
        // three-argument constructor before the checks below run.
        this(requestedPackage, null, packageClass, 2, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestedPackage, "requestedPackage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageClass, "packageClass");
    }

    public final Class<P> getPackageClass() {
        return this.packageClass;
    }

    public final PackageInfo<?> getPackageToRequestIfMissing() {
        return this.packageToRequestIfMissing;
    }

    public final PackageInfo<?> getRequestedPackage() {
        return this.requestedPackage;
    }

    @JvmOverloads
    public PackageRequest(PackageInfo<?> packageInfo, PackageInfo<?> packageToRequestIfMissing, Class<P> packageClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageInfo, "requestedPackage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageToRequestIfMissing, "packageToRequestIfMissing");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageClass, "packageClass");
        this.requestedPackage = packageInfo;
        this.packageToRequestIfMissing = packageToRequestIfMissing;
        this.packageClass = packageClass;
    }

    public /* synthetic */ PackageRequest(PackageInfo packageInfo, PackageInfo packageInfo2, Class cls, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 2 of the mask means the fallback was omitted. With i = 2, (2 & 2) != 0, so
        // packageInfo is used for both fields; with i = 0, the given packageInfo2 is kept.
        this(packageInfo, (i & 2) != 0 ? packageInfo : packageInfo2, cls);
    }

    public PackageRequest(String requestedPackage, PackageInfo<?> packageToRequestIfMissing, Class<P> packageClass) {
        // Wraps the string name in a new PackageInfoImpl and delegates to the PackageInfo
        // constructor.
        this(new PackageInfoImpl(requestedPackage), packageToRequestIfMissing, packageClass);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestedPackage, "requestedPackage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageToRequestIfMissing, "packageToRequestIfMissing");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageClass, "packageClass");
    }

    /**
     * The FragmentKClass is converted with JvmClassMappingKt.getJavaClass, then the String constructor
     * path is followed.
     */
    public PackageRequest(String requestedPackage, PackageInfo<?> packageToRequestIfMissing, KClass<P> packageClass) {
        this(requestedPackage, packageToRequestIfMissing, JvmClassMappingKt.getJavaClass(packageClass));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestedPackage, "requestedPackage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageToRequestIfMissing, "packageToRequestIfMissing");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageClass, "packageClass");
    }
}
