/*
 * Dagger members injector for ServerPreferencesFragment: create wraps a PrefsFactory provider, and
 * each injectMembers call takes one value from it and writes it into the fragment's preffer field
 * via injectPreferences.
 */
package app.debug;

import dagger.internal.Provider;
import app.prefs2.PrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ServerPreferencesFragment_MembersInjector implements dagger.MembersInjector<ServerPreferencesFragment> {
  public final Provider<PrefsFactory> preferencesProvider;

  private ServerPreferencesFragment_MembersInjector(Provider<PrefsFactory> prefferProvider) {
    this.preferencesProvider = prefferProvider;
  }

  public static dagger.MembersInjector<ServerPreferencesFragment> create(Provider<PrefsFactory> prefferProvider) {
    return new ServerPreferencesFragment_MembersInjector(prefferProvider);
  }

  @Override
  public void injectMembers(ServerPreferencesFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.debug.ServerPreferencesFragment.preffer")
  public static void injectPreferences(ServerPreferencesFragment instance, PrefsFactory preffer) {
    instance.preffer = preffer;
  }
}
