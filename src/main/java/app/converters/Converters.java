/*
 * Pairs each of seven data types with its app.converter parser and wraps that parser in
 * BaseXmlConverter for Simple XML binding. The class keeps no state, so its methods can be called
 * in any order.
 */
package app.converters;

import app.converter.Base64Decoder;
import app.converter.BooleanParser;
import app.converter.CurrencyCodeParser;
import app.converter.DateParser;
import app.converter.HexParser;
import app.converter.SecureCharSequenceParser;
import app.converter.SeparatedListParser;
import app.parcel.CurrencyCode;

import com.dorrebex.datatypes.Base64;
import com.dorrebex.datatypes.Hex;
import com.dorrebex.datatypes.SecureCharSequence;
import com.dorrebex.datatypes.SeparatedList;
import com.dorrebex.datatypes.xml.BaseXmlConverter;

import java.util.Date;

import org.simpleframework.xml.convert.Converter;

/**
 * The XML converters of the data types: element text is read and written with the same
 * converters that serialise post parameters. Each call gives a new converter.
 */
public final class Converters {

    private Converters() {
    }

    public static Converter<Hex> hexConverter() {
        return new BaseXmlConverter<>(new HexParser());
    }

    public static Converter<Date> dateConverter() {
        return new BaseXmlConverter<>(new DateParser());
    }

    public static Converter<Boolean> booleanConverter() {
        // BooleanParser writes "1" or "0", so XML made with this converter never holds "true";
        // "true" is still read as true.
        return new BaseXmlConverter<>(new BooleanParser());
    }

    public static Converter<Base64> base64Converter() {
        // Base64Decoder turns empty text into null and a missing decoding algorithm into
        // IllegalStateException.
        return new BaseXmlConverter<>(new Base64Decoder());
    }

    public static Converter<SeparatedList> separatedListConverter() {
        // SeparatedListParser does no empty check, so null or empty text goes straight to the
        // SeparatedList constructor.
        return new BaseXmlConverter<>(new SeparatedListParser());
    }

    public static Converter<SecureCharSequence> secureCharSequenceConverter() {
        return new BaseXmlConverter<>(new SecureCharSequenceParser());
    }

    public static Converter<CurrencyCode> currencyCodeConverter() {
        return new BaseXmlConverter<>(new CurrencyCodeParser());
    }
}
