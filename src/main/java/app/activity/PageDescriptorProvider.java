/*
 * Supplies a PageDescriptor on request.
 */
package app.activity;

import com.dorrebex.android.modules.common.PageDescriptor;

public interface PageDescriptorProvider {
    public PageDescriptor getPageDescriptor();
}
