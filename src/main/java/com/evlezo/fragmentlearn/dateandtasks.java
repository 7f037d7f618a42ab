/*
 * Parcelable record that pairs a dateclass and a taskclass with a time string, the timeint and
 * minint values, the is30 and showbttn flags and a long refno, so a whole entry can travel inside
 * a Parcel or Bundle. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, so a new field has to go in at the same spot in both.
 */
package com.evlezo.fragmentlearn;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class dateandtasks implements Parcelable {
    dateclass dateclass;
    String time;
    int timeint;
    int minint;
    taskclass taskclass;
    boolean is30;
    boolean showbttn;
    long refno;
    /**
     * Leaves every field at its Java default: null objects, 0 numbers and false flags.
     */
    public dateandtasks(){

    }

    public dateandtasks(com.evlezo.fragmentlearn.dateclass dateclass, String time, int timeint, int minint, com.evlezo.fragmentlearn.taskclass taskclass, boolean is30, boolean showbttn, long refno) {
        this.dateclass = dateclass;
        this.time = time;
        this.timeint = timeint;
        this.minint = minint;
        this.taskclass = taskclass;
        this.is30 = is30;
        this.showbttn = showbttn;
        this.refno = refno;
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them; a mismatch would shift every
     * later read. Each nested object is rebuilt with its own class's class loader.
     */
    protected dateandtasks(Parcel in) {
        dateclass = in.readParcelable(com.evlezo.fragmentlearn.dateclass.class.getClassLoader());
        time = in.readString();
        timeint = in.readInt();
        minint = in.readInt();
        taskclass = in.readParcelable(com.evlezo.fragmentlearn.taskclass.class.getClassLoader());
        // Each boolean travels as one byte, written as 1 or 0; any nonzero byte reads back as
        // true.
        is30 = in.readByte() != 0;
        showbttn = in.readByte() != 0;
        refno = in.readLong();
    }

    /**
     * Android calls createFromParcel to rebuild instances and newArray to allocate typed arrays
     * when unparcelling.
     */
    public static final Creator<dateandtasks> CREATOR = new Creator<dateandtasks>() {
        @Override
        public dateandtasks createFromParcel(Parcel in) {
            return new dateandtasks(in);
        }

        @Override
        public dateandtasks[] newArray(int size) {
            return new dateandtasks[size];
        }
    };

    public com.evlezo.fragmentlearn.dateclass getDateclass() {
        return dateclass;
    }

    public void setDateclass(com.evlezo.fragmentlearn.dateclass dateclass) {
        this.dateclass = dateclass;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTimeint() {
        return timeint;
    }

    public void setTimeint(int timeint) {
        this.timeint = timeint;
    }

    public int getMinint() {
        return minint;
    }

    public void setMinint(int minint) {
        this.minint = minint;
    }

    public com.evlezo.fragmentlearn.taskclass getTaskclass() {
        return taskclass;
    }

    public void setTaskclass(com.evlezo.fragmentlearn.taskclass taskclass) {
        this.taskclass = taskclass;
    }

    public boolean isIs30() {
        return is30;
    }

    public void setIs30(boolean is30) {
        this.is30 = is30;
    }

    public boolean isShowbttn() {
        return showbttn;
    }

    public void setShowbttn(boolean showbttn) {
        this.showbttn = showbttn;
    }

    public long getRefno() {
        return refno;
    }

    public void setRefno(long refno) {
        this.refno = refno;
    }

    /**
     * Writes in the order the Parcel constructor reads: dateclass, time, timeint, minint,
     * taskclass, is30, showbttn, refno.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeParcelable(this.dateclass, flags);
        dest.writeString(this.time);
        dest.writeInt(this.timeint);
        dest.writeInt(this.minint);
        dest.writeParcelable(this.taskclass, flags);
        dest.writeByte((byte) (this.is30 ? 1 : 0));
        dest.writeByte((byte) (this.showbttn ? 1 : 0));
        dest.writeLong(this.refno);
    }

    @Override
    public int describeContents() {
        // 0 reports no special contents, such as file descriptors, in the parcel.
        return 0;
    }
}
