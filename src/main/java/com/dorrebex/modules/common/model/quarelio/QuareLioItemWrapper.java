/*
 * Subclass of QuareLioItem whose constructor sets the inherited label and value fields.
 */
package com.dorrebex.modules.common.model.quarelio;

import com.dorrebex.android.modules.common.QuareLioItem;

@Deprecated
public class QuareLioItemWrapper extends QuareLioItem
{
	public QuareLioItemWrapper(String label, String value)
	{
		this.label = label;
		this.value = value;
	}
}
