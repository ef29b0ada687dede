/*
 * Wraps an ArrayList of formula tokens, keeping their insertion order, which is also the
 * evaluation order, and renders them as readable text in toString.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Formula Element List.
 *
 */
public class FormulaElementList implements Iterable<FormulaElement>{
	
	public ArrayList<FormulaElement> items;
	
	public FormulaElementList ()
	{
		this.items = new ArrayList<FormulaElement>();
	}
	
	public void add (FormulaElement aElement)
	{
		items.add(aElement);
	}

	public FormulaElement get(int aIndex)
	{
		return items.get(aIndex);
	}

	public void remove(int aIndex)
	{
		items.remove(aIndex);
	}
	
	@Override
	public Iterator<FormulaElement> iterator() {
		return items.iterator();
	}
	
	public int size()
	{
		return items.size();
	}
	
	@Override
	public String toString (){
		StringBuilder builder = new StringBuilder();
		for (FormulaElement element : items){
			switch (element.getType())
			{
				case Function:
				{
					// Function names are padded with a space on each side, so two spaces end up
					// between them and the next token.
					builder.append(" " + element.getValue() + " ");
					break;
				}
				case Reference:
				{
					if (element.getValue() != null)
						builder.append("'"+element.getValue()+"' ");
					else
						builder.append("'"+element.getBaseValue()+"' ");									
					break;					
				}
				case Value:
				{
					// Folded literals have null text, so they print here as "null" rather than
					// showing their base value.
					builder.append("\""+element.getValue()+"\" ");
					break;					
				}
			}
		}
		return builder.toString();
	}
}
