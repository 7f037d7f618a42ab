package com.evlezo.fragmentlearn;

import android.net.Uri;

/**
 * One row of the sound picker; a null uri is the silent choice.
 */
public class ringtone {
    String name;
    Uri uri;
    boolean selected;

    public ringtone(){

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
