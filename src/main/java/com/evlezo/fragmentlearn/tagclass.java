/*
 * Plain mutable holder that pairs a day, given as an index and a label, with a time, given as an
 * index, an hour value, extra minutes and a label. It has no logic of its own. The empty
 * constructor leaves the ints at 0 and the strings null, to be filled through the setters. The
 * full constructor sets every field at once.
 */
package com.evlezo.fragmentlearn;

public class tagclass {
    int dayloc;
    String dayname;
    int timeloc;
    int timeint;
    int min;   //min to be added to timeint
    String timename;

    public tagclass(){

    }




    /**
     * Copies each argument as given, with no range or null checks.
     */
    public tagclass(int dayloc, String dayname, int timeloc, int timeint, int min, String timename) {
        this.dayloc = dayloc;
        this.dayname = dayname;
        this.timeloc = timeloc;
        this.timeint = timeint;
        this.min = min;

        this.timename = timename;
    }

    public int getDayloc() {
        return dayloc;
    }

    public void setDayloc(int dayloc) {
        this.dayloc = dayloc;
    }

    public String getDayname() {
        return dayname;
    }

    public void setDayname(String dayname) {
        this.dayname = dayname;
    }

    public int getTimeloc() {
        return timeloc;
    }

    public void setTimeloc(int timeloc) {
        this.timeloc = timeloc;
    }

    public int getTimeint() {
        return timeint;
    }

    public void setTimeint(int timeint) {
        this.timeint = timeint;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public String getTimename() {
        return timename;
    }

    public void setTimename(String timename) {
        this.timename = timename;
    }
}
