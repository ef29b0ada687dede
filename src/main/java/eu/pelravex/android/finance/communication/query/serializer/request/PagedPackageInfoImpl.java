/*
 * Adds paging to a package request: a page number that starts at 1 and an optional filter
 * dictionary, serialized as the "y" and "z" elements next to the base fields. Setters return this
 * cast to TYPE for chaining, and equality and hashing extend the base versions with both fields.
 */
package eu.pelravex.android.finance.communication.query.serializer.request;

import app.inject.PageableRequest;

import com.dorrebex.datatypes.Dictionary;

import org.simpleframework.xml.Element;

public class PagedPackageInfoImpl<TYPE extends PackageInfo> extends PackageInfoImpl<TYPE> implements PageableRequest<TYPE> {
    public static final String PAGE_NODE = "y";
    public static final String FILTER_NODE = "z";
    public static final int DEFAULT_PAGE = 1;
    public static final Dictionary DEFAULT_FILTER = null;

    @Element(required = false, name = PAGE_NODE)
    private Integer page = DEFAULT_PAGE;

    /**
     * Null by default, so no filter element is written until setFilter supplies one.
     */
    @Element(required = false, name = FILTER_NODE)
    private Dictionary filter = DEFAULT_FILTER;

    public PagedPackageInfoImpl() {
    }

    public PagedPackageInfoImpl(String inputName) {
        this(inputName, null);
    }

    public PagedPackageInfoImpl(String inputName, String inputIndex) {
        super(inputName, inputIndex);
    }

    @Override
    public Integer getPageNumber() {
        return page;
    }

    @Override
    public TYPE setPageNumber(Integer page) {
        this.page = page;
        return (TYPE) this;
    }

    @Override
    public TYPE setFilter(Dictionary filter) {
        this.filter = filter;
        return (TYPE) this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another paged request can be equal here. A plain PackageInfoImpl with the same
        // name, index and id is rejected before the base comparison runs.
        if (!(o instanceof PagedPackageInfoImpl)) return false;
        if (!super.equals(o)) return false;

        PagedPackageInfoImpl<?> that = (PagedPackageInfoImpl<?>) o;

        if (page != null ? !page.equals(that.page) : that.page != null) return false;
        return filter != null ? filter.equals(that.filter) : that.filter == null;

    }

    @Override
    public Dictionary getFilter() {
        return filter;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (page != null ? page.hashCode() : 0);
        result = 31 * result + (filter != null ? filter.hashCode() : 0);
        return result;
    }
}
