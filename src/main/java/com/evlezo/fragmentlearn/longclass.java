/*
 * A Parcelable value holder for a millisecond time, a name and a time string, so one can be put
 * into an Intent or Bundle. writeToParcel writes the long and then the two strings, the Parcel
 * constructor reads them back in that same order, and CREATOR calls that constructor when the
 * object is unpacked.
 */
package com.evlezo.fragmentlearn;

import android.os.Parcel;
import android.os.Parcelable;

public class longclass implements Parcelable {
    long timeinmill;
    String name;
    String time;

    public longclass() {
    }

    public longclass(long timeinmill, String name, String time) {
        this.timeinmill = timeinmill;
        this.name = name;
        this.time = time;
    }

    /**
     * The read order must match writeToParcel exactly; swapping name and time here would silently
     * swap their values.
     */
    protected longclass(Parcel in) {
        timeinmill = in.readLong();
        name = in.readString();
        time = in.readString();
    }

    public static final Creator<longclass> CREATOR = new Creator<longclass>() {
        @Override
        public longclass createFromParcel(Parcel in) {
            return new longclass(in);
        }

        @Override
        public longclass[] newArray(int size) {
            return new longclass[size];
        }
    };

    public long getTimeinmill() {
        return timeinmill;
    }

    public void setTimeinmill(long timeinmill) {
        this.timeinmill = timeinmill;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timeinmill);
        dest.writeString(name);
        dest.writeString(time);
    }
}
