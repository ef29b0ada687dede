/*
 * Static helpers for joining strings with spaces and for binding text and images into views found
 * by id, hiding a view when it has nothing to show.
 */
package app.selection;

import app.strings.StringBuilderUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewBinder {
    public static String join(String first, String second) {
        // Joins the two strings with a single space between them.
        return StringBuilderUtils.concat(first, " ", second);
    }

    public static String joinIfPresent(String first, String second) {
        // Returns an empty string, dropping first as well, when second is null or empty. For
        // example, ("a", "") gives "".
        return (second != null && !second.equals("")) ? StringBuilderUtils.concat(first, " ", second) : "";
    }

    public static String joinThree(String first, String second, String third) {
        // The separator before third is always added. For example, ("a", "", "c") gives " c".
        return joinIfPresent(first, second) + " " + third;
    }

    public static void bindPlaceholder(View view, int placeholderResId, double amount) {
        TextView textView = (TextView) view.findViewById(placeholderResId);
        textView.setVisibility(View.VISIBLE);
        textView.setText("jakies cos");
    }

    public static void bindTextWithValue(View view, int textResId, double value, String prefix, int placeholderId, int layoutContainerId) {
        TextView textView = (TextView) view.findViewById(textResId);
        // Only prefix is bound, and the text view is hidden when prefix is null or empty.
        setTextOrHide(prefix, textView);
    }

    public static void bindTextWithFlag(View view, int textResId, String text, boolean flag, int placeholderId, int layoutContainerId) {
        TextView textView = (TextView) view.findViewById(textResId);
        setTextOrHide(text, textView);
    }

    public static void bindTextIfPresent(View view, int textResId, String text) {
        TextView textView = (TextView) view.findViewById(textResId);
        // A layout without this id is skipped instead of failing on a null view.
        if (textView != null) {
            setTextOrHide(text, textView);
        }
    }

    public static void bindEmptyText(String text, int placeholderId, View view, int textResId) {
    }

    public static void bindImage(int iconResId, View view, int imageResId) {
        ImageView imageView = (ImageView) view.findViewById(imageResId);
        // Both 0 and -1 mean no icon, and the image view is removed from layout with GONE.
        if (iconResId == 0 || iconResId == -1) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(iconResId);
        }
    }

    public static void bindEmptyValue(String text, int placeholderId, View view, int secondaryTextId) {
    }

    public static void bindEmptyPair(String text, String secondaryText, View view, int tertiaryTextId) {
    }

    public static void bindDefaultLabel(View view, int textResId, int placeholderId) {
        TextView textView = (TextView) view.findViewById(textResId);
        setTextOrHide("jakiś label", textView);
    }

    public static void bindLabelIfNotEmpty(View view, int textResId, int placeholderId, String text) {
        // The default label is bound only when text is non-empty, and text itself is not
        // displayed.
        if (!TextUtils.isEmpty(text)) {
            bindDefaultLabel(view, textResId, placeholderId);
        }
    }

    public static void setTextOrHide(String text, TextView textView) {
        // TextUtils.isEmpty treats null and "" alike. VISIBLE is set explicitly, so a view hidden
        // by an earlier call shows again.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }
}
