/*
 * Bridges Simple XML to an app codec for FString values. On read the element's text is parsed into
 * an FString, and on write an FString is formatted back to text, so the codec owns the text
 * format.
 */
package eu.pelravex.android.finance.communication.parser;


import com.dorrebex.datatypes.FString;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class FStringXmlConverter implements Converter<FString> {
    public app.converter.Converter<FString> codec;

    public FStringXmlConverter(app.converter.Converter<FString> codec) {
        this.codec = codec;
    }

    @Override
    public FString read(InputNode node) throws Exception {
        return this.codec.parse(node.getValue());
    }

    @Override
    public void write(OutputNode outputNode, FString fstring) throws Exception {
        outputNode.setValue(this.codec.format(fstring));
    }
}
