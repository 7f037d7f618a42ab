package com.evlezo.fragmentlearn;

/**
 * A period from start to end in milliseconds, with its display text.
 */
public class periodclass {
    long start;
    long end;
    String periodtext;

    public periodclass(){

    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public String getPeriodtext() {
        return periodtext;
    }

    public void setPeriodtext(String periodtext) {
        this.periodtext = periodtext;
    }
}
