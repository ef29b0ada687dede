package app.crypto.pkcs;

import a.c10.a0;

import app.crypto4.CertificateRequest;

import java.util.Map;

public interface KeyPairFactory {
    CertificateRequest generateKeyPair();

    CertificateRequest generateKeyPairWithAttributes(Map<a0, String> attributes);
}
