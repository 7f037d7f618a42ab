/*
 * Parcelable carrier for a badge's name, its badge and background color ints, and a resource path
 * string, so it can be passed in Intents or Bundles. writeToParcel and the Parcel constructor must
 * use the same field order: string, int, int, string.
 */
package com.evlezo.fragmentlearn;

import android.os.Parcel;
import android.os.Parcelable;

public class badgedetails implements Parcelable{
    String name;
    int badgecolor;
    int badkgroundcolor;
    String resourcepath;


    public badgedetails(String name, int badgecolor, int badkgroundcolor, String resourcepath) {
        this.name = name;
        this.badgecolor = badgecolor;
        this.badkgroundcolor = badkgroundcolor;
        this.resourcepath = resourcepath;
    }


    /**
     * Leaves both strings null and both colors 0 until the setters fill them.
     */
    public badgedetails() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side would
     * put values into the wrong fields.
     */
    protected badgedetails(Parcel in) {
        name = in.readString();
        badgecolor = in.readInt();
        badkgroundcolor = in.readInt();
        resourcepath = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and typed arrays
     * from a Parcel.
     */
    public static final Creator<badgedetails> CREATOR = new Creator<badgedetails>() {
        @Override
        public badgedetails createFromParcel(Parcel in) {
            return new badgedetails(in);
        }

        @Override
        public badgedetails[] newArray(int size) {
            return new badgedetails[size];
        }
    };

    /**
     * 0 declares that the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBadgecolor() {
        return badgecolor;
    }

    public void setBadgecolor(int badgecolor) {
        this.badgecolor = badgecolor;
    }

    public int getBadkgroundcolor() {
        return badkgroundcolor;
    }

    public void setBadkgroundcolor(int badkgroundcolor) {
        this.badkgroundcolor = badkgroundcolor;
    }

    public String getResourcepath() {
        return resourcepath;
    }

    public void setResourcepath(String resourcepath) {
        this.resourcepath = resourcepath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(badgecolor);
        dest.writeInt(badkgroundcolor);
        dest.writeString(resourcepath);
    }
}
