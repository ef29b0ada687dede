/*
 * Indexes banking packages by PackageKey and can pass through Android parcels as well as Java
 * serialization. Packages enter through the list constructor or addPackages, keyed by name and
 * index. They are looked up by key, by PackageInfo, by name and year, or by scanning their tables
 * for an object id. The backing HashMap is public and mutable, and its iteration order is not
 * fixed.
 */
package eu.pelravex.android.finance.communication.result;

import app.offline.PackageList;

import android.os.Parcel;
import android.os.Parcelable;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageKey;
import eu.pelravex.mobilebanking.data.BaseObject;
import eu.pelravex.model.data.BankingPackage;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PackageMap implements Serializable, Parcelable
{
    /**
     * The parcel constructor replaces this field wholesale. The getters return live views of it,
     * so removing entries through them changes this map.
     */
    public Map<PackageKey, BankingPackage> packages = new HashMap<>();

    public PackageMap()
    {
        super();
    }

    /**
     * Skips null entries in the list; iterating a null list itself throws NullPointerException.
     */
    public PackageMap(List<BankingPackage> packageList)
    {
        this();
        addPackages(packageList);
    }

    public Collection<BankingPackage> getBankingPackages()
    {
        return packages.values();
    }

    public void clear()
    {
        packages.clear();
    }

    public boolean containsInfo(PackageInfo info)
    {
        return containsKey(info.getKey());
    }

    public boolean containsKey(PackageKey info)
    {
        return packages.containsKey(info);
    }

    public boolean containsPackage(String name, String year)
    {
        return containsKey(BankingPackage.toKey(name, year));
    }

    public Set<Map.Entry<PackageKey, BankingPackage>> getEntries()
    {
        return packages.entrySet();
    }

    public BankingPackage getPackage(PackageInfo info)
    {
        return getPackageByKey(info.getKey());
    }

    public BankingPackage getPackageByKey(PackageKey info)
    {
        return packages.get(info);
    }

    public BankingPackage getPackageByName(String name, String year)
    {
        return getPackageByKey(BankingPackage.toKey(name, year));
    }

    /**
     * Selects packages whose name contains packageName as a substring, searches each of their
     * tables, and returns the first object found, or null. When several packages hold a match, the
     * winner depends on HashMap iteration order.
     */
    public BaseObject findObject(String packageName, String objectId)
    {
        for (BankingPackage bankingPackage : getBankingPackages())
        {
            if (bankingPackage.getName().contains(packageName))
            {
                for (PackageList packageList : (Collection<PackageList>) bankingPackage.getTables().values())
                {
                    BaseObject baseObject = packageList.findMatch(objectId);
                    if (baseObject != null)
                    {
                        return baseObject;
                    }
                }
            }
        }
        return null;
    }

    public boolean isEmpty()
    {
        return packages.isEmpty();
    }

    public Set<PackageKey> getKeys()
    {
        return packages.keySet();
    }

    /**
     * Skips null entries and keys each package by its name and index. A later package with the
     * same name and index replaces the earlier one; e.g. adding A/1, B/1, A/1 leaves two entries.
     */
    public void addPackages(Collection<? extends BankingPackage> packages)
    {
        for (BankingPackage bankingPackage : packages)
        {
            if (bankingPackage == null)
            {
                continue;
            }
            this.packages.put(new PackageKey(bankingPackage.getName(), bankingPackage.getIndex()), bankingPackage);
        }
    }

    public BankingPackage removePackage(Object key)
    {
        return packages.remove(key);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public int getSize()
    {
        return packages.size();
    }

    /**
     * Writes the entry count, then each key followed by its package. For example, two entries give
     * count 2, key1, pkg1, key2, pkg2, and the parcel constructor must read in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(packages.size());

        for (Map.Entry<PackageKey, BankingPackage> entry : packages.entrySet())
        {
            dest.writeParcelable(entry.getKey(), flags);
            dest.writeParcelable(entry.getValue(), flags);
        }
    }

    public static final Parcelable.Creator<PackageMap> CREATOR = new Parcelable.Creator<PackageMap>()
    {
        @Override
        public PackageMap createFromParcel(Parcel in)
        {
            return new PackageMap(in);
        }

        @Override
        public PackageMap[] newArray(int size)
        {
            return new PackageMap[size];
        }
    };

    /**
     * Reads the count first to size the map, then reads key and package pairs with each class's
     * loader, mirroring writeToParcel.
     */
    public PackageMap(Parcel in)
    {
        int size = in.readInt();
        packages = new HashMap<>(size);

        for (int i = 0; i < size; i++)
        {
            PackageKey key = in.readParcelable(PackageKey.class.getClassLoader());
            BankingPackage p = in.readParcelable(BankingPackage.class.getClassLoader());
            packages.put(key, p);
        }
    }

    /**
     * Uses instanceof, so a subclass instance can compare equal when its map holds equal entries.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof PackageMap))
        {
            return false;
        }

        PackageMap that = (PackageMap) o;
        return packages != null ? packages.equals(that.packages) : that.packages == null;
    }

    @Override
    public int hashCode()
    {
        return packages != null ? packages.hashCode() : 0;
    }
}
