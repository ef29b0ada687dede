/*
 * Dagger module with no bindings of its own that combines two included modules.
 */
package app.certificate4;

@dagger.Module(includes = {CertificateModule.class, CertificateCheckModuleProvider.class})
public final class CertificateCheckModule2 {
}
