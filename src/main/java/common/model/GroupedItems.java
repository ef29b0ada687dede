package common.model;

import java.util.List;

/**
 * A list of items that share one group value, such as the rows under one date header.
 *
 * @param <Element> item type
 * @param <Grouper> type of the shared group value
 */
public interface GroupedItems<Element, Grouper> {

    List<Element> getData();

    Grouper getGroup();
}
