/*
 * A plain holder that pairs a dateclass and a name with a list of taskclass items. It has no
 * parceling and no ordering, and its getters and setters pass references through unchanged.
 */
package com.evlezo.fragmentlearn;

import java.util.ArrayList;

public class parentfocus {
    dateclass dateclass;
    String name;
    ArrayList<taskclass> tasks;

    public parentfocus() {
    }

    /**
     * tasks stays the caller's list, so later changes to that list show up here.
     */
    public parentfocus(com.evlezo.fragmentlearn.dateclass dateclass, String name, ArrayList<taskclass> tasks) {
        this.dateclass = dateclass;
        this.name = name;
        this.tasks = tasks;
    }

    public com.evlezo.fragmentlearn.dateclass getDateclass() {
        return dateclass;
    }

    public void setDateclass(com.evlezo.fragmentlearn.dateclass dateclass) {
        this.dateclass = dateclass;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<taskclass> getTasks() {
        return tasks;
    }

    public void setTasks(ArrayList<taskclass> tasks) {
        this.tasks = tasks;
    }
}
