/*
 * Parcelable value for one calendar date: numeric month, year, day and weekday, text forms of the
 * weekday and month, and a timeint. The Parcel constructor reads in exactly the order
 * writeToParcel writes, four ints, then two strings, then a final int, so the two must change
 * together.
 */
package com.evlezo.fragmentlearn;

import android.os.Parcel;
import android.os.Parcelable;

public class dateclass implements Parcelable {

    int monthint;
    int yearint;
    int dayint;
    int weekdayint;
    String weekday;
    String monthstring;
    int timeint;

    /**
     * Numbers start at 0 and strings at null until the setters fill them.
     */
    public dateclass(){

    }

    public dateclass(int monthint, int yearint, int dayint, int weekdayint, String weekday, String monthstring, int timeint) {
        this.monthint = monthint;
        this.yearint = yearint;
        this.dayint = dayint;
        this.weekdayint = weekdayint;
        this.weekday = weekday;
        this.monthstring = monthstring;
        this.timeint = timeint;
    }

    /**
     * Read order must match writeToParcel: monthint, yearint, dayint, weekdayint, weekday,
     * monthstring, timeint.
     */
    protected dateclass(Parcel in) {
        monthint = in.readInt();
        yearint = in.readInt();
        dayint = in.readInt();
        weekdayint = in.readInt();
        weekday = in.readString();
        monthstring = in.readString();
        timeint = in.readInt();
    }

    /**
     * Android uses this to recreate dateclass objects, including when dateandtasks reads one
     * through readParcelable.
     */
    public static final Creator<dateclass> CREATOR = new Creator<dateclass>() {
        @Override
        public dateclass createFromParcel(Parcel in) {
            return new dateclass(in);
        }

        @Override
        public dateclass[] newArray(int size) {
            return new dateclass[size];
        }
    };

    public int getMonthint() {
        return monthint;
    }

    public void setMonthint(int monthint) {
        this.monthint = monthint;
    }

    public int getYearint() {
        return yearint;
    }

    public void setYearint(int yearint) {
        this.yearint = yearint;
    }

    public int getDayint() {
        return dayint;
    }

    public void setDayint(int dayint) {
        this.dayint = dayint;
    }

    public int getWeekdayint() {
        return weekdayint;
    }

    public void setWeekdayint(int weekdayint) {
        this.weekdayint = weekdayint;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public String getMonthstring() {
        return monthstring;
    }

    public void setMonthstring(String monthstring) {
        this.monthstring = monthstring;
    }

    public int getTimeint() {
        return timeint;
    }

    public void setTimeint(int timeint) {
        this.timeint = timeint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens all seven fields in the fixed order that the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(monthint);
        dest.writeInt(yearint);
        dest.writeInt(dayint);
        dest.writeInt(weekdayint);
        dest.writeString(weekday);
        dest.writeString(monthstring);
        dest.writeInt(timeint);
    }
}
