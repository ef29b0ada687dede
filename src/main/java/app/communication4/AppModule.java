/*
 * Bundles the communication, API client binding and crypto modules into one.
 */
package app.communication4;

@dagger.Module(includes = {CommunicationBindingModule.class, ApiClientBindingModule.class, CryptoModule.class})
public final class AppModule {
}
