/*
 * Holds one reminder's time, both as a millisecond count and as separate date and time fields,
 * together with its task and day lists, and passes it between Android components as a Parcelable.
 * CREATOR rebuilds it through the Parcel constructor, which reads back in exactly the order
 * writeToParcel writes. The getters and setters are plain field access, and nothing keeps
 * timeinmills in step with the separate fields.
 */
package com.evlezo.fragmentlearn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A reminder or alarm: its time, the tasks it belongs to and, when reccurring is 1, its days. Gson
 * stores lists of it, so the field names are the stored format.
 */
public class Reminderclass implements Parcelable {
    /**
     * Stored apart from day, month, year, hour, minute and second; each setter changes only its
     * own field.
     */
    long timeinmills;
    int day;
    int month;
    int year;
    int hour;
    int minute;
    int second;
    /**
     * Kept as an int, and its setter accepts any value.
     */
    int reccurring;
    ArrayList<taskclass> tasklist;
    ArrayList<dayclass> daylist;

    public Reminderclass(){

    }

    /**
     * The read order must match writeToParcel exactly: the long, seven ints, then the two lists.
     */
    protected Reminderclass(Parcel in) {
        timeinmills = in.readLong();
        day = in.readInt();
        month = in.readInt();
        year = in.readInt();
        hour = in.readInt();
        minute = in.readInt();
        second = in.readInt();
        reccurring = in.readInt();
        // Each list is read with its element type's CREATOR, to match writeTypedList below. A list
        // written as null reads back as null.
        tasklist = in.createTypedArrayList(taskclass.CREATOR);
        daylist = in.createTypedArrayList(dayclass.CREATOR);
    }

    /**
     * Android uses this to rebuild instances from a Parcel, such as one carried in Intent extras
     * or a Bundle.
     */
    public static final Creator<Reminderclass> CREATOR = new Creator<Reminderclass>() {
        @Override
        public Reminderclass createFromParcel(Parcel in) {
            return new Reminderclass(in);
        }

        @Override
        public Reminderclass[] newArray(int size) {
            return new Reminderclass[size];
        }
    };

    public long getTimeinmills() {
        return timeinmills;
    }

    public void setTimeinmills(long timeinmills) {
        this.timeinmills = timeinmills;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getReccurring() {
        return reccurring;
    }

    public void setReccurring(int reccurring) {
        this.reccurring = reccurring;
    }

    public ArrayList<taskclass> getTasklist() {
        return tasklist;
    }

    public void setTasklist(ArrayList<taskclass> tasklist) {
        this.tasklist = tasklist;
    }

    public ArrayList<dayclass> getDaylist() {
        return daylist;
    }

    public void setDaylist(ArrayList<dayclass> daylist) {
        this.daylist = daylist;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timeinmills);
        dest.writeInt(day);
        dest.writeInt(month);
        dest.writeInt(year);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeInt(second);
        dest.writeInt(reccurring);
        // Lists are written after the fixed-size fields. A new field must be written and read at
        // the same position in both methods.
        dest.writeTypedList(tasklist);
        dest.writeTypedList(daylist);
    }
}
