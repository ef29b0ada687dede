/*
 * Reads Simple XML element text as a String, with one special case for elements named item, and
 * writes a String back as the node value as given.
 */
package com.dorrebex.datatypes.xml;

import android.text.TextUtils;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class StringXmlConverter implements Converter<String> {

    @Override
    public String read(InputNode node) throws Exception {
        String value = node.getValue();
        // Empty "item" elements are read as empty strings instead of null
        if (node.getName().equals("item") && TextUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }

    @Override
    public void write(OutputNode node, String value) throws Exception {
        node.setValue(value);
    }
}
