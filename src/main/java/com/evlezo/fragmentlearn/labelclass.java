/*
 * Holds a label's name, which has no setter after construction, and a selected flag that can be
 * changed.
 */
package com.evlezo.fragmentlearn;

/**
 * A label chip with its selected state.
 */
public class labelclass {
    String name;
    boolean isselected;

    public labelclass(String name, boolean isselected) {
        this.name = name;
        this.isselected = isselected;
    }

    public String getName() {
        return name;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }
}
