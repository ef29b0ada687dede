/*
 * Dagger factory for the Clock from ClockModule. get and getClock both delegate to the static
 * provideClock, which calls the module each time. Singleton scope is recorded only as metadata.
 */
package di.clock;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClockFactory implements Factory {
  public final ClockModule module;

  public ClockFactory(ClockModule module) {
    this.module = module;
  }

  public Clock getClock() {
    return provideClock(module);
  }

  @Override
  public Object get() {
    return provideClock(module);
  }

  public static ClockFactory create(ClockModule module) {
    return new ClockFactory(module);
  }

  public static Clock provideClock(ClockModule instance) {
    return instance.provideClock();
  }
}
