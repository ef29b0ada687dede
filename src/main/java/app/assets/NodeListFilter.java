/*
 * Iterable snapshot of the nodes in a NodeList whose type equals the given DOM node type, kept in
 * list order.
 */
package app.assets;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NodeListFilter implements Iterable<Node> {
    public ArrayList<Node> nodes = new ArrayList<Node>();

    public NodeListFilter(NodeList list, int nodeType) {
        int len = list.getLength();
        // Copying at construction means later changes to a live NodeList do not affect iteration.
        nodes = new ArrayList<Node>(len);

        for (int i = 0; i < len; i++) {
            Node item = list.item(i);
            if (item.getNodeType() == nodeType) {
                nodes.add(item);
            }
        }
    }

    @Override
    public Iterator<Node> iterator() {
        return nodes.iterator();
    }
}
