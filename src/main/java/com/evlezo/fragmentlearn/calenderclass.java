/*
 * Plain data holder for one grid cell, with one getter and setter per field and no checks or
 * derived values. Each field keeps its Java default (null, 0 or false) until a setter runs.
 */
package com.evlezo.fragmentlearn;

/**
 * One cell of the month grid: day name or number, its date, the task count and its flags.
 */
public class calenderclass {
    String name;
    String date;
    /**
     * Stored as given; nothing here keeps it non-negative.
     */
    int counts;
    boolean sameday;
    boolean first;
    boolean last;

    public calenderclass(){

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public boolean isSameday() {
        return sameday;
    }

    public void setSameday(boolean sameday) {
        this.sameday = sameday;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
