/*
 * One hour row of a day's timeline, split into a whole-hour half and a :30 half. Each half has its
 * own label, minute text, end text, editing flag, task list, selection flag, end hour and minute,
 * background color and id string; the hour value and a day list are shared by both. compareTo
 * orders rows by the hour value and the whole-hour minute text only. The Parcel constructor and
 * writeToParcel move every field through a Parcel in one fixed order, and the nested taskclass and
 * dayclass lists are rebuilt through their CREATOR objects.
 */
package com.evlezo.fragmentlearn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;

public class todayclass implements Comparable<todayclass>, Parcelable {
    /**
     * Each plain field describes the whole-hour half and its 30-suffixed twin describes the :30
     * half; editin30 is the twin of editing.
     */
    String time;
    String time30;

    String minute;
    String minute30;

    String endtimestring;
    String endtimestring30;

    boolean editing;
    boolean editin30;

    ArrayList<taskclass> tasklist;
    ArrayList<taskclass> tasklist30;

    /**
     * timeadapter uses isalaram as the picked-row flag, setting it on the tapped row and clearing
     * it on the previous one.
     */
    boolean isalaram; //first 0-30s
    boolean isalaram30; //second 30s

    /**
     * Hour value of the row; timelist sets values from 0 to 24, and compareTo uses it as the hour
     * of day.
     */
    int timeint;

    /**
     * These four default to -1, which no hour or minute takes, so an end that was never set stays
     * distinct from 0.
     */
    int endtime=-1; //for identifying on timeline end h
    int endtime30=-1; //for identifying on timeline end

    int endtimemin=-1; //mins on timeline end min
    int endtimemin30=-1; //mins on tmeiline

    /**
     * Color ints for each half; this class only stores them and writes them to the Parcel.
     */
    int backgroundcolor;

    int backgroundcolor30;

    String idtime; //year + month + day + start time
    String idtime30; //year + month + day + start time


    /**
     * Shared by both halves and written last to the Parcel.
     */
    ArrayList<dayclass> daylist;

    /**
     * Leaves the strings and lists null, the booleans false, timeint and the colors 0, and the
     * four end values at -1.
     */
    public todayclass(){

    }


    /**
     * Reads in exactly the order writeToParcel writes, which differs from the field declaration
     * order: strings first, then flag bytes, then the two task lists, then ints, then daylist. Any
     * change on one side needs the matching change on the other.
     */
    protected todayclass(Parcel in) {
        time = in.readString();
        time30 = in.readString();
        minute = in.readString();
        minute30 = in.readString();
        endtimestring = in.readString();
        endtimestring30 = in.readString();
        idtime = in.readString();
        idtime30 = in.readString();
        editing = in.readByte() != 0;
        editin30 = in.readByte() != 0;
        isalaram = in.readByte() != 0;
        isalaram30 = in.readByte() != 0;
        // createTypedArrayList returns null when a null list was written, so null task lists stay
        // null after the round trip.
        tasklist = in.createTypedArrayList(taskclass.CREATOR);
        tasklist30 = in.createTypedArrayList(taskclass.CREATOR);
        timeint = in.readInt();
        endtime = in.readInt();
        endtime30 = in.readInt();
        endtimemin = in.readInt();
        endtimemin30 = in.readInt();
        backgroundcolor = in.readInt();
        backgroundcolor30 = in.readInt();
        daylist = in.createTypedArrayList(dayclass.CREATOR);
    }

    public static final Creator<todayclass> CREATOR = new Creator<todayclass>() {
        @Override
        public todayclass createFromParcel(Parcel in) {
            return new todayclass(in);
        }

        @Override
        public todayclass[] newArray(int size) {
            return new todayclass[size];
        }
    };

    /**
     * Stores every argument as given; the three lists are shared with the caller, not copied.
     */
    public todayclass(String time, String time30, String minute, String minute30, String endtimestring, String endtimestring30, boolean editing,boolean editin30, ArrayList<taskclass> tasklist,ArrayList<taskclass> tasklist30, boolean isalaram, boolean isalaram30, int timeint, int endtime,int endtime30, int endtimemin,int endtimemin30,int backgroundcolor,int backgroundcolor30, ArrayList<dayclass> daylist,String idtime,String idtime30) {
        this.time = time;
        this.time30 = time30;
        this.minute = minute;
        this.minute30 = minute30;
        this.endtimestring = endtimestring;
        this.endtimestring30 = endtimestring30;
        this.editing = editing;
        this.editin30 = editin30;
        this.tasklist = tasklist;
        this.tasklist30 = tasklist30;
        this.isalaram = isalaram;
        this.isalaram30 = isalaram30;
        this.timeint = timeint;
        this.endtime=endtime;
        this.endtime30=endtime30;
        this.endtimemin=endtimemin;
        this.endtimemin30=endtimemin30;
        this.backgroundcolor=backgroundcolor;
        this.backgroundcolor30=backgroundcolor30;
        this.daylist = daylist;
        this.idtime=idtime;
        this.idtime30=idtime30;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getMinute30() {
        return minute30;
    }

    public void setMinute30(String minute30) {
        this.minute30 = minute30;
    }

    public String getEndtimestring() {
        return endtimestring;
    }

    public void setEndtimestring(String endtimestring) {
        this.endtimestring = endtimestring;
    }

    public String getEndtimestring30() {
        return endtimestring30;
    }

    public void setEndtimestring30(String endtimestring30) {
        this.endtimestring30 = endtimestring30;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public ArrayList<taskclass> getTasklist() {
        return tasklist;
    }

    public void setTasklist(ArrayList<taskclass> tasklist) {
        this.tasklist = tasklist;
    }

    public String getTime30() {
        return time30;
    }

    public void setTime30(String time30) {
        this.time30 = time30;
    }

    public boolean isEditin30() {
        return editin30;
    }

    public void setEditin30(boolean editin30) {
        this.editin30 = editin30;
    }

    public ArrayList<taskclass> getTasklist30() {
        return tasklist30;
    }

    public void setTasklist30(ArrayList<taskclass> tasklist30) {
        this.tasklist30 = tasklist30;
    }

    public boolean isIsalaram() {
        return isalaram;
    }

    public void setIsalaram(boolean isalaram) {
        this.isalaram = isalaram;
    }

    public boolean isIsalaram30() {
        return isalaram30;
    }

    public void setIsalaram30(boolean isalaram30) {
        this.isalaram30 = isalaram30;
    }

    public void setTimeint(int timeint) {
        this.timeint = timeint;
    }

    public int getTimeint() {
        return timeint;
    }

    public int getEndtime() {
        return endtime;
    }

    public void setEndtime(int endtime) {
        this.endtime = endtime;
    }

    public int getEndtime30() {
        return endtime30;
    }

    public void setEndtime30(int endtime30) {
        this.endtime30 = endtime30;
    }

    public int getEndtimemin() {
        return endtimemin;
    }

    public void setEndtimemin(int endtimemin) {
        this.endtimemin = endtimemin;
    }

    public int getEndtimemin30() {
        return endtimemin30;
    }

    public void setEndtimemin30(int endtimemin30) {
        this.endtimemin30 = endtimemin30;
    }

    public int getBackgroundcolor() {
        return backgroundcolor;
    }

    public void setBackgroundcolor(int backgroundcolor) {
        this.backgroundcolor = backgroundcolor;
    }

    public int getBackgroundcolor30() {
        return backgroundcolor30;
    }

    public void setBackgroundcolor30(int backgroundcolor30) {
        this.backgroundcolor30 = backgroundcolor30;
    }

    public ArrayList<dayclass> getDaylist() {
        return daylist;
    }

    public void setDaylist(ArrayList<dayclass> daylist) {
        this.daylist = daylist;
    }

    public String getIdtime() {
        return idtime;
    }

    public void setIdtime(String idtime) {
        this.idtime = idtime;
    }

    public String getIdtime30() {
        return idtime30;
    }

    public void setIdtime30(String idtime30) {
        this.idtime30 = idtime30;
    }

    @Override
    public int compareTo(todayclass todayclass) {
        // Both calendars start from the current date, so they differ only in hour and minute; a
        // null minute counts as 0, and a non-numeric one makes parseInt throw
        // NumberFormatException.
        Calendar date1= Calendar.getInstance();
        date1.set(Calendar.HOUR_OF_DAY,this.getTimeint());
        if (this.getMinute()==null){
            date1.set(Calendar.MINUTE, 0);
        }else {
            date1.set(Calendar.MINUTE, Integer.parseInt(this.getMinute()));
        }
        // Seconds are not set, so date2 is copied from date1 to share the same date and seconds.
        // Two equal slots therefore compare as equal.
        date1.set(Calendar.MILLISECOND,0);

        Calendar date2 = (Calendar) date1.clone();

        date2.set(Calendar.HOUR_OF_DAY,todayclass.getTimeint());
        if (todayclass.getMinute()==null){
            date2.set(Calendar.MINUTE, 0);
        }else {
            date2.set(Calendar.MINUTE, Integer.parseInt(todayclass.getMinute()));
        }
        // The result is date1 minus date2 in milliseconds: timeint 9 with minute "30" against
        // timeint 9 with no minute gives 1,800,000, so the first row sorts later. For hours 0 to
        // 24 the difference stays far below the int limit, so the cast keeps the sign.
        date2.set(Calendar.MILLISECOND,0);



        // Calculating the difference in milliseconds
        long differenceInMilliSeconds
                = date1.getTimeInMillis() - date2.getTimeInMillis();


        // Return (time1 - time2) in milliseconds.
        return (int) differenceInMilliSeconds;

    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor; writeTypedList writes each taskclass
        // and dayclass through its own writeToParcel, and a null list is written as a marker that
        // reads back as null.
        dest.writeString(time);
        dest.writeString(time30);
        dest.writeString(minute);
        dest.writeString(minute30);
        dest.writeString(endtimestring);
        dest.writeString(endtimestring30);
        dest.writeString(idtime);
        dest.writeString(idtime30);
        dest.writeByte((byte) (editing ? 1 : 0));
        dest.writeByte((byte) (editin30 ? 1 : 0));
        dest.writeByte((byte) (isalaram ? 1 : 0));
        dest.writeByte((byte) (isalaram30 ? 1 : 0));
        dest.writeTypedList(tasklist);
        dest.writeTypedList(tasklist30);
        dest.writeInt(timeint);
        dest.writeInt(endtime);
        dest.writeInt(endtime30);
        dest.writeInt(endtimemin);
        dest.writeInt(endtimemin30);
        dest.writeInt(backgroundcolor);
        dest.writeInt(backgroundcolor30);
        dest.writeTypedList(daylist);
    }
}
