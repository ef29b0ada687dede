/*
 * Sends one caller request object as an XML POST through OkHttp and turns the reply into a
 * CommunicationResponse. execute serializes the query, derives signature and protocol headers,
 * lets the per-request QueryCallback rewrite the body, and picks either the shared client or a
 * derived one with extra interceptors or timeouts. parseResponse checks the status and returns
 * early on maintenance or update status. Otherwise it runs the body through the callback,
 * decompression and the decryption-error, comm-level and signature checks, then deserializes and
 * merges packages. Every failure, checked or not, leaves execute as an undeclared throw.
 */
package app.provider;

import okhttp3.OkHttpClient;

import app.quavalix.ResponseBodyKt;
import app.communication4.CommunicationLogger;
import app.communication4.HeaderProvider;
import app.communication4.Operation;
import app.communication4.StringHolder;
import app.communication4.ValueSource;
import app.format.CryptoUtils;
import app.network.AccountNetworkException;
import app.network.ApplicationException;
import app.network.BodyFormatter;
import app.network.ServiceException;
import app.network.StatusCodeException;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.response.QueryResponseImpl;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communication.result.MaintenanceStatus;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.android.finance.communication.result.StatusChecks;
import eu.pelravex.android.finance.communication.result.UpdateStatus;
import eu.pelravex.android.finance.communicator.encryption.EncryptionLevel;
import eu.pelravex.model.data.BankingPackage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.simpleframework.xml.Serializer;

/**
 * Request is the caller's own query type; the three function fields extract from it the object to
 * serialize, an optional timeout and an optional server address.
 */
public final class HttpQueryExecutor<Request> implements Operation<Request, CommunicationResponse> {
   @NotNull
   public final Serializer serializer;
   @NotNull
   public final InterceptorsProvider<Request> interceptorsProvider;
   @NotNull
   public final OkHttpClient client;
   @NotNull
   public final ValueSource serverAddress;
   @NotNull
   public final StringHolder userAgent;
   @NotNull
   public final HeaderProvider additionalHeaders;
   @NotNull
   public final EncryptionLevel encryptionLevel;
   @NotNull
   public final kotlin.jvm.functions.Function0<String> language;
   @NotNull
   public final kotlin.jvm.functions.Function1<Request, Object> serializableQuery;
   @NotNull
   public final kotlin.jvm.functions.Function1<Request, Long> timeoutInMs;
   @NotNull
   public final kotlin.jvm.functions.Function1<Request, String> serverAddressFromRequest;
   /**
    * These three checkers are created in the constructor and are not final, so holders of the
    * executor can replace them after construction.
    */
   @NotNull
   public CommLevelMatcher commLevelMatcher;
   @NotNull
   public DecryptionErrorCheck decryptionErrorCheck;
   @NotNull
   public ResponseSignatureCheck signatureCheck;

   public HttpQueryExecutor(@NotNull Serializer serializer, @NotNull InterceptorsProvider<? super Request> interceptorsProvider, @NotNull OkHttpClient client, @NotNull ValueSource serverAddress, @NotNull StringHolder userAgent, @NotNull HeaderProvider additionalHeaders, @NotNull EncryptionLevel encryptionLevel, @NotNull kotlin.jvm.functions.Function0<String> language, @NotNull kotlin.jvm.functions.Function1<? super Request, ? extends Object> serializableQuery, @NotNull kotlin.jvm.functions.Function1<? super Request, Long> timeoutInMs, @NotNull kotlin.jvm.functions.Function1<? super Request, String> serverAddressFromRequest) {
      this.serializer = serializer;
      // Unchecked casts narrow the "? super Request" wildcards to Request; with erased generics
      // nothing is checked at runtime.
      this.interceptorsProvider = (InterceptorsProvider<Request>) interceptorsProvider;
      this.client = client;
      this.serverAddress = serverAddress;
      this.userAgent = userAgent;
      this.additionalHeaders = additionalHeaders;
      this.encryptionLevel = encryptionLevel;
      this.language = language;
      this.serializableQuery = (kotlin.jvm.functions.Function1<Request, Object>) serializableQuery;
      this.timeoutInMs = (kotlin.jvm.functions.Function1<Request, Long>) timeoutInMs;
      this.serverAddressFromRequest = (kotlin.jvm.functions.Function1<Request, String>) serverAddressFromRequest;
      this.commLevelMatcher = new CommLevelMatcher();
      this.decryptionErrorCheck = new DecryptionErrorCheck();
      this.signatureCheck = new ResponseSignatureCheck();
   }

   /**
    * The signature is the SHA-256 of the given bytes as lowercase hex, and the length is their
    * count, so a 512-byte body sends EldContentLen 512. Additional headers are put last, so one
    * with the same name as a computed header replaces it. The comm level header is the numeric
    * level of encryptionLevel.
    */
   public final Map<String, String> buildHeaders(byte[] requestBytes) throws Exception {
      HashMap<String, String> headers = new HashMap<>();
      byte[] sha = CryptoUtils.sha256(requestBytes);
      String hex = CryptoUtils.toHex(sha);
      Locale locale = Locale.ROOT;
      // Locale.ROOT keeps the lowercasing independent of the device's default locale.
      String lowerCaseHex = hex.toLowerCase(locale);
      headers.put("EldCommSign", lowerCaseHex);
      headers.put("EldContentLen", String.valueOf(requestBytes.length));
      headers.put("Content-Type", "text/xml; charset=utf-8");
      headers.put("ELDLang", this.language.invoke());
      headers.put("EldAcceptEncoding", "gzip");
      String userAgentValue = this.userAgent.getValue();
      headers.put("User-Agent", userAgentValue);
      headers.put("EldCommLevel", String.valueOf(this.encryptionLevel.getEncryptionLevel()));
      headers.putAll(this.additionalHeaders.getHeaders());
      return headers;
   }

   /**
    * Throws ServiceException when DecryptionErrorCheck rejects the EldDecryptionError header; a
    * missing header always passes.
    */
   public final void checkDecryptionError(Response response) throws Exception {
      String decryptionError = response.header("EldDecryptionError");
      if(!this.decryptionErrorCheck.isAllowed(decryptionError, this.encryptionLevel)) {
         throw new ServiceException();
      }
   }

   /**
    * For the naive level, a missing EldCommLevel header already throws AccountNetworkException
    * inside the matcher; any other mismatch throws it here.
    */
   public final void checkCommLevel(Response response) throws Exception {
      String commLevel = response.header("EldCommLevel");
      if(!this.commLevelMatcher.matches(commLevel, this.encryptionLevel)) {
         throw new AccountNetworkException();
      }
   }

   /**
    * The signature is compared with the decompressed body, not the bytes received on the wire. A
    * missing EldCommSign header passes without any check.
    */
   public final void checkSignature(Response response, byte[] decodedContent) throws Exception {
      String signature = response.header("EldCommSign");
      if(!this.signatureCheck.verifySignature(decodedContent, signature)) {
         throw new ApplicationException();
      }
   }

   /**
    * Any status other than 200 fails, including other 2xx codes. The callback may supply its own
    * exception; if it returns null, a StatusCodeException with the code and reason is thrown
    * instead.
    */
   public final void checkResponse(Response response, UUID queryId, QueryCallback callback) {
      String responseDescription = response.message();
      int responseCode = response.code();
      CommunicationLogger.logMessages(
              () -> "queryId: " + queryId + ", response status code: " + responseCode + ", status reason: " + responseDescription,
              () -> "queryId: " + queryId + ", response headers: " + HeaderUtils.formatResponseHeaders(response));
      if(responseCode != HttpURLConnection.HTTP_OK) {
         CommunicationLogger.logMessage(() -> {
            ResponseBody errorBody = response.body();
            String formattedBody = errorBody != null ? BodyFormatter.format(ResponseBodyKt.readBytes(errorBody), 2) : null;
            return "queryId: " + queryId + ", error response " + formattedBody;
         });
         // onError runs before close, so the callback still receives an open response; the
         // response is closed before the throw because the caller never gets it.
         Exception error = callback.onError(responseCode, responseDescription, response);
         response.close();
         throw sneakyThrow(error == null ? new StatusCodeException(responseCode, responseDescription) : error);
      }
   }

   @Override
   @NotNull
   public CommunicationResponse execute(Request request) {
      try {
         byte[] body = null;
         // The same callback is used for the request body here and for the response hooks in
         // parseResponse.
         QueryCallback queryCallback = this.interceptorsProvider.getCallback(request);
         URL url = new URL(this.resolveUrl(request));
         ByteArrayOutputStream bytesOutput = new ByteArrayOutputStream();
         this.serializer.write(this.serializableQuery.invoke(request), bytesOutput);
         byte[] requestBytes = bytesOutput.toByteArray();
         okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
         builder = builder.url(url);
         Objects.requireNonNull(requestBytes);
         // Headers are computed from the serialized bytes before onRequestBytes runs, so if the
         // callback changes the body, the signature and length still describe the original bytes.
         Map<String, String> headers = this.buildHeaders(requestBytes);
         HeaderUtils.addHeaders(builder, headers);
         // A random id ties together every log line for this request and its response.
         UUID queryId = UUID.randomUUID();
         CommunicationLogger.logMessages(
                 () -> "queryId: " + queryId + ", request headers: " + HeaderUtils.formatHeaders(headers),
                 () -> "queryId: " + queryId + ", request body " + BodyFormatter.format(requestBytes, 2));
         body = queryCallback.onRequestBytes(builder, requestBytes);
         RequestBody requestBody = RequestBody.create(body, MediaType.get("text/xml; charset=utf-8"));
         builder.post(requestBody);

         // Client adjustments applied on a fresh builder, only when there is something to change
         List<kotlin.jvm.functions.Function1<OkHttpClient.Builder, kotlin.Unit>> clientConfigurations = new ArrayList<>(2);
         List<okhttp3.Interceptor> interceptors = this.interceptorsProvider.getInterceptors(request);
         if(!interceptors.isEmpty()) {
            clientConfigurations.add(clientBuilder -> {
               for (okhttp3.Interceptor interceptor : interceptors) {
                  clientBuilder.addInterceptor(interceptor);
               }
               return kotlin.Unit.INSTANCE;
            });
         }

         // A null timeout keeps the client's own values. A value such as 30000 sets both connect
         // and read timeouts to 30 seconds, while the write timeout stays unchanged.
         Long timeoutValue = this.timeoutInMs.invoke(request);
         if(timeoutValue != null) {
            long timeout = timeoutValue.longValue();
            clientConfigurations.add(clientBuilder -> {
               clientBuilder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
               clientBuilder.readTimeout(timeout, TimeUnit.MILLISECONDS);
               return kotlin.Unit.INSTANCE;
            });
         }

         OkHttpClient clientInstance;
         // A client from newBuilder shares the base client's connection pool and dispatcher, so
         // only the per-request settings differ.
         if(clientConfigurations.isEmpty()) {
            clientInstance = this.client;
         } else {
            OkHttpClient.Builder clientBuilder = this.client.newBuilder();
            for (kotlin.jvm.functions.Function1<OkHttpClient.Builder, kotlin.Unit> configuration : clientConfigurations) {
               configuration.invoke(clientBuilder);
            }
            clientInstance = new OkHttpClient(clientBuilder);
         }

         // The call is synchronous and blocks the calling thread until headers arrive.
         Response response = ((okhttp3.internal.connection.RealCall) clientInstance.newCall(builder.build())).execute();
         Objects.requireNonNull(queryId);
         return this.parseResponse(response, queryCallback, queryId);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Header values are passed as they are and are null when the server omits them.
    */
   public final MaintenanceStatus parseMaintenanceStatus(Response response) {
      String maintenanceMode = response.header("MaintenanceMode");
      String maintenanceModeMessage = response.header("MaintenanceModeMessage", null);
      return new MaintenanceStatus(maintenanceMode, maintenanceModeMessage);
   }

   public final UpdateStatus parseUpdateStatus(Response response) {
      String statusCode = response.header("VersionStatus");
      String statusMessage = response.header("VersionCheckMessage", null);
      return new UpdateStatus(statusCode, statusMessage);
   }

   /**
    * The status check comes first, so a failed reply never reaches the status or body handling.
    */
   public final CommunicationResponse parseResponse(Response response, QueryCallback callback, UUID queryId) throws Exception {
      byte[] content = null;
      this.checkResponse(response, queryId, callback);
      MaintenanceStatus maintenanceStatus = this.parseMaintenanceStatus(response);
      UpdateStatus updateStatus = this.parseUpdateStatus(response);
      // On this early path the body is not read, callback.onResponse is not called, and the result
      // has a null header and an empty PackageMap.
      if(StatusChecks.requiresAttention(updateStatus, maintenanceStatus)) {
         return new CommunicationResponse(null, new PackageMap(), updateStatus, maintenanceStatus);
      } else {
         ResponseBody responseBody = response.body();
         if(responseBody != null) {
            content = responseBody.bytes();
         }

         // A response without a body fails here with NullPointerException.
         Objects.requireNonNull(content);
         // The callback sees the raw wire bytes before decompression; the three checks then run in
         // a fixed order, and the signature check needs the decoded bytes.
         content = callback.onResponseBytes(response, content);
         content = this.decodeContent(response, content);
         this.checkDecryptionError(response);
         this.checkCommLevel(response);
         this.checkSignature(response, content);
         final byte[] resultBody = content;
         CommunicationLogger.logMessage(() -> "queryId: " + queryId + ", response " + BodyFormatter.format(resultBody, 2));
         QueryResponseImpl queryResponse = this.serializer.read(QueryResponseImpl.class, new ByteArrayInputStream(content));
         Iterable<?> packages = queryResponse.getPackageList();

         // Packages sharing the same PackageInfo are merged into one
         LinkedHashMap<PackageInfo, List<BankingPackage>> packagesByInfo = new LinkedHashMap<>();
         for (Object element : packages) {
            BankingPackage bankingPackage = (BankingPackage) element;
            PackageInfo packageInfo = bankingPackage.getPackageInfo();
            List<BankingPackage> group = packagesByInfo.get(packageInfo);
            if(group == null) {
               group = new ArrayList<>();
               packagesByInfo.put(packageInfo, group);
            }

            group.add(bankingPackage);
         }

         List<BankingPackage> mergedPackages = new ArrayList<>(packagesByInfo.size());
         for (Map.Entry<PackageInfo, List<BankingPackage>> entry : packagesByInfo.entrySet()) {
            Iterator<BankingPackage> iterator = entry.getValue().iterator();
            if(!iterator.hasNext()) {
               throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }

            Object accumulator = iterator.next();

            // A left fold: [A, B, C] becomes A.update(B).update(C), and a one-element group yields
            // that element as is.
            while(iterator.hasNext()) {
               BankingPackage next = iterator.next();
               BankingPackage acc = (BankingPackage) accumulator;
               accumulator = acc.update(next);
            }

            mergedPackages.add((BankingPackage) accumulator);
         }

         PackageMap packageMap = new PackageMap(mergedPackages);
         CommunicationResponse resultQueryResponse = new CommunicationResponse(queryResponse.getHeader(), packageMap, updateStatus, maintenanceStatus);
         // onResponse is reached only on the full success path, after packages are merged.
         callback.onResponse(response, resultQueryResponse);
         return resultQueryResponse;
      }
   }

   /**
    * A per-request address wins, then the configured one; null or empty values fall through to the
    * built-in default address.
    */
   public final String resolveUrl(Request request) {
      String serverAddress = this.serverAddressFromRequest.invoke(request);
      if(serverAddress != null && serverAddress.length() != 0) {
         return serverAddress;
      }

      String configuredAddress = this.serverAddress.getValue();
      if(configuredAddress != null && configuredAddress.length() != 0) {
         return configuredAddress;
      }

      return "https://bm.bank.example/service/Controller";
   }

   /**
    * An absent EldContentEncoding header leaves the body unchanged.
    */
   public final byte[] decodeContent(Response response, byte[] body) throws IOException {
      return ContentDecoder.decompress(body, response.header("EldContentEncoding"));
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast checks nothing and the original throwable propagates; the
      // RuntimeException return type lets callers write "throw sneakyThrow(...)", though it never
      // returns.
      throw (T) thrown;
   }
}
