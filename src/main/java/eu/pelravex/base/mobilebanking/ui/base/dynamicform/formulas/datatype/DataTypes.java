package eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype;

/**
 * Type of a value computed by a dynamic-form formula or held by a form field.
 */
public enum DataTypes {
	NULL,
	BOOL,
	INT,
	REAL,
	TEXT,
	DATE,
	SCALAR,
	ARRAY
}
