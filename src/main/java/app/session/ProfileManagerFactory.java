/*
 * Dagger factory for ProfileManager: create returns one shared factory held in InstanceHolder, and
 * get builds a new ProfileManager on each call.
 */
package app.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfileManagerFactory implements Factory<ProfileManager> {
  @Override
  public ProfileManager get() {
    return newInstance();
  }

  public static ProfileManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileManager newInstance() {
    return new ProfileManager();
  }

  /**
   * The holder class defers creating the factory until create first touches it, because the JVM
   * initializes a nested class on first use.
   */
  public static final class InstanceHolder {
    public static final ProfileManagerFactory INSTANCE = new ProfileManagerFactory();

    private InstanceHolder() {}
  }
}
