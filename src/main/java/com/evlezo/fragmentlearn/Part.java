package com.evlezo.fragmentlearn;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One piece of a span: the span object and the range it is set on. The span itself does not travel
 * in a parcel; only start and end do.
 */
public class Part implements Parcelable {
    Object span;
    int start;
    int end;

    public Part(){

    }

    protected Part(Parcel in) {
        start = in.readInt();
        end = in.readInt();
    }

    public static final Creator<Part> CREATOR = new Creator<Part>() {
        @Override
        public Part createFromParcel(Parcel in) {
            return new Part(in);
        }

        @Override
        public Part[] newArray(int size) {
            return new Part[size];
        }
    };

    /**
     * True when there is a span to set and its range is not empty.
     */
    public boolean canApply() {
        return span != null && start < end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(start);
        dest.writeInt(end);
    }
}
