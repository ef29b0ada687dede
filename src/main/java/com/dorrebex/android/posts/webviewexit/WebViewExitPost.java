/*
 * Request post named WEBVIEW_EXIT whose exit kind Simple XML writes in an optional "p0" element
 * after "id". It is created empty, the exit type is set through the chaining setter, and equality
 * and hashing cover both the exit type and the superclass fields.
 */
package com.dorrebex.android.posts.webviewexit;

import com.dorrebex.android.modules.webviewexit.WebViewExitType;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

@Order(elements = {"id", "p0"})
public class WebViewExitPost extends PostInfoImpl {
    public static final String NAME = "WEBVIEW_EXIT";

    // Optional element, so a post with no exit type set is serialized without p0.
    @Element(name = "p0", required = false)
    private WebViewExitType exitType;

    public WebViewExitPost() {
        super(NAME);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        WebViewExitPost webViewExitPost = (WebViewExitPost) obj;

        return (exitType != null ? exitType.equals(webViewExitPost.exitType) : webViewExitPost.exitType == null) &&
                super.equals(obj);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null exitType contributes 0, so two posts without an exit type hash alike, which
        // matches equals treating them as equal.
        result = 31 * result + (exitType != null ? exitType.hashCode() : 0);
        return result;
    }

    public WebViewExitPost setExitType(WebViewExitType exitType) {
        this.exitType = exitType;
        return this;
    }
}
