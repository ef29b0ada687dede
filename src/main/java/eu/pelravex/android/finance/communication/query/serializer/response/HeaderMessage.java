/*
 * Holds the optional user-facing message of a response header: group, title, content and button
 * label, each read from its own short XML element. Equality and hashing cover all four fields.
 * Setters return the instance, so a message can be built in one chained expression, e.g. new
 * HeaderMessage().setTitle(t).setContent(c).
 */
package eu.pelravex.android.finance.communication.query.serializer.response;

import android.text.TextUtils;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public class HeaderMessage implements Serializable
{
    public static final String GROUP_TAG = "mg";
    public static final String TITLE_TAG = "mt";
    public static final String CONTENT_TAG = "mc";
    public static final String BUTTON_LABEL_TAG = "mb";

    @Element(name = GROUP_TAG, required = false)
    private String group = null;
    @Element(name = TITLE_TAG, required = false)
    private String title = null;
    @Element(name = CONTENT_TAG, required = false)
    private String content = null;
    @Element(name = BUTTON_LABEL_TAG, required = false)
    private String buttonLabel = null;

    public HeaderMessage()
    {
        super();
    }

    public String getButtonLabel()
    {
        return buttonLabel;
    }

    public String getContent()
    {
        return content;
    }

    public String getGroup()
    {
        return group;
    }

    public String getTitle()
    {
        return title;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        HeaderMessage that = (HeaderMessage) o;

        // Compares each field null-safely: two nulls match, a null and a non-null do not, and
        // otherwise String.equals decides.
        return !(group != null ? !group.equals(that.group) : that.group != null) && !(title != null ? !title.equals(that.title) : that.title != null)
                && !(buttonLabel != null ? !buttonLabel.equals(that.buttonLabel) : that.buttonLabel != null)
                && !(content != null ? !content.equals(that.content) : that.content != null);
    }

    @Override
    public int hashCode()
    {
        // Combines the same four fields that equals uses with the 31 multiplier, so equal messages
        // always hash alike; a null field contributes 0.
        int result = group != null ? group.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (buttonLabel != null ? buttonLabel.hashCode() : 0);
        return result;
    }

    /**
     * True only when both content and title are null or empty. Group and button label are ignored,
     * so a message with just a button label still counts as having no text; e.g. title "" with
     * content null gives true.
     */
    public boolean hasNoText()
    {
        return (TextUtils.isEmpty(content) && TextUtils.isEmpty(title));
    }

    public HeaderMessage setButtonLabel(String buttonLabel)
    {
        this.buttonLabel = buttonLabel;
        return this;
    }

    public HeaderMessage setContent(String content)
    {
        this.content = content;
        return this;
    }

    public HeaderMessage setGroup(String group)
    {
        this.group = group;
        return this;
    }

    public HeaderMessage setTitle(String title)
    {
        this.title = title;
        return this;
    }

    /**
     * Sets only the content; the other three fields stay null.
     */
    public HeaderMessage(String content)
    {
        this.content = content;
    }
}
