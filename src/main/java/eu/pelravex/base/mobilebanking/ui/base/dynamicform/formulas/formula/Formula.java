/*
 * Holds a formula as a postfix list of tokens and evaluates it on a stack of form values. Tokens
 * are appended in order by the add methods, which the parser calls while scanning text, and REAL
 * or INT is applied at once to a literal just before it. evaluate walks the list, pushing literals
 * and referenced field values, while each function pops its arguments and pushes its result, so
 * getResult is meaningful only after evaluate. A referenced field that has its own formula is
 * evaluated recursively, and a computing flag on the field turns a cycle into an error.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula;

import app.dynamicform.value.FormValue;
import app.dynamicform.value.NullValue;
import app.dynamicform.value.TextValue;
import app.dynamicform4.DynamicFormManager;
import app.dynamicform5.DynamicFormField;
import app.error2.ErrorHandler;
import app.formula2.AddFunction;
import app.formula2.AndFunction;
import app.formula2.DivideFunction;
import app.formula2.EqualsFormula;
import app.formula2.FormulaFunction;
import app.formula2.GreaterOrEqualFormula;
import app.formula2.GreaterThanFormula;
import app.formula2.IfFormula;
import app.formula2.IsNullFormula;
import app.formula2.IsOneFunction;
import app.formula2.LessOrEqualFormula;
import app.formula2.LessThanFormula;
import app.formula2.MultiplyFunction;
import app.formula2.NotEqualsFunction;
import app.formula2.NotFunction;
import app.formula2.NullaryFunction;
import app.formula2.OrFunction;
import app.formula2.ParseDateFunction;
import app.formula2.SeparatedListFunction;
import app.formula2.SubtractFunction;
import app.formula2.ToIntegerFormula;
import app.formula2.ToRealFunction;
import app.formula2.ToTextFunction;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Stack;

/**
 * This class represents a formula entered for a single field
 *
 */
public class Formula{
	/** Lista wszystkich mozliwych formul elementów oblicanych **/
	public static Hashtable<String, FormulaFunction> FUNCTIONS;
	
	/**
	 * Filled once when the class loads, so every Formula shares these single function instances
	 * and looks them up by the uppercase token name.
	 */
	static
	{
		FUNCTIONS = new Hashtable<String, FormulaFunction>();
		FUNCTIONS.put("LT",new LessThanFormula());
		FUNCTIONS.put("LTE",new LessOrEqualFormula());
		FUNCTIONS.put("GT",new GreaterThanFormula());
		FUNCTIONS.put("GTE",new GreaterOrEqualFormula());
		FUNCTIONS.put("ET",new EqualsFormula());
		FUNCTIONS.put("DT",new NotEqualsFunction());
		FUNCTIONS.put("OR",new OrFunction());
		FUNCTIONS.put("AND",new AndFunction());
		FUNCTIONS.put("NOT",new NotFunction());
		FUNCTIONS.put("ISNULL",new IsNullFormula());
		FUNCTIONS.put("REAL",new ToRealFunction());
		FUNCTIONS.put("INT",new ToIntegerFormula());
		FUNCTIONS.put("TEXT",new ToTextFunction());
		FUNCTIONS.put("DATE",new ParseDateFunction());
		FUNCTIONS.put("IF",new IfFormula());
		FUNCTIONS.put("NULL",new NullaryFunction());
		FUNCTIONS.put("SUM",new AddFunction());
		FUNCTIONS.put("DIFF",new SubtractFunction());
		FUNCTIONS.put("MUL",new MultiplyFunction());
		FUNCTIONS.put("DIV",new DivideFunction());
		FUNCTIONS.put("BOOL",new IsOneFunction());
		FUNCTIONS.put("ARRAY",new SeparatedListFunction());
	}
	
	public DynamicFormManager form;
	public FormulaElementList elements;
	/**
	 * Cleared at the start of each evaluate and left holding the intermediate and final values
	 * afterwards.
	 */
	public Stack<FormValue> stack;
	
	/**
	 * Tworzy formułę; wyniki procesowania są przechowywane na stosie.
	 * @param aForm formularz, z którego pobierane są pola referencji
	 */
	public Formula(DynamicFormManager aForm)
	{
		this.elements = new FormulaElementList();
		this.stack = new Stack<FormValue>();
		this.form = aForm;
	}
	
	/**
	 * Dodaje do listy function
	 * @param aFunctionName
	 * @throws Exception
	 */
	public void addFunction(String aFunctionName) throws Exception
	{
		int index = elements.size();
		if (index > 0)
		{
			index--;
			FormulaElement element = elements.get(index);
			eFromulaType type = element.getType();
			
			// Only a literal directly before REAL or INT is folded: the conversion runs now, and
			// the literal is replaced by a Value token whose text is null and whose baseValue
			// holds the result, which evaluateValue later pushes as is. For example, "7" followed
			// by INT leaves one token instead of two, while any other function, or INT after a
			// reference, is simply appended.
			if (type == eFromulaType.Value)
			{
				String literal = element.getValue();
				
				if (aFunctionName.compareTo("REAL") == 0)
				{
					ToRealFunction function = new ToRealFunction();
					ArrayList<FormValue> tempList = new ArrayList<FormValue>();
					tempList.add(new TextValue(literal));
					FormValue result = function.evaluate(tempList);
					elements.remove(index);
					element = new FormulaElement(null, eFromulaType.Value, result);
					elements.add(element);
				}
				else
				if (aFunctionName.compareTo("INT") == 0)
				{
					ToIntegerFormula function = new ToIntegerFormula();
					ArrayList<FormValue> tempList = new ArrayList<FormValue>();
					tempList.add(new TextValue(literal));
					FormValue result = function.evaluate(tempList);
					elements.remove(index);
					element = new FormulaElement(null, eFromulaType.Value, result);
					elements.add(element);
				}
				else
					elements.add(new FormulaElement(aFunctionName, eFromulaType.Function, null));
			}
			else
				elements.add(new FormulaElement(aFunctionName, eFromulaType.Function, null));					
		}
		else
			elements.add(new FormulaElement(aFunctionName, eFromulaType.Function, null));	
	}

	/**
	 * aPropertyName is not stored; only the field ID is kept, and evaluateReference always reads
	 * the field's VALUE property.
	 */
	public void addReference(String aPropertyName, String aFieldID)
	{
		FormulaElement element = new FormulaElement(aFieldID, eFromulaType.Reference, null);
		elements.add(element);		
	}
	
	/**
	 * Dodaje do listy value
	 * @param aValueString
	 */
	public void addValue(String aValueString)
	{
		FormulaElement element = new FormulaElement(aValueString, eFromulaType.Value, null);
		elements.add(element);		
	}
	
	/**
	 * Wykonuje przekazaana funkcje
	 * @param aFunction
	 * @throws Exception
	 */
	public void applyFunction(FormulaFunction aFunction) throws Exception
	{
		// With fewer values on the stack than the function needs, nothing is popped or pushed and
		// no error is raised.
		int argumentCount = aFunction.getArgumentCount();
		if (stack.size() >= argumentCount)
		{
			ArrayList<FormValue> arguments = new ArrayList<FormValue>();
			
			for (int i = 0; i < argumentCount; i++)
				arguments.add(0, stack.pop());
			stack.push(aFunction.evaluate(arguments));
		}		
	}
	
	
	/**
	 * Matches against the field IDs stored in Reference tokens, using an exact, case-sensitive
	 * comparison.
	 */
	public boolean hasReference(final String aReference)
	{
		for (FormulaElement element : getReferences())
			if (element.getValue().compareTo(aReference) == 0)
				return true;
		return false;
	}
	
	public ArrayList<FormulaElement> getReferences()
	{
		ArrayList<FormulaElement> result = new ArrayList<FormulaElement>();
		for (FormulaElement element : elements)
			if (element.getType() == eFromulaType.Reference)
				result.add(element);
		return result;
	}
	
	public FormValue getResult()
	{
		// peek throws EmptyStackException when the stack is empty, for example before evaluate has
		// run; a null on top yields a NullValue instead.
		if (stack.peek() != null)
			return stack.peek();
		return new NullValue();
	}
	
	public void evaluate()  throws Exception
	{
		// Clearing first keeps values from an earlier run from being taken as arguments.
		stack.clear();
		
		int size = elements.size();
		
		for (int i = 0; i < size; i++)
		{
			FormulaElement element = elements.get(i);
			eFromulaType type = element.getType();
			switch (type)
			{
				case Function:
				{
					evaluateFunction(element);
				}
				break;
				case Reference:
				{
					evaluateReference(element);
				}
				break;
				case Value:
				{
					evaluateValue(element);
				}
				break;
			}
			
		}
	}
	
	/**
	 * wyszukuje funkcje po nazwie i ja wykonuje
	 */
	public void evaluateFunction (FormulaElement element) throws Exception
	{
		String name = element.getValue();
		FormulaFunction function = FUNCTIONS.get(name);
		// An unknown function name is passed to ErrorHandler.throwError instead of being skipped
		// silently.
		if (function != null)
		{
			applyFunction(function);
		}
		else
			ErrorHandler.throwError(124, 5228L);
	}
	
	/**
	 * Odkłada na stos wartość pola wskazanego referencją, w razie potrzeby ją obliczając
	 */
	public void evaluateReference(FormulaElement element) throws Exception
	{
		String name = element.getValue();
		// form.getField must find the ID, and the value is read from the field's VALUE property.
		DynamicFormField field = form.getField(name).getProperties().get("VALUE");
		FormValue value = field.getValue();
		Formula formula = field.getFormula();
		
		// A field that has a formula and is marked as needing computation is evaluated now and its
		// result pushed; otherwise its stored value is pushed.
		if (formula != null && field.getNeedsCompute())
		{
			// jesli referencja jest obliczna i nie jest obliczona
			
			if (field.getComputing())
				ErrorHandler.throwError(8, 5107L);
			else
			{
				// The flag is set before the nested evaluate, so a formula that reaches this field
				// again sees getComputing true and raises an error instead of recursing without
				// end, and finally clears the flag even when evaluation throws.
				field.setComputing(true);
				try
				{
					formula.evaluate();
					value = formula.getResult();					
					stack.push(value);
				}
				finally
				{
					field.setComputing(false);
				}
				field.setNeedsCompute(true);
			}
		}
		else
			stack.push(value);
	}
	
	/**
	 * Odkłada na stos wartość stałą
	 */
	public void evaluateValue (FormulaElement element)
	{
		// Parsed literals carry their text and are pushed as a TextValue, while tokens folded by
		// addFunction have null text and push their precomputed baseValue.
		String value = element.getValue();
		if (value != null)
		{
			FormValue temp = new TextValue(value);
			stack.push(temp);
		}
		else
		{
			stack.push(element.getBaseValue());
		}
	}
	
	@Override
	public String toString() {
		// Renders the tokens with quotes around literals and references, as built by
		// FormulaElementList.
		return this.elements.toString();
	}
}
