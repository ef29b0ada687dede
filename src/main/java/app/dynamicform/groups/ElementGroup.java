package app.dynamicform.groups;

import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The elements of a dynamic form that share one screen code, in the order they were added.
 */
public class ElementGroup {

	public final String screenCode;

	public final List<DynamicFormElementWithParams> elements = new ArrayList<>();

	public ElementGroup(String screenCode) {
		this.screenCode = screenCode;
	}

	public String getScreenCode() {
		return screenCode;
	}

	public void addElement(DynamicFormElementWithParams element) {
		elements.add(element);
	}

	public List<DynamicFormElementWithParams> getElements() {
		return elements;
	}
}
