/*
 * Divider row for exchange history with four text slots. Each setter only stores its string, and
 * updateViews writes all four into their TextViews in itemView. The row always passes filtering,
 * so it stays visible whatever the user searches for.
 */
package app.listitem;

import android.content.Context;
import android.widget.TextView;

import eu.pelravex.mobilebanking.R;

public class DividerExchangeHistoryListItem extends BaseListItem {

    /**
     * Static and not final, so reassigning it changes the layout for every instance resolved
     * afterwards.
     */
    public static int layoutId = R.layout.pelravex_divider_exchange_history_list_item;

    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;

    public DividerExchangeHistoryListItem(Context aContext, Object value) {

        super(aContext, value);
    }

    @Override
    public int resolveLayoutResource() {

        return layoutId;
    }

    /**
     * Setters never touch views, so their values appear only when this runs; a null field leaves
     * its TextView empty.
     */
    @Override
    public void updateViews() {

        applyFirstText(firstText);
        applySecondText(secondText);
        applyThirdText(thirdText);
        applyFourthText(fourthText);

    }

    public void setFirstText(String aText) {

        firstText = aText;
    }

    private void applyFirstText(String aText) {

        TextView textView = (TextView) itemView.findViewById(R.id.sh_pelravex_divider_exchange_history_list_item_text);
        textView.setText(aText);
    }

    public void setSecondText(String aText) {

        secondText = aText;
    }

    public final void applySecondText(String aText) {

        TextView textView = (TextView) itemView.findViewById(R.id.sh_pelravex_divider_exchange_history_list_item_text2);
        textView.setText(aText);
    }

    public void setThirdText(String aText) {

        thirdText = aText;
    }

    public final void applyThirdText(String aText) {

        TextView textView = (TextView) itemView.findViewById(R.id.sh_pelravex_divider_exchange_history_list_item_text3);
        textView.setText(aText);
    }

    public void setFourthText(String aText) {

        fourthText = aText;
    }

    public final void applyFourthText(String aText) {

        TextView textView = (TextView) itemView.findViewById(R.id.sh_pelravex_divider_exchange_history_list_item_text4);
        textView.setText(aText);
    }

    /**
     * Returning true for any constraint keeps the divider in every filtered list.
     */
    @Override
    public boolean matchesFilter(String constraint) {

        return true;
    }

}
