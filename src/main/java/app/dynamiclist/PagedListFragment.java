/*
 * Fragment side of a paged list driven by a PagedListController. After each content build it
 * refreshes the bottom page bar and the title from the controller's page descriptor. The bar shows
 * a page label from getPageText and previous/next arrows. The arrows call movePage, which sends a
 * query for the neighbouring page and scrolls back to the top. The options menu gets a filter item
 * when the descriptor names a filter. Activity results are swallowed once after the controller
 * clears its back-allowed flag.
 */
package app.dynamiclist;

import app.core.ConfigAccess;
import app.config5.FilterConfig;
import app.config5.ObjectTypeFlags;
import app.error2.ErrorHandler;
import app.util3.ClickGuard;
import app.util3.ResourceUtils;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrebex.android.modules.common.PageDescriptor;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.list.MobileBankingListFragment;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

public abstract class PagedListFragment<T extends PagedListController> extends MobileBankingListFragment<T>
{
    /**
     * Passed to setShowAsAction.
     */
    public static final int SHOW_AS_ACTION_ALWAYS = MenuItem.SHOW_AS_ACTION_ALWAYS;

    public ImageView leftButton;
    public ImageView rightButton;

    public TextView pageInfoText;

    @Override
    public String getEmptyMessage()
    {
        // The descriptor is null until the controller's export has read one from the downloaded
        // package, so the generic EMPTY_LIST text is used until then.
        PageDescriptor page = (getController()).getPageDescriptor();
        if (page != null && page.getEmptyText() != null) {
            return page.getEmptyText().toString();
        }

        return ResourceUtils.getString(eu.pelravex.mobilebanking.R.string.EMPTY_LIST);
    }

    public void setActionIfAllowed(MenuItem aItem)
    {
        // When the filter config is disabled the item keeps whatever show-as-action mode the menu
        // gives it by default.
        if (ConfigAccess.getConfigByClass(FilterConfig.class).isEnabled()) {
            aItem.setShowAsAction(SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public void onBuildContent(eBuildMode aBuildMode) throws Exception
    {
        super.onBuildContent(aBuildMode);
        // Runs after the base build so the bar's views exist; the bar and title are refreshed on
        // every build, not only on the first.
        updatePageControlBar(getController());
        updateTitleFromDescriptor();
    }

    @Override
    public void onActivityResultReceived(int aRequestCode, int aResultCode, Intent aData)
    {
        PagedListController controller = getController();
        // applyFilter sets the flag to false, so the next result is not passed on and the flag is
        // reset; results after that are handled normally.
        if (controller.isBackAllowed())
            super.onActivityResultReceived(aRequestCode, aResultCode, aData);
        else {
            controller.setBackAllowed(true);
            controller.setBackAllowed(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu aMenu, MenuInflater aInflater)
    {
        super.onCreateOptionsMenu(aMenu, aInflater);
        PagedListController controller = getController();
        if (controller != null && getActivity() != null) {
            PageDescriptor page = ((PagedListController) getController()).getPageDescriptor();
            if (page != null && !TextUtils.isEmpty(page.getFilterID())) {
                // The findItem check stops a second filter item from being added when the menu is
                // created again.
                if (aMenu.findItem(getRequestCodeBase() + 2) == null) {
                    MenuItem item = aMenu.add(0, getRequestCodeBase() + 2, 0,
                            eu.pelravex.mobilebanking.invest.R.string.TRANSACTIONS_HISTORY_FILTER_MENU_LABEL);
                    item.setIcon(ResourceUtils.getResourceIdFromAttr(getContext(),
                            eu.pelravex.mobilebanking.R.attr.filter_menu_option_selector));
                    setActionIfAllowed(item);
                    item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
                    {
                        @Override
                        public boolean onMenuItemClick(MenuItem aItem)
                        {
                            // openFilterWindow does nothing unless the descriptor has a filter
                            // template ID, and it launches the filter with request code 580.
                            getController().openFilterWindow();
                            return true;
                        }
                    });
                }
            }
        }
    }

    public void updatePageControlBar(PagedListController activityController)
    {
        // Without a descriptor the bar is left exactly as it was.
        if (activityController.hasPageDescriptor()) {
            PageDescriptor page = activityController.getPageDescriptor();
            LinearLayout container = (LinearLayout) findContentView(eu.pelravex.mobilebanking.invest.R.id
                    .simple_list_bottom_control_bar);
            RelativeLayout messageView = (RelativeLayout) findContentView(eu.pelravex.mobilebanking.invest.R.id
                    .message_bottom_bar);
            // The bar is inflated into the container only on the first update; later updates find
            // it by ID and reuse it.
            if (messageView == null) {
                messageView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(eu.pelravex.mobilebanking.invest.R
                        .layout.mobilebanking_page_control_bar, null);
                container.addView(messageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            pageInfoText = (TextView) findContentView(eu.pelravex.mobilebanking.invest.R.id
                    .mobilebanking_page_control_bar_text);
            // The label and bar show only when the descriptor has a page number and the list holds
            // at least one item; otherwise all three views are hidden.
            if (page != null && page.getPageNo() != null && activityController.getAllItems().size() > 0) {
                messageView.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
                pageInfoText.setVisibility(View.VISIBLE);
                String pageText = getPageText(page);
                pageInfoText.setText(pageText);
            } else {
                pageInfoText.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
                messageView.setVisibility(View.GONE);
            }

            leftButton = (ImageView) findContentView(eu.pelravex.mobilebanking.invest.R.id
                    .mobilebanking_page_control_bar_left_btn);
            if (page != null && PageDescriptorHelper.hasPreviousPage(page)) {
                leftButton.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the arrow's space, so the label does not shift
                // when an arrow disappears.
                leftButton.setVisibility(View.INVISIBLE);
            }
            // The listener is bound again on every update, replacing the previous one on the same
            // view.
            bindLeftButton();

            rightButton = (ImageView) findContentView(eu.pelravex.mobilebanking.invest.R.id
                    .mobilebanking_page_control_bar_right_btn);
            if (page != null && PageDescriptorHelper.hasMorePages(page)) {
                rightButton.setVisibility(View.VISIBLE);
            } else {
                rightButton.setVisibility(View.INVISIBLE);
            }
            bindRightButton();

            checkPageControl();
        }
    }

    /**
     * Empty hook run after each bar update, for subclasses to adjust the controls.
     */
    public void checkPageControl()
    {
    }

    public void bindLeftButton()
    {
        leftButton.setOnClickListener(new ClickGuard.ThrottledClickListener()
        {
            @Override
            public void onViewClick(View aV)
            {
                try {
                    ((PagedListController) getController()).movePage(-1);
                    findListView().setSelectionFromTop(0, 0);
                    // Scrolls the list to its top so the new page is seen from its first row.
                    findListView().setSelectionAfterHeaderView();
                } catch (Exception e) {
                    ErrorHandler.show(e, 133);
                }
            }
        });
    }

    public void bindRightButton()
    {
        rightButton.setOnClickListener(new ClickGuard.ThrottledClickListener()
        {
            @Override
            public void onViewClick(View aV)
            {
                try {
                    ((PagedListController) getController()).movePage(1);
                    findListView().setSelectionFromTop(0, 0);
                    findListView().setSelectionAfterHeaderView();
                } catch (Exception e) {
                    ErrorHandler.show(e, 134);
                }
            }
        });
    }

    public boolean isPagingEnabled()
    {
        return true;
    }

    public String getPageText(PageDescriptor aPageDesc)
    {
        ObjectTypeFlags flags = eMobileBankingApp.getStaticConfiguration().getSecurityConfig();
        StringBuffer textBuffer = new StringBuffer();
        // The leading page word appears only when the descriptor reports a page count and
        // FLAG_THIRD is set.
        if (PageDescriptorHelper.hasPageCount(aPageDesc) && flags.hasFlag(ObjectTypeFlags.FLAG_THIRD)) {
            textBuffer.append(ResourceUtils.getString(eu.pelravex.mobilebanking.invest.R.string.COMMON_PAGE));
            textBuffer.append(" ");
        }
        textBuffer.append(aPageDesc.getPageNo());

        // With FLAG_SECOND the label stops at the page number, e.g. just "2".
        if (flags.hasFlag(ObjectTypeFlags.FLAG_SECOND)) {
            return textBuffer.toString();
        }

        textBuffer.append(" ");
        textBuffer.append(ResourceUtils.getString(eu.pelravex.mobilebanking.invest.R.string.COMMON_PAGE_OF));
        textBuffer.append(" ");
        // Otherwise the "of" text follows: page 2 of 5 gives "2 <of-text> 5". With no page count,
        // FLAG_FIRST gives "2 <of-text> ..."; without that flag the label ends after the "of" text
        // and a space.
        if (aPageDesc.getNumberOfPages() != null) {
            textBuffer.append(aPageDesc.getNumberOfPages());
        } else {
            if (flags.hasFlag(ObjectTypeFlags.FLAG_FIRST)) {
                textBuffer.append("...");
            }
        }

        return textBuffer.toString();
    }
}
