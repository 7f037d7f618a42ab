/*
 * Carries one saved wallpaper's settings and lets Android pass it between components as a
 * Parcelable. The settings are a reference number, a color, a badge, text with its alignment,
 * style and size, three byte arrays and a few int settings. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them. A field added to one must therefore be added at the
 * same position in the other, or every later field is read from the wrong bytes. CREATOR is what
 * the platform calls to rebuild instances, for example from an intent extra.
 */
package com.evlezo.fragmentlearn;

import android.os.Parcel;
import android.os.Parcelable;

public class WallpaperClass implements Parcelable {
    long refno;
    int color;
    String badge;
    String text;
    int alignment,textstyle;
    int ownbadge;
    String ownname;
    /**
     * Parcel keeps a length with each byte array, and a null array comes back as null, so any of
     * the three may be null.
     */
    byte[] imagebytes;
    byte[] wallpaperbytes;
    int isvisbttns;
    byte[] deviceWallByte;
    int wallpaperid;
    int textSize;

    /**
     * Leaves numbers at 0 and strings and arrays null until the setters fill them.
     */
    public WallpaperClass() {
    }

    public WallpaperClass(long refno, int color, String badge, String text, int alignment, int textstyle, int ownbadge, String ownname, byte[] imagebytes, byte[] wallpaperbytes, int isvisbttns, byte[] deviceWallByte, int wallpaperid, int textSize) {
        this.refno = refno;
        this.color = color;
        this.badge = badge;
        this.text = text;
        this.alignment = alignment;
        this.textstyle = textstyle;
        this.ownbadge = ownbadge;
        this.ownname = ownname;
        this.imagebytes = imagebytes;
        this.wallpaperbytes = wallpaperbytes;
        this.isvisbttns = isvisbttns;
        this.deviceWallByte = deviceWallByte;
        this.wallpaperid = wallpaperid;
        this.textSize = textSize;
    }

    /**
     * Used by CREATOR; reads in writeToParcel's order, for example refno first as a long, then
     * color as an int.
     */
    protected WallpaperClass(Parcel in) {
        refno = in.readLong();
        color = in.readInt();
        badge = in.readString();
        text = in.readString();
        alignment = in.readInt();
        textstyle = in.readInt();
        ownbadge = in.readInt();
        ownname = in.readString();
        imagebytes = in.createByteArray();
        wallpaperbytes = in.createByteArray();
        isvisbttns = in.readInt();
        deviceWallByte = in.createByteArray();
        wallpaperid = in.readInt();
        textSize = in.readInt();
    }

    public long getRefno() {
        return refno;
    }

    public void setRefno(long refno) {
        this.refno = refno;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getAlignment() {
        return alignment;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public int getTextstyle() {
        return textstyle;
    }

    public void setTextstyle(int textstyle) {
        this.textstyle = textstyle;
    }

    public int getOwnbadge() {
        return ownbadge;
    }

    public void setOwnbadge(int ownbadge) {
        this.ownbadge = ownbadge;
    }

    public String getOwnname() {
        return ownname;
    }

    public void setOwnname(String ownname) {
        this.ownname = ownname;
    }

    /**
     * Returns the stored array itself, not a copy, so edits to it change this object; the same
     * holds for the other byte getters and setters.
     */
    public byte[] getImagebytes() {
        return imagebytes;
    }

    public void setImagebytes(byte[] imagebytes) {
        this.imagebytes = imagebytes;
    }

    public byte[] getWallpaperbytes() {
        return wallpaperbytes;
    }

    public void setWallpaperbytes(byte[] wallpaperbytes) {
        this.wallpaperbytes = wallpaperbytes;
    }

    public int getIsvisbttns() {
        return isvisbttns;
    }

    public void setIsvisbttns(int isvisbttns) {
        this.isvisbttns = isvisbttns;
    }

    public byte[] getDeviceWallByte() {
        return deviceWallByte;
    }

    public int getWallpaperid() {
        return wallpaperid;
    }

    public void setWallpaperid(int wallpaperid) {
        this.wallpaperid = wallpaperid;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setDeviceWallByte(byte[] deviceWallByte) {
        this.deviceWallByte = deviceWallByte;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(refno);
        dest.writeInt(color);
        dest.writeString(badge);
        dest.writeString(text);
        dest.writeInt(alignment);
        dest.writeInt(textstyle);
        dest.writeInt(ownbadge);
        dest.writeString(ownname);
        dest.writeByteArray(imagebytes);
        dest.writeByteArray(wallpaperbytes);
        dest.writeInt(isvisbttns);
        dest.writeByteArray(deviceWallByte);
        dest.writeInt(wallpaperid);
        dest.writeInt(textSize);
    }

    @Override
    public int describeContents() {
        // Zero, because none of the fields is a file descriptor needing special handling.
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling; newArray only allocates
     * an empty array of the given size.
     */
    public static final Creator<WallpaperClass> CREATOR = new Creator<WallpaperClass>() {
        @Override
        public WallpaperClass createFromParcel(Parcel in) {
            return new WallpaperClass(in);
        }

        @Override
        public WallpaperClass[] newArray(int size) {
            return new WallpaperClass[size];
        }
    };
}
