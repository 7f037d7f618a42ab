/*
 * Turns one time slot of a task list into a one-time reminder and asks uploadhereservice to start
 * or cancel it. Construction does all the work. createnow picks the full-hour or half-hour tasks,
 * builds the trigger time on the chosen date and, when adding, records the alarm in the caller's
 * list. settime then sends the request to the service and calls back.
 */
package com.evlezo.fragmentlearn;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;

public class alaramsetter {

    Context context;
    Activity activity;
    int pos;
    String up;
    String addorremove;
    String time;
    ArrayList<todayclass> list;
    dateclass dateclass;
    dateclass changeddateclass;
    parentclass todayparentclass;
    /**
     * This is the caller's list: an entry is appended to it on add and left unchanged on remove.
     */
    ArrayList<longclass> alaramlist;
    result r;

    public interface result {
        void done();
    }

    /**
     * Runs createnow right away, so each construction sends one request.
     */
    public alaramsetter(Context context, Activity acc, int pos, String up, String addorremove, String time, ArrayList<todayclass> list, dateclass dateclass, dateclass changeddateclass, parentclass todayparentclass, ArrayList<longclass> alaramlist, result r) {
        this.context = context;
        activity = acc;
        this.pos = pos;
        this.up = up;
        this.addorremove = addorremove;
        this.time = time;
        this.list = list;
        this.dateclass = dateclass;
        this.changeddateclass = changeddateclass;
        this.todayparentclass = todayparentclass;
        this.alaramlist = alaramlist;
        this.r = r;

        createnow();
    }

    private void createnow() {
        int hour1 = 0;
        int min = 0;
        ArrayList<taskclass> list1 = new ArrayList<>();
        String newtime = "";
        // up picks the full-hour tasks at minute 0; down picks the half-hour tasks at minute 30,
        // with a label such as 9:30 AM built from 9 AM. Any other value keeps hour 0, minute 0 and
        // an empty task list.
        if (up.equals("up")) {
            timelist iu = new timelist();
            iu.getList();
            iu.setBegtime(time);
            hour1 = iu.getStart();
            list1 = list.get(pos).getTasklist();
            newtime = time;
        } else if (up.equals("down")) {
            newtime = time.split(" ")[0] + ":30 " + time.split(" ")[1];

            timelist iu = new timelist();
            iu.getList();
            iu.setBegtime(time);
            hour1 = iu.getStart();
            list1 = list.get(pos).getTasklist30();
            min = 30;
        }

        Calendar currenttime = Calendar.getInstance();

        // The changed date takes precedence when present; its month goes straight into
        // Calendar.MONTH, so it is read as a zero-based month.
        if (changeddateclass != null) {
            currenttime.set(Calendar.YEAR, changeddateclass.getYearint());
            currenttime.set(Calendar.MONTH, changeddateclass.getMonthint());
            currenttime.set(Calendar.DATE, changeddateclass.getDayint());
        } else {
            currenttime.set(Calendar.YEAR, dateclass.getYearint());
            currenttime.set(Calendar.MONTH, dateclass.getMonthint());
            currenttime.set(Calendar.DATE, dateclass.getDayint());
        }

        currenttime.set(Calendar.HOUR_OF_DAY, hour1);
        currenttime.set(Calendar.MINUTE, min);
        currenttime.set(Calendar.SECOND, 0);
        currenttime.set(Calendar.MILLISECOND, 0);


        // Built as a one-time reminder, with no weekdays and a recurring flag of 0.
        Reminderclass q = new Reminderclass();

        long timeinmills = currenttime.getTimeInMillis();
        q.setTimeinmills(timeinmills);
        q.setDay(currenttime.get(Calendar.DAY_OF_MONTH));
        q.setMonth(currenttime.get(Calendar.MONTH));
        q.setYear(currenttime.get(Calendar.YEAR));
        q.setHour(currenttime.get(Calendar.HOUR_OF_DAY));
        q.setMinute(currenttime.get(Calendar.MINUTE));
        q.setSecond(currenttime.get(Calendar.SECOND));
        q.setTasklist(list1);
        q.setDaylist(null);
        q.setReccurring(0);


        longclass d = new longclass();
        d.setTimeinmill(timeinmills);
        d.setName(todayparentclass.getName());
        d.setTime(newtime);
        if (addorremove.equals("add")) {
            alaramlist.add(d);
        }
        settime(q, addorremove);
    }


    private void settime(Reminderclass q, String addorremove) {
        ServiceConnection foregroundconnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                context.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };
        Intent serviceintent = new Intent(context, uploadhereservice.class);
        // An addorremove value other than add or remove starts nothing, but the service is still
        // bound below.
        if (addorremove.equals("add")) {
            context.startForegroundService(serviceintent.putExtra("class", q).putExtra("what", "START"));
            Toast.makeText(context, "Reminder set.", Toast.LENGTH_SHORT).show();
        } else if (addorremove.equals("remove")) {
            context.startForegroundService(serviceintent.putExtra("class", q).putExtra("what", "REMOVE"));
            Toast.makeText(context, "Reminder removed.", Toast.LENGTH_SHORT).show();
        }
        // Binds with a connection that unbinds itself as soon as the service is connected.
        context.bindService(serviceintent, foregroundconnection, Context.BIND_AUTO_CREATE);

        // The callback runs right after the requests are sent, not once the service has handled
        // them.
        if (r != null) {
            r.done();
        }

    }


}
