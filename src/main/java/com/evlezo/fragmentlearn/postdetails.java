/*
 * Holds one post: refno, date, text, type, archived, pinned and ownbadge flags, a list of
 * imgdetails and a list of taskclass items. It is Parcelable, lists included, so it can travel in
 * an Intent or Bundle. As a Comparable it orders posts by descending refno.
 */
package com.evlezo.fragmentlearn;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class postdetails implements Parcelable, Comparable<postdetails> {


    long refno;
    String date;
    String text,type;
    boolean archived;
    boolean pinned;
    ArrayList<imgdetails> fileurilist;
    ArrayList<taskclass> tasklist;
    boolean ownbadge;

    /**
     * Both lists are stored as the caller's references.
     */
    public postdetails(long refno, String date, String text, String type, boolean archived, boolean pinned, ArrayList<imgdetails> fileurilist, ArrayList<taskclass> tasklist, ArrayList<Spanparts> spanpartstext, boolean ownbadge) {
        this.refno = refno;
        this.date = date;
        this.text = text;
        this.type = type;
        this.archived = archived;
        this.pinned = pinned;
        this.fileurilist = fileurilist;
        this.tasklist = tasklist;
        this.ownbadge = ownbadge;
    }

    public postdetails(){

    }


    public long getRefno() {
        return refno;
    }

    public void setRefno(long refno) {
        this.refno = refno;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public ArrayList<imgdetails> getFileurilist() {
        return fileurilist;
    }

    public void setFileurilist(ArrayList<imgdetails> fileurilist) {
        this.fileurilist = fileurilist;
    }

    public ArrayList<taskclass> getTasklist() {
        return tasklist;
    }

    public void setTasklist(ArrayList<taskclass> tasklist) {
        this.tasklist = tasklist;
    }

    public boolean isOwnbadge() {
        return ownbadge;
    }

    public void setOwnbadge(boolean ownbadge) {
        this.ownbadge = ownbadge;
    }

    /**
     * Reads mirror writeToParcel's order: long, three strings, two flag bytes, images, tasks, then
     * the last flag byte. Each list is rebuilt with its element type's CREATOR.
     */
    protected postdetails(Parcel in) {
        refno = in.readLong();
        date = in.readString();
        text = in.readString();
        type = in.readString();
        // Booleans travel as bytes, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        archived = in.readByte() != 0;
        pinned = in.readByte() != 0;
        fileurilist = in.createTypedArrayList(imgdetails.CREATOR);
        tasklist = in.createTypedArrayList(taskclass.CREATOR);
        ownbadge = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(refno);
        dest.writeString(date);
        dest.writeString(text);
        dest.writeString(type);
        dest.writeByte((byte) (archived ? 1 : 0));
        dest.writeByte((byte) (pinned ? 1 : 0));
        // writeTypedList writes -1 for a null list and createTypedArrayList turns that back into
        // null, so a null list stays null rather than becoming empty.
        dest.writeTypedList(fileurilist);
        dest.writeTypedList(tasklist);
        dest.writeByte((byte) (ownbadge ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<postdetails> CREATOR = new Creator<postdetails>() {
        @Override
        public postdetails createFromParcel(Parcel in) {
            return new postdetails(in);
        }

        @Override
        public postdetails[] newArray(int size) {
            return new postdetails[size];
        }
    };

    /**
     * For example, when this.refno is 9 and the other is 5, Long.compare(5, 9) returns -1, so 9
     * sorts ahead of 5.
     */
    @Override
    public int compareTo(postdetails postdetails) {
        // newest (highest refno) first
        return Long.compare(postdetails.getRefno(), this.refno);
    }
}
