package app.summary;

import com.dorrebex.android.modules.authorization.Authorization;
import com.dorrebex.android.modules.authorization.AuthorizationOptions;
import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;

import java.util.List;

/**
 * The operation shown for authorization: the authorization itself, the summary rows with their
 * headers, the authorization options and the transaction data parts.
 */
public class SummaryDesc {

    public final Authorization authorization;
    public final List<QuareLioItem> items;
    public final List<QuareLioHeader> headers;
    public final List<AuthorizationOptions> optionsList;
    public final String[] parts;

    public SummaryDesc(Authorization authorization, List<QuareLioItem> items, List<QuareLioHeader> headers,
                       List<AuthorizationOptions> optionsList, String[] parts) {
        this.authorization = authorization;
        this.items = items;
        this.headers = headers;
        this.optionsList = optionsList;
        this.parts = parts;
    }

    public Authorization getAuthorization() {
        return authorization;
    }

    public List<QuareLioItem> getItems() {
        return items;
    }

    public List<QuareLioHeader> getHeaders() {
        return headers;
    }

    public List<AuthorizationOptions> getOptionsList() {
        return optionsList;
    }

    /**
     * The first of the authorization options, or null when there are none.
     */
    public AuthorizationOptions getOptions() {
        return optionsList != null && !optionsList.isEmpty() ? optionsList.get(0) : null;
    }

    public String[] getParts() {
        return parts;
    }
}
