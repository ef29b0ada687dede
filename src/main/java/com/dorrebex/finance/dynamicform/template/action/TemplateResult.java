/*
 * Outcomes that a template action reports to its caller when it finishes.
 */
package com.dorrebex.finance.dynamicform.template.action;

public enum TemplateResult
{
	OK,
	TIMEOUT,
	CANCEL,
	OK_WITH_REFRESH;
}
