package app.certificate4;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * Service that issues the app certificate for a DER-encoded certification request.
 */
public interface AppCertificateService {
    @NotNull
    Call<CertificateData2> issue(@NotNull byte[] request);
}
