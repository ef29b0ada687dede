/*
 * Collects three boolean flags and a set of excluded types through chained setters, then builds
 * one composite profile from them. buildProfile adds a cleaning profile and an encrypting profile
 * by their flags. It throws IllegalStateException for any config that has cleaning on or a
 * non-empty excluded set. Tracking is stored but is not read while building.
 */
package app.prefs2;

import java.util.HashSet;
import java.util.Set;

import app.profile.CleaningProfile;
import app.profile.CompositeProfile;
import app.profile.EncryptingProfile;
import app.profile.Profile;

/**
 * Builds a profile from configuration flags.
 */
public class PrefsConfig
{
    /**
     * When <code>true</code> a cleaning profile is added.
     */
    public boolean cleaning;

    /**
     * Tracking flag.
     */
    public boolean tracking;

    /**
     * When <code>true</code> an encrypting profile is added.
     */
    public boolean encrypting;

    /**
     * Backed by a HashSet, so a repeated type counts once, and null is accepted as an entry.
     */
    public Set<Class> excludedTypes = new HashSet<>();

    public Profile buildProfile()
    {
        Set<Profile> resultSet = new HashSet<>();

        if (isCleaning())
        {
            resultSet.add(new CleaningProfile());
        }

        if (isEncrypting())
        {
            resultSet.add(new EncryptingProfile());
        }

        // Checked after the profiles are added, so a cleaning config throws here and never
        // returns.
        if (isCleaning())
        {
            throw new IllegalStateException("cleaning profile not supported yet");
        }

        // Any entry, including the null one that defaults() adds, triggers this exception.
        if (!getExcludedTypes().isEmpty())
        {
            throw new IllegalStateException("cleaning profile not supported yet");
        }

        // With encrypting off and nothing thrown, the composite wraps an empty set.
        return new CompositeProfile(resultSet);
    }

    /**
     * Sets all settings up.
     *
     * @return self instance as fluent one.
     */
    public PrefsConfig defaults()
    {
        return
                this
                        .excludeType(null)
                        .setEncrypting(true)
                        .setCleaning(true)
                        .setTracking(true)
                ;
    }

    public PrefsConfig excludeType(Class klass)
    {
        excludedTypes.add(klass);
        return this;
    }

    public PrefsConfig setEncrypting(boolean encrypting)
    {
        this.encrypting = encrypting;
        return this;
    }

    public PrefsConfig setCleaning(boolean clean)
    {
        this.cleaning = clean;
        return this;
    }

    public PrefsConfig setTracking(boolean track)
    {
        this.tracking = track;
        return this;
    }

    public Set<Class> getExcludedTypes()
    {
        return excludedTypes;
    }

    public boolean isEncrypting()
    {
        return encrypting;
    }

    public boolean isCleaning()
    {
        return cleaning;
    }

    public boolean isTracking()
    {
        return tracking;
    }
}
