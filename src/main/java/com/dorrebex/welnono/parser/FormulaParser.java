/*
 * Splits a formula string into FormulaTokens from left to right. parseElements calls
 * parseNextElement again and again; each call matches one element at the start of the text, strips
 * its wrapping characters and returns the token together with the trimmed text that remains. The
 * loop stops when that remainder is empty.
 */
package com.dorrebex.welnono.parser;

import app.formula.FormulaToken;
import app.formula.NamedToken;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormulaParser {

    public final String formula;

    public FormulaParser(String formula) {
        this.formula = formula;
    }



    public ArrayList<FormulaToken> parseElements() {
        ArrayList<FormulaToken> tokens = new ArrayList<>();
        NamedToken namedToken = parseNextElement(formula);
        while (namedToken != null) {
            tokens.add(namedToken.getToken());
            namedToken = parseNextElement(namedToken.getName());
        }
        return tokens;
    }

    public NamedToken parseNextElement(String content) {
        if (content.length() == 0)
            return null;
        FormulaToken token = parseElement(content);
        ElementFormulaType type = token.type;
        String value = token.value;

        int valueLength = value.length();
        // The remainder after the match, trimmed; e.g. for 'a' "b" the REFERENCE match 'a' leaves
        // "b" for the next call.
        String name = new StringBuilder(content)
                .replace(0, value.length(), "")
                .toString()
                .trim();
        // Drops the first indicator and everything from the last indicator on, then turns \" into
        // a plain quote; FUNCTION's empty indicator leaves the match unchanged.
        String strippedValue = value
                .replaceFirst(type.indicator, "");
        int lastIncicatorPosition = strippedValue.lastIndexOf(type.indicator);
        strippedValue = new StringBuilder(strippedValue)
                .replace(lastIncicatorPosition, lastIncicatorPosition + valueLength, "")
                .toString()
                .replaceAll("\\\\\"", "\"")
                .toString();

        token.value = strippedValue;
        return new NamedToken(token, name.toString());
    }

    public static FormulaToken parseElement(String element) {
        for (ElementFormulaType type : ElementFormulaType.values()) {
            // Types are tried in declaration order and the first one that matches at position 0
            // wins; if none matches, for example on a leading digit, an exception is thrown.
            Pattern matcher = Pattern.compile("^" + type.regexp);
            Matcher m = matcher.matcher(element.toString());
            if (m.find())
                return new FormulaToken(type, m.group());
        }
        throw new IllegalStateException(String.format("Unexpected element Type in formula %s", element));
    }


}
