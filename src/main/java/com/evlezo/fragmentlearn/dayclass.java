/*
 * Parcelable holder for a day number, an ischecked flag and a calday int, written to and read from
 * a Parcel as int, byte, int in that order.
 */
package com.evlezo.fragmentlearn;

import android.os.Parcel;
import android.os.Parcelable;

public class dayclass implements Parcelable {
    int day;
    boolean ischecked;
    int calday;

    /**
     * Fields start at 0 and false until the setters fill them.
     */
    public dayclass(){

    }

    public dayclass(int day, boolean ischecked, int calday) {
        this.day = day;
        this.ischecked = ischecked;
        this.calday=calday;
    }

    /**
     * Reads day, the ischecked byte and calday in writeToParcel's order; any nonzero byte means
     * checked.
     */
    protected dayclass(Parcel in) {
        day = in.readInt();
        ischecked= in.readByte()!=0;
        calday= in.readInt();
    }

    /**
     * Lets Android rebuild dayclass objects and arrays of them from a Parcel.
     */
    public static final Creator<dayclass> CREATOR = new Creator<dayclass>() {
        @Override
        public dayclass createFromParcel(Parcel in) {
            return new dayclass(in);
        }

        @Override
        public dayclass[] newArray(int size) {
            return new dayclass[size];
        }
    };

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public int getCalday() {
        return calday;
    }

    public void setCalday(int calday) {
        this.calday = calday;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(day);
        dest.writeByte((byte)(ischecked?1:0));
        dest.writeInt(calday);
    }
}
