/*
 * Stores the app's X509 certificate and private key in an injected KeyValueStorage, each as text
 * under its own fixed key. The constructor builds two ReadWriteProperty delegates. Each one pairs
 * a key with a string-to-object converter and an object-to-string converter, and is bound to a
 * supplier that returns this store's storage. The four accessors only forward to those delegates
 * with this and the matching KProperty, so conversion and storage access happen on every get and
 * set.
 */
package app.certificate2;

import kotlin.jvm.internal.Reflection;
import app.prefs.KeyValueStorage;
import app.prefs.PreferenceDelegatesKt;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppCertificateStore2 implements AppCertificateStore {

    @NotNull
    public final KeyValueStorage storage;
    @NotNull
    public final ReadWriteProperty certificateStorage;
    @NotNull
    public final ReadWriteProperty privateKeyStorage;

    @Inject
    public AppCertificateStore2(@NotNull KeyValueStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
        // The certificate delegate reads through CertificateFromString and writes through
        // CertificateToString, and the supplier hands it this instance's storage when asked.
        certificateStorage = PreferenceDelegatesKt.bindStorageSupplier(
                PreferenceDelegatesKt.custom(
                        "CERTIFICATION_PREFERENCES_APP_CERTIFICATE",
                        CertificateFromString.INSTANCE,
                        CertificateToString.INSTANCE
                ),
                new CertificateStorageSupplier()
        );

        // Same wiring for the private key, under its own key and with the PrivateKey converters.
        privateKeyStorage = PreferenceDelegatesKt.bindStorageSupplier(
                PreferenceDelegatesKt.custom(
                        "CERTIFICATION_PREFERENCES_APP_PRIVATE_KEY",
                        PrivateKeyFromString.INSTANCE,
                        PrivateKeyToString.INSTANCE
                ),
                new PrivateKeyStorageSupplier()
        );
    }

    /**
     * Property descriptors handed to the delegates: index 0 names appCertificate and index 1 names
     * appPrivateKey, and each accessor below must use its own property's index.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppCertificateStore2.class, "appCertificate", "getAppCertificate()Ljava/security/cert/X509Certificate;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppCertificateStore2.class, "appPrivateKey", "getAppPrivateKey()Ljava/security/PrivateKey;", 0))
    };

    @Override
    @Nullable
    public X509Certificate getAppCertificate() {
        // Nothing is cached in this class, so each get goes through the delegate and its converter
        // again.
        return (X509Certificate) certificateStorage.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    @Nullable
    public PrivateKey getAppPrivateKey() {
        return (PrivateKey) privateKeyStorage.getValue(this, $$delegatedProperties[1]);
    }

    @Override
    public void setAppCertificate(@Nullable X509Certificate x509Certificate) {
        certificateStorage.setValue(this, $$delegatedProperties[0], x509Certificate);
    }

    @Override
    public void setAppPrivateKey(@Nullable PrivateKey privateKey) {
        privateKeyStorage.setValue(this, $$delegatedProperties[1], privateKey);
    }

    /**
     * Supplier for the certificate delegate; invoke and getStorage both return the outer store's
     * final storage field, so every call yields the same object.
     */
    private final class CertificateStorageSupplier extends Lambda implements Function0 {
        CertificateStorageSupplier() {
            super(0);
        }

        @NotNull
        public final KeyValueStorage getStorage() {
            return AppCertificateStore2.getStorage(AppCertificateStore2.this);
        }

        @Override
        public Object invoke() {
            return AppCertificateStore2.getStorage(AppCertificateStore2.this);
        }
    }

    /**
     * Same supplier for the private-key delegate, so both values live in one KeyValueStorage.
     */
    private final class PrivateKeyStorageSupplier extends Lambda implements Function0 {
        PrivateKeyStorageSupplier() {
            super(0);
        }

        @NotNull
        public final KeyValueStorage getStorage() {
            return AppCertificateStore2.getStorage(AppCertificateStore2.this);
        }

        @Override
        public Object invoke() {
            return AppCertificateStore2.getStorage(AppCertificateStore2.this);
        }
    }

    /**
     * Static accessor that both suppliers go through to read the storage field.
     */
    public static final KeyValueStorage getStorage(AppCertificateStore2 store) {
        return store.storage;
    }
}
