/*
 * Holds one scheduled entry: weekday, day and date strings, an interval, beginning and end ints, a
 * name, a dateclass, a list of todayclass items and a refno. It can be parceled, but only the
 * strings, ints and refno are written, so an unparceled copy has todaylist and dateclass null.
 * compareTo sorts instances in ascending refno order.
 */
package com.evlezo.fragmentlearn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class parentclass implements Parcelable, Comparable<parentclass> {

    ArrayList<todayclass> todaylist;

    String weekday,day,date,interval;
    int beginning,end;
    String name;
    dateclass dateclass;
    long refno;


    /**
     * Both list and dateclass are stored as the caller's references, not copies.
     */
    public parentclass(ArrayList<com.evlezo.fragmentlearn.todayclass> todaylist, String weekday, String day, String date, String interval, int beginning, int end, String name, com.evlezo.fragmentlearn.dateclass dateclass, long refno) {
        this.todaylist = todaylist;
        this.weekday = weekday;
        this.day = day;
        this.date = date;
        this.interval = interval;
        this.beginning = beginning;
        this.end = end;
        this.name = name;
        this.dateclass = dateclass;
        this.refno = refno;
    }

    /**
     * Leaves references null and numbers 0, for setters to fill in.
     */
    public parentclass(){

    }


    public ArrayList<todayclass> getTodaylist() {
        return todaylist;
    }

    public void setTodaylist(ArrayList<todayclass> todaylist) {
        this.todaylist = todaylist;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public int getBeginning() {
        return beginning;
    }

    public void setBeginning(int beginning) {
        this.beginning = beginning;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public com.evlezo.fragmentlearn.dateclass getDateclass() {
        return dateclass;
    }

    public void setDateclass(com.evlezo.fragmentlearn.dateclass dateclass) {
        this.dateclass = dateclass;
    }

    public long getRefno() {
        return refno;
    }

    public void setRefno(long refno) {
        this.refno = refno;
    }

    /**
     * Reads must follow writeToParcel's order exactly: four strings, two ints, name, then the
     * long. Reordering either side puts values into the wrong fields.
     */
    protected parentclass(Parcel in) {
        weekday = in.readString();
        day = in.readString();
        date = in.readString();
        interval = in.readString();
        beginning = in.readInt();
        end = in.readInt();
        name = in.readString();
        refno = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(weekday);
        parcel.writeString(day);
        parcel.writeString(date);
        parcel.writeString(interval);
        parcel.writeInt(beginning);
        parcel.writeInt(end);
        parcel.writeString(name);
        parcel.writeLong(refno);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<parentclass> CREATOR = new Creator<parentclass>() {
        @Override
        public parentclass createFromParcel(Parcel in) {
            return new parentclass(in);
        }

        @Override
        public parentclass[] newArray(int size) {
            return new parentclass[size];
        }
    };

    @Override
    public int compareTo(parentclass parentclass) {
        // Ascending order: comparing refno 5 with 9 gives a negative result, so 5 sorts first.
        // Long.compare avoids the overflow that subtracting two longs could cause.
        long refno2=parentclass.getRefno();
        return Long.compare(this.refno,refno2);
    }

}
