package app.service;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Looks up a public profile by its path on the social network's graph service and returns the
 * JSON reply. The application package is sent with the request.
 */
public class ServiceHelper {

    public static final String GRAPH_URL = "https://graph.facebook.com/";

    public final String packageName;

    public ServiceHelper(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Blocks until the reply is read, so it must not run on the main thread. A reply other than
     * HTTP 200 throws IOException.
     */
    public String request(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(GRAPH_URL + path).openConnection();
        try {
            connection.setRequestProperty("X-Android-Package", packageName);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Unexpected response code " + code);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
