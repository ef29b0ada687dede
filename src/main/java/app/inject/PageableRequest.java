package app.inject;

import com.dorrebex.datatypes.Dictionary;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;

/**
 * Pageable request interface
 *
 * @param <TYPE> the result type of this object
 */
public interface PageableRequest<TYPE extends PackageInfo> extends PackageInfo<TYPE> {

    /**
     * Gets pageNumber value
     *
     * @return value
     */
    public Integer getPageNumber();

    /**
     * Sets pageNumber value
     *
     * @param pageNumber value
     * @return this object instance
     */
    public TYPE setPageNumber(Integer pageNumber);

    /**
     * Sets filter value
     *
     * @param filter value
     * @return this object instance
     */
    public TYPE setFilter(Dictionary filter);

    /**
     * Gets filter value
     *
     * @return value
     */
    public Dictionary getFilter();

}
