package com.dorrebex.datatypes.xml;


import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

/**
 * Adapts a Converter to Simple XML, so element text is read and written only through the delegate
 * codec.
 */
public class BaseXmlConverter<T> implements Converter<T> {

    public app.converter.Converter<T> delegate;

    public BaseXmlConverter(app.converter.Converter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T read(InputNode node) throws Exception {
        return delegate.parse(node.getValue());
    }

    @Override
    public void write(OutputNode node, T value) throws Exception {
            node.setValue(delegate.format(value));
    }
}
