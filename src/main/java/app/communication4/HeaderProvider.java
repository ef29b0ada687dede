package app.communication4;

import java.util.Map;

/**
 * Strategy for obtaining additional headers for banking queries.
 */
public interface HeaderProvider {


    /**
     * Returns the additional headers.
     */
    public Map<String, String> getHeaders();


}
