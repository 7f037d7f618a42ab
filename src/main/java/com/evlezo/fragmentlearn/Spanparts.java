/*
 * Holds a span flag and two Part objects and makes them Parcelable, so the group can be passed
 * inside bundles and intents. The no-argument constructor starts both parts as new empty Part
 * instances.
 */
package com.evlezo.fragmentlearn;

import android.os.Parcel;
import android.os.Parcelable;

public class Spanparts implements Parcelable {
    int spanflag;
    Part part1;
    Part part2;
    public Spanparts(){
        part1=new Part();
        part2=new Part();
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: the int flag, then part1, then
     * part2. The two methods must change together.
     */
    protected Spanparts(Parcel in) {
        spanflag = in.readInt();
        part1 = in.readParcelable(Part.class.getClassLoader());
        part2 = in.readParcelable(Part.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(spanflag);
        dest.writeParcelable(part1, flags);
        dest.writeParcelable(part2, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Spanparts> CREATOR = new Creator<Spanparts>() {
        @Override
        public Spanparts createFromParcel(Parcel in) {
            return new Spanparts(in);
        }

        @Override
        public Spanparts[] newArray(int size) {
            return new Spanparts[size];
        }
    };
}
