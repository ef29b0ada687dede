/*
 * Simple XML visitor that removes the class attribute from every element it writes and does
 * nothing on read.
 */
package app.milavik;

import org.simpleframework.xml.strategy.Type;
import org.simpleframework.xml.strategy.Visitor;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.NodeMap;
import org.simpleframework.xml.stream.OutputNode;

public class ClassAttributeStripper implements Visitor {
    public static final String CLASS_KEY = "class";

    @Override
    public void read(Type type, NodeMap<InputNode> nodes) throws Exception {
    }

    @Override
    public synchronized void write(Type type, NodeMap<OutputNode> nodes) throws Exception {
        nodes.remove(CLASS_KEY);
    }
}
