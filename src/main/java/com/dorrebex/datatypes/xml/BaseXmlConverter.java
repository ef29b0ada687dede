package com.dorrebex.datatypes.xml;

import app.codec.TextCodec;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

/**
 * Adapts a TextCodec to Simple XML, so element text is read and written only through the delegate
 * codec.
 */
public class BaseXmlConverter<T> implements Converter<T> {

    public TextCodec<T> delegate;

    public BaseXmlConverter(TextCodec<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T read(InputNode node) throws Exception {
        return delegate.fromText(node.getValue());
    }

    @Override
    public void write(OutputNode node, T value) throws Exception {
            node.setValue(delegate.toText(value));
    }
}
