/*
 * Mutable task record that Android can move through a Parcel. It holds a done flag, text, a type
 * label, a badge flag, an hour value with extra minutes, a long reference, a divider flag and a
 * focus flag. writeToParcel and the Parcel constructor form one pair: a Parcel stores values by
 * position, so both must handle the same fields in the same order and encoding. CREATOR is the
 * entry point that Android and todayclass use to rebuild tasks, either one at a time or as typed
 * lists.
 */
package com.evlezo.fragmentlearn;

import android.os.Parcel;
import android.os.Parcelable;

public class taskclass implements Parcelable {
    boolean checked;
    String text;
    String type;

    boolean ownbadge; //customized badge
    int timeint;
    int min;   //min to be added to timeint

    long refno; //refence to task info

    boolean seperator;  //if divider to be shown or not

    boolean isFocus;

    public taskclass(){

    }


    public taskclass(boolean checked, String text, String type,  boolean ownbadge, int timeint, int min, long refno, boolean seperator, boolean isFocus) {
        this.checked = checked;
        this.text = text;
        this.type = type;
        this.ownbadge = ownbadge;
        this.timeint = timeint;
        this.min = min;
        this.refno = refno;
        this.seperator = seperator;
        this.isFocus = isFocus;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; each boolean comes back from
     * one byte, where any nonzero byte reads as true.
     */
    protected taskclass(Parcel in) {
        checked = in.readByte() != 0;
        text = in.readString();
        type = in.readString();
        ownbadge = in.readByte() != 0;
        timeint = in.readInt();
        min = in.readInt();
        refno = in.readLong();
        seperator = in.readByte() != 0;
        isFocus = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static CREATOR; newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<taskclass> CREATOR = new Creator<taskclass>() {
        @Override
        public taskclass createFromParcel(Parcel in) {
            return new taskclass(in);
        }

        @Override
        public taskclass[] newArray(int size) {
            return new taskclass[size];
        }
    };

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isOwnbadge() {
        return ownbadge;
    }

    public void setOwnbadge(boolean ownbadge) {
        this.ownbadge = ownbadge;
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

    public long getRefno() {
        return refno;
    }

    public void setRefno(long refno) {
        this.refno = refno;
    }

    public boolean isSeperator() {
        return seperator;
    }

    public void setSeperator(boolean seperator) {
        this.seperator = seperator;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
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
        // Any change, addition or reordering of a write here needs the same change in the Parcel
        // constructor, or each later field is read from the wrong position; booleans are written
        // as 1 or 0 bytes.
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(text);
        dest.writeString(type);
        dest.writeByte((byte) (ownbadge ? 1 : 0));
        dest.writeInt(timeint);
        dest.writeInt(min);
        dest.writeLong(refno);
        dest.writeByte((byte) (seperator ? 1 : 0));
        dest.writeByte((byte) (isFocus ? 1 : 0));
    }
}
