/*
 * Maps icon type names to theme attribute ids in a static table filled once when the class loads;
 * hasIcon lets a caller test a name first, since getIcon returns null for any name not in the
 * table.
 */
package app.dynamiclist;

import eu.pelravex.mobilebanking.R;

import java.util.HashMap;

public class DynamicIconMapper {
    public static HashMap<String, Integer> iconByType = new HashMap<>();

    static {
        iconByType.put("TransDefinedIco", R.attr.ic_dynamic_list_define_trans_icon);
        iconByType.put("TransQueuedIco", R.attr.ic_dynamic_list_queue_trans_icon);
        iconByType.put("TransOneOffIco", R.attr.ic_dynamic_list_transoneoffico);
        iconByType.put("TransInternalIco", R.attr.ic_dynamic_list_own_trans_icon);
        iconByType.put("TransRejectedIco", R.attr.ic_dynamic_list_reject_trans_icon);
        // TransQueuedIco and PendingOperIco share one attribute, so both names resolve to the same
        // icon.
        iconByType.put("PendingOperIco", R.attr.ic_dynamic_list_queue_trans_icon);
    }

    public static boolean hasIcon(String iconName) {
        return iconByType.containsKey(iconName);
    }

    public static Integer getIcon(String iconName) {
        return iconByType.get(iconName);
    }
}
