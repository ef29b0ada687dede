/*
 * Lists the kinds of formula element, each with the character that wraps it and a regex for one
 * such element.
 */
package com.dorrebex.welnono.parser;

public enum ElementFormulaType {
    REFERENCE("'", "('.+?')"),
    SCALAR("\"", "(\"([^\\\\\"]*+(\\\\\")*+)*+\")"),
    FUNCTION("", "[A-Za-z]+");

    String indicator;
    String regexp;

    ElementFormulaType(String indicator, String regexp) {
        this.indicator = indicator;
        this.regexp = regexp;
    }
}
