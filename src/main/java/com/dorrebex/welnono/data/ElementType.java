/*
 * Two element kinds, CONTROL and ACTION; toString returns the kind's own string label.
 */
package com.dorrebex.welnono.data;

public enum ElementType {

    CONTROL("CONTROL"),
    ACTION("ACTION");


    private String type;

    ElementType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
