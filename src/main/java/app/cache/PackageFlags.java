/*
 * Answers per-package policy questions by checking whether the package name appears in
 * string-array resources read through the application context.
 */
package app.cache;

import app.util2.AppContext;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication_lib.R;
import eu.pelravex.model.data.BankingPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PackageFlags {

    public String name;
    public PackageFlags(BankingPackage bankingPackage)
    {
        this(bankingPackage.getName());
    }

    // Checks whether the package name is listed in the given string-array resource
    public final boolean hasListEntry(int arr)
    {
        // The resource is reloaded on every call, and matching is an exact, case-sensitive
        // comparison with the name.
        String[] strings = AppContext.getInstance().getResources().getStringArray(arr);
        List<String> ret = new ArrayList<>(Arrays.asList(strings));
        return ret.contains(this.name);
    }

    public final String getName()
    {
        return this.name;
    }

    /**
     * Deletable unless listed in packages_not_deletable; for example, a name present in that array
     * makes this false.
     */
    public boolean isDeletable()
    {
        return !this.hasListEntry(R.array.packages_not_deletable);
    }

    public boolean isForceDeletable()
    {
        return !this.hasListEntry(R.array.packages_not_force_deletable);
    }

    /**
     * Unlike the two checks above, being listed here grants the flag rather than withholding it.
     */
    public boolean isOfflineCacheable()
    {
        return this.hasListEntry(R.array.packages_offline_cacheable);
    }

    public PackageFlags(PackageInfo packageInfo) {
        this(packageInfo.getName());
    }

    public PackageFlags(String name)
    {
        this.name = name;
    }

}
