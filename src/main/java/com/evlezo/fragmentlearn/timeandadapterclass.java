/*
 * Simple holder that pairs a time label with a taskadapter instance, set through the full
 * constructor or the setters; it keeps references only and has no logic of its own.
 */
package com.evlezo.fragmentlearn;

public class timeandadapterclass {
    String time;
    taskadapter taskadapter;

    public timeandadapterclass(){

    }

    public timeandadapterclass(String time, com.evlezo.fragmentlearn.taskadapter taskadapter) {
        this.time = time;
        this.taskadapter = taskadapter;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public com.evlezo.fragmentlearn.taskadapter getTaskadapter() {
        return taskadapter;
    }

    public void setTaskadapter(com.evlezo.fragmentlearn.taskadapter taskadapter) {
        this.taskadapter = taskadapter;
    }
}
