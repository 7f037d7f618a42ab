/*
 * Plain mutable holder for a date string with its count, timestamp and weekday. Each value is read
 * and written only through a matching getter and setter, and nothing checks that the four agree
 * with each other.
 */
package com.evlezo.fragmentlearn;

/**
 * A date with its count, timestamp and weekday.
 */
public class dateandcounts {
    String date;
    int counts;
    long timestamp;
    int weekday;

    /**
     * Every field starts as null or 0 until a setter fills it.
     */
    public dateandcounts(){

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

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getWeekday() {
        return weekday;
    }

    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }
}
