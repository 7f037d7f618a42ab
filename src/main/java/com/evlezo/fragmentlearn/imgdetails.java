/*
 * Carries one image's file references, caption, dimensions and orientation between Android
 * components as a Parcelable. writeToParcel flattens the nine fields in a fixed order. CREATOR
 * rebuilds an instance through the Parcel constructor, which reads them back in that same order.
 * The getters and setters only read and write single fields.
 */
package com.evlezo.fragmentlearn;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One attached image: full and small file, caption and size. Gson stores it inside postdetails, so
 * the field names are the stored format.
 */
public class imgdetails implements Parcelable {
    String uri;
    String smalluri;
    String filename;
    String smallfilename;
    String caption;
    int height;
    int width;
    int orientation;
    /**
     * refno is written with writeLong and must be read with readLong; pairing it with an int call
     * would misalign every value after it.
     */
    long refno;

    /**
     * The no-argument constructor lets Gson and callers build an instance and fill it through
     * setters; strings start null and numbers 0.
     */
    public imgdetails(){

    }

    /**
     * The read order must match writeToParcel exactly: five strings, three ints, then refno.
     */
    protected imgdetails(Parcel in) {
        uri = in.readString();
        smalluri = in.readString();
        filename = in.readString();
        smallfilename = in.readString();
        caption = in.readString();
        height = in.readInt();
        width = in.readInt();
        orientation = in.readInt();
        refno = in.readLong();
    }

    /**
     * The Parcelable contract requires this static CREATOR; the framework uses it to rebuild
     * objects from parcel data and to allocate typed arrays.
     */
    public static final Creator<imgdetails> CREATOR = new Creator<imgdetails>() {
        @Override
        public imgdetails createFromParcel(Parcel in) {
            return new imgdetails(in);
        }

        @Override
        public imgdetails[] newArray(int size) {
            return new imgdetails[size];
        }
    };

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getSmalluri() {
        return smalluri;
    }

    public void setSmalluri(String smalluri) {
        this.smalluri = smalluri;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getSmallfilename() {
        return smallfilename;
    }

    public void setSmallfilename(String smallfilename) {
        this.smallfilename = smallfilename;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public long getRefno() {
        return refno;
    }

    public void setRefno(long refno) {
        this.refno = refno;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format. Any write added, removed or moved without the
        // same change in the Parcel constructor shifts every later value: an extra int after
        // caption would be read back as height.
        dest.writeString(uri);
        dest.writeString(smalluri);
        dest.writeString(filename);
        dest.writeString(smallfilename);
        dest.writeString(caption);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeInt(orientation);
        dest.writeLong(refno);
    }
}
