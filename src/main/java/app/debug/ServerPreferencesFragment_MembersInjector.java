package app.debug;

import a.eg.l;
import app.prefs2.PrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ServerPreferencesFragment_MembersInjector implements a.dg.b<ServerPreferencesFragment> {
  public final l<PrefsFactory> preferencesProvider;

  private ServerPreferencesFragment_MembersInjector(l<PrefsFactory> prefferProvider) {
    this.preferencesProvider = prefferProvider;
  }

  public static a.dg.b<ServerPreferencesFragment> create(l<PrefsFactory> prefferProvider) {
    return new ServerPreferencesFragment_MembersInjector(prefferProvider);
  }

  @Override
  public void injectMembers(ServerPreferencesFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * The field is assigned directly, so preffer must stay non-private.
   */
  @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.debug.ServerPreferencesFragment.preffer")
  public static void injectPreferences(ServerPreferencesFragment instance, PrefsFactory preffer) {
    instance.preffer = preffer;
  }
}
