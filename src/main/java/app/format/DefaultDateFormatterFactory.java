/*
 * Dagger factory for DefaultDateFormatter with no scope. create() returns one shared factory held
 * in Holder, which the JVM initializes on first use, while get(), provide() and
 * provideDateFormatter() each build a new formatter.
 */
package app.format;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DefaultDateFormatterFactory implements dagger.internal.Factory {

  @Override
  public DefaultDateFormatter get() {
    return new DefaultDateFormatter();
  }

  public static DefaultDateFormatterFactory create() {
    return Holder.INSTANCE;
  }

  public static DefaultDateFormatter provideDateFormatter() {
    return new DefaultDateFormatter();
  }

  public DefaultDateFormatter provide() {
    return new DefaultDateFormatter();
  }

  public static final class Holder {
    public static final DefaultDateFormatterFactory INSTANCE = new DefaultDateFormatterFactory();

    private Holder() {
    }
  }
}
