/*
 * Builds the Simple XML Persister. A registry maps value types such as Hex, Date, Boolean, Base64
 * and FString to converters, and types not in the registry go to a visitor strategy running
 * ClassAttributeStripper. Output uses no indentation. The response converter needs the persister,
 * so it is created and bound for QueryResult and QueryResponseImpl only after the persister
 * exists.
 */
package app.module;

import app.converters.Converters;
import app.format.DateFormatter;
import app.format.MoneyFormatter;
import app.milavik.ClassAttributeStripper;
import app.milavik.EnumAwareRegistry;
import app.milavik.FormattedStringConverter;
import app.parcel.CurrencyCode;
import app.communication.QueryResult;

import com.dorrebex.android.factory.BankingPackageFactory;
import com.dorrebex.datatypes.Base64;
import com.dorrebex.datatypes.FString;
import com.dorrebex.datatypes.Hex;
import com.dorrebex.datatypes.SecureCharSequence;
import com.dorrebex.datatypes.SeparatedList;
import com.dorrebex.datatypes.xml.StringXmlConverter;

import eu.pelravex.android.finance.communication.parser.BaseQueryResponseConverter;
import eu.pelravex.android.finance.communication.parser.FStringXmlConverter;
import eu.pelravex.android.finance.communication.query.serializer.response.QueryResponseImpl;

import java.util.Date;

import org.simpleframework.xml.convert.RegistryStrategy;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.strategy.VisitorStrategy;
import org.simpleframework.xml.stream.Format;

public class SerializerBuilder
{
	public DateFormatter dateFormatter;
	public MoneyFormatter moneyFormatter;

	public SerializerBuilder(DateFormatter dateFormatter, MoneyFormatter moneyFormatter)
	{
		this.dateFormatter = dateFormatter;
		this.moneyFormatter = moneyFormatter;
	}

	public Persister build()
	{
		try
		{
			EnumAwareRegistry registry = new EnumAwareRegistry();
			registry.bind(Hex.class, Converters.hexConverter());
			registry.bind(Date.class, Converters.dateConverter());
			registry.bind(Boolean.class, Converters.booleanConverter());
			registry.bind(Base64.class, Converters.base64Converter());
			registry.bind(SeparatedList.class, Converters.separatedListConverter());
			registry.bind(SecureCharSequence.class, Converters.secureCharSequenceConverter());
			registry.bind(String.class, new StringXmlConverter());
			// FString values are formatted through the same date and money formatters given to the
			// builder.
			registry.bind(FString.class, new FStringXmlConverter(new FormattedStringConverter(dateFormatter, moneyFormatter)));
			registry.bind(CurrencyCode.class, Converters.currencyCodeConverter());
			// Adds the package converters from BankingPackageFactory in one call.
			registry.bindAll(BankingPackageFactory.CONVERTERS);
			ClassAttributeStripper classAttributeStripper = new ClassAttributeStripper();
			VisitorStrategy visitorStrategy = new VisitorStrategy(classAttributeStripper);
			RegistryStrategy registryStrategy = new RegistryStrategy(registry, visitorStrategy);
			Persister persister = new Persister(registryStrategy, new Format(0));
			BaseQueryResponseConverter responseConverter = new BaseQueryResponseConverter(persister);
			// These bindings go into the registry already held by the strategy, so they take
			// effect for this persister even though it was created above.
			registry.bind(QueryResult.class, responseConverter);
			registry.bind(QueryResponseImpl.class, responseConverter);
			return persister;
		}
		catch (Exception e)
		{
			// Any binding or construction failure becomes an unchecked IllegalStateException.
			throw new IllegalStateException(e);
		}
	}
}
