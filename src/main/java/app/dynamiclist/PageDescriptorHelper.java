/*
 * Null-tolerant checks on a PageDescriptor's filter flag and paging fields.
 */
package app.dynamiclist;

import com.dorrebex.android.modules.common.PageDescriptor;

public class PageDescriptorHelper {
    public static boolean isFilterBeforeList(PageDescriptor p) {
        return (p.getIsFilterBeforeList() != null) && p.getIsFilterBeforeList();
    }

    public static boolean hasPageNo(PageDescriptor p) {
        return (p.getPageNo() != null);
    }

    public static boolean hasMorePages(PageDescriptor p) {
        Integer pageCount = p.getNumberOfPages();
        Integer pageNo = p.getPageNo();

        // Page 3 of 5 has more pages and page 5 of 5 does not; a known page with an unknown count
        // counts as having more.
        return (pageNo != null) && ((pageCount == null) || (pageNo < pageCount));
    }

    public static boolean hasPreviousPage(PageDescriptor p) {
        Integer pageNo = p.getPageNo();
        return (p.getPageNo() != null) && (pageNo > 1);
    }

    public static boolean hasPageCount(PageDescriptor p) {
        return (p.getNumberOfPages() != null);
    }
}
