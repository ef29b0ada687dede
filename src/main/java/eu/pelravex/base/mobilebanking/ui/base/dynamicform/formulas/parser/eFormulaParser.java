/*
 * Turns formula text written in postfix order into a Formula by scanning it one character at a
 * time with a small state machine. A double quote starts a literal, an apostrophe a field
 * reference and an uppercase letter a function name; a space ends the current token, and
 * flushToken handles the last one. For example, 'amount' "100" GT yields a reference, then a
 * literal, then a function.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.parser;

import app.dynamicform4.DynamicFormManager;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula.Formula;

/**
 * Parsowanie formul w formie stringow do implementacji object'u Formula 
 *
 */
public class eFormulaParser {
	
	public enum ParserState
	{
		Scalar, Identyficator, Function, Nothing
	}

	/**
	 * parse does not reset this, so a parse that ends in the middle of a token leaves its state
	 * for the next call.
	 */
	public ParserState state;
	public DynamicFormManager form;

	public eFormulaParser(DynamicFormManager aForm)
	{
		this.state = ParserState.Nothing;
		this.form = aForm;
	}
	
	/**
	 * 
	 * @param formula formuła do przetwarzania
	 * @param form formuła, do której dodawane są elementy
	 * @param startIndex początek bieżącego tokenu
	 * @param index koniec bieżącego tokenu
	 * @throws Exception
	 */
	public void flushToken(String formula, Formula form, int startIndex, int index) throws Exception
	{
		String token = formula.substring(startIndex, index);
		// This runs once, after the scan. Only the Function and Identyficator states add a token
		// here, so a literal at the very end is not added, and the reference's closing apostrophe
		// is assumed rather than checked.
		if (token.length() != 0)
		{
			String value;
			switch (this.state)
			{
				case Function:
				{
					form.addFunction(token);
				}
				break;
				case Identyficator:
				{
					value = token.substring(1, token.length() - 1);
					form.addReference("VALUE", value);
				}
				break;
			}
		}
	}

	public int handleChar(String formula, Formula form, int startIndex, int index, char chr) throws Exception
	{
		switch (chr)
		{
			case '"':
			{
				if (this.state == ParserState.Nothing)
				{
					this.state = ParserState.Scalar;
					startIndex = index;
				}
			}
			break;
			case '\'':
			{
				if (this.state == ParserState.Nothing)
				{
					this.state = ParserState.Identyficator;
					startIndex = index;
				}
			}
			break;
			case ' ':
				// A space inside a literal or reference ends it only when the character before the
				// space is the closing quote, so "a b" stays one literal.
				finishToken(formula, form, startIndex, index);
			break;
			default:
			{
				if (this.state == ParserState.Nothing)
					if ((chr >= 'A') && (chr <= 'Z'))
					{
						this.state = ParserState.Function;
						startIndex = index;
					}
			}
			break;
		}
		return startIndex;
	}

	public void finishToken(String formula, Formula form, int startIndex, int index) throws Exception {
		// A leading space makes index - 1 equal to -1, so charAt throws.
		char chr = formula.charAt(index - 1);
		if ((this.state == ParserState.Scalar) && (chr == '"'))
		{
			String token = formula.substring(startIndex, index);
			this.state = ParserState.Nothing;
			String value = token.substring(1, token.length() - 1);
			form.addValue(value);
		}
		else if ((this.state == ParserState.Identyficator) && (chr == '\''))
		{
			String token = formula.substring(startIndex, index);
			this.state = ParserState.Nothing;
			String value = token.substring(1, token.length() - 1);
			form.addReference("VALUE", value);
		}
		else if (this.state == ParserState.Function)
		{
			String token = formula.substring(startIndex, index);
			this.state = ParserState.Nothing;
			form.addFunction(token);
		}
	}

	public Formula parse(String aFormula) throws Exception
	{
		Formula formula = new Formula(this.form);
		int length = aFormula.length();
		int startIndex = 0;
		int i;
		for (i = 0; i < length; i++)
			startIndex = handleChar(aFormula, formula, startIndex, i, aFormula.charAt(i));
		flushToken(aFormula, formula, startIndex, i);

		return formula;
	}
}
