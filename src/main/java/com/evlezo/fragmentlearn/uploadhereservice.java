/*
 * Foreground service that keeps reminder alarms scheduled and shows an ongoing notification naming
 * the next upcoming reminder. Each start intent carries a "what" command. For START and REMOVE,
 * the passed reminder goes through createnotf, which merges it into or drops it from the list
 * stored as JSON in SQLite, then sets or cancels its AlarmManager alarm clock; CHECK refreshes the
 * service and STOP ends it. createnotf always reloads the list from the database before changing
 * it, so reminderslist is a cache of the stored copy, and reminderclass carries the reminder being
 * handled between onStartCommand, createnotf and createcurrentnot. createcurrentnot picks the
 * earliest future reminder for the notification text, and checkmethod stops the service once no
 * reminder lies in the future.
 */
package com.evlezo.fragmentlearn;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.evlezo.fragmentlearn.database.datahelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class uploadhereservice extends Service {

    private final IBinder binder = new Localbinder();
    public static String NOTIFICATION = "not";
    public static String NOTIFICATION_ID = "one";
    Context context;
    String ALARAMFILENAME = "alarams.txt";
    /**
     * Cache of the stored reminders; getAlaramsfromSQL overwrites it on each load and leaves it
     * unchanged when the table has no rows.
     */
    ArrayList<Reminderclass> reminderslist;

    /**
     * Opened lazily by getAlaramsfromSQL and closed in onDestroy. The save methods assume it is
     * already open, which holds because createnotf always loads before it saves.
     */
    SQLiteDatabase mdatabase;
    datahelper mdatahelper;

    /**
     * The reminder currently being added, removed or rescheduled; createnotf both reads and
     * reassigns it.
     */
    Reminderclass reminderclass;
    /**
     * True once startForeground has been called, so later refreshes repost notification 23 instead
     * of starting foreground again.
     */
    boolean created = false;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

    }

    @Override
    public void onDestroy() {
        if (mdatabase != null && mdatabase.isOpen()) {
            mdatabase.close();
        }
        super.onDestroy();
    }

    public class Localbinder extends Binder {
        uploadhereservice getService() {
            return null;
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Every command needs a non-null intent with a "what" extra. START_REDELIVER_INTENT below
        // makes the system redeliver the last intent if the process is killed, so the same command
        // runs again.
        String mcode = intent.getStringExtra("what");

        if(mcode.equals("START")){
            reminderclass = intent.getParcelableExtra("class");
            // The alarm is stored and scheduled before the notification is rebuilt, so the new
            // reminder is already in reminderslist when the earliest one is chosen.
            createnotf("add");
            createcurrentnot();
        }
        else if(mcode.equals("STOP")){
            stopForeground(true);
            stopSelf();
            created = false;

        }
        else if(mcode.equals("CHECK")){
            long currenttime = intent.getLongExtra("current",0);
            // Past recurring reminders are rolled forward here first, so checkmethod only stops
            // the service if nothing is left in the future.
            createcurrentnot();
            checkmethod();
        }
        else if(mcode.equals("REMOVE")) {
            // Ignored unless this service instance has already gone foreground.
            if (created) {
                reminderclass = intent.getParcelableExtra("class");
                createnotf("remove");
                createcurrentnot();
                checkmethod();
            }
        }
        return START_REDELIVER_INTENT;
    }

    /**
     * Stops the service and clears created when the cached list is null, empty or holds no
     * reminder later than now; otherwise the service keeps running.
     */
    private void checkmethod(){
        long currentmills = System.currentTimeMillis();
        int mainloop1 = 0;
        if (reminderslist != null) {
            if (reminderslist.size() != 0) {
                for(int i = 0 ; i < reminderslist.size();i++) {
                    if (reminderslist.get(i).getTimeinmills() > currentmills) {
                        mainloop1++;
                    }
                }
                if (mainloop1 == 0) {
                    stopForeground(true);
                    stopSelf();
                    created = false;
                }
            } else {
                stopForeground(true);
                stopSelf();
                created = false;
            }
        }
        else{
            stopForeground(true);
            stopSelf();
            created = false;
        }
    }

    /**
     * Builds the text of the ongoing notification from the earliest future reminder and posts it,
     * entering the foreground state on first use.
     */
    private void createcurrentnot(){

        String time = null;
        String datestring = null;
        int currentcode = 0;
        int recstring = 0;
        long currentmills = System.currentTimeMillis();
        int smallestsecond = -1;
        ArrayList<Reminderclass> upcominglist = new ArrayList<>();

        if (reminderslist != null) {
            if (reminderslist.size() != 0) {
                for(int i = 0 ; i < reminderslist.size();i++){
                    long newtime = reminderslist.get(i).getTimeinmills();
                    if(newtime > currentmills){
                        upcominglist.add(reminderslist.get(i));
                    }else{
                        // past recurring reminders are rescheduled
                        if(reminderslist.get(i).getReccurring() == 1){
                            // createnotf moves this reminder to its next occurrence, saves it and
                            // sets its alarm. It also replaces reminderslist with the copy read
                            // back from the database, so the loop carries on over that reloaded
                            // list.
                            reminderclass = reminderslist.get(i);
                            Reminderclass temp = reminderclass;
                            reminderslist.remove(temp);
                            createnotf("add");
                            upcominglist.add(reminderclass);
                        }
                    }
                }
                int smallest = 0;
                if(upcominglist.size() != 0){
                    long newsmallest = 0;
                    // Linear scan for the earliest time, where ties keep the first index.
                    // smallestsecond records that an upcoming reminder exists, which gates the
                    // notify call further down.
                    for(int j = 0 ; j < upcominglist.size();j++){
                        long newmills = upcominglist.get(j).getTimeinmills();
                        if(j == 0 || newmills < newsmallest){
                            newsmallest = newmills;
                            smallest = j;
                            smallestsecond = smallest;
                        }
                    }
                }
                else{
                    smallest = -1;
                }
                if(smallest != -1){
                    Reminderclass smallestdata = upcominglist.get(smallest);
                    int sghour = smallestdata.getHour();
                    int sgminute = smallestdata.getMinute();
                    SimpleDateFormat mdateformat = new SimpleDateFormat("dd/MM/yyyy");
                    Calendar compcalender = Calendar.getInstance();
                    // The month goes straight into Calendar.set, matching setcalender, which
                    // stores Calendar.MONTH values counted from zero.
                    compcalender.set(smallestdata.getYear(),smallestdata.getMonth(),smallestdata.getDay(),sghour,sgminute,0);
                    compcalender.set(Calendar.MILLISECOND,0);
                    long millss = compcalender.getTimeInMillis();
                    long systemmills = System.currentTimeMillis();
                    datestring = fordate(mdateformat.format(millss));
                    String systemdate = mdateformat.format(systemmills);
                    String remindersdate = mdateformat.format(millss);
                    String[] splitsysdate = systemdate.split("/");
                    String[] splitremindate = remindersdate.split("/");
                    // These are field-wise differences between the reminder date and today, not a
                    // true day count. Day 10 and day 11 of the same month give dateday 1, while
                    // any date in the next month gives datemonth 1 whatever the days.
                    int dateday = Integer.parseInt(splitremindate[0]) - Integer.parseInt(splitsysdate[0]);
                    int datemonth = Integer.parseInt(splitremindate[1]) - Integer.parseInt(splitsysdate[1]);
                    int dateyear = Integer.parseInt(splitremindate[2]) - Integer.parseInt(splitsysdate[2]);
                    // currentcode 1 marks tomorrow and recstring 1 marks a day other than today. A
                    // negative dateday in the same month leaves both at 0, so the text shows only
                    // the time.
                    if (dateyear == 0 && datemonth == 0) {
                        if (dateday == 1) {
                            currentcode = 1;
                            recstring = 1;
                        } else if (dateday > 1) {
                            currentcode = 0;
                            recstring = 1;
                        } else if (dateday == 0) {
                            currentcode = 0;
                            recstring = 0;
                        }

                    } else if (dateyear == 0 && datemonth != 0) {
                        currentcode = 0;
                        recstring = 1;
                    } else if (dateyear > 0) {
                        currentcode = 0;
                        recstring = 1;
                    }

                    // The hour label comes from timelist via setStart and getBegtime; the code
                    // below splits it on a space and expects two parts.
                    timelist tlist = new timelist();
                    tlist.getList();
                    String pending;

                    tlist.setStart(sghour);
                    pending = tlist.getBegtime();
                    // For recurring reminders, the label's first part gets ":" plus the real
                    // minute padded to two digits (5 becomes "05") before the second part. Other
                    // reminders with any nonzero minute are shown with ":30".
                    if(smallestdata.getReccurring() == 1){
                        if(smallestdata.getMinute() != 0){
                            String hourss = pending.split(" ")[0];
                            String minutes_ = String.valueOf(smallestdata.getMinute());
                            String secondformat = pending.split(" ")[1];
                            DecimalFormat mformat = new DecimalFormat("00");
                            int minutes_int = Integer.parseInt(minutes_);
                            String minutes_final = mformat.format(minutes_int);
                            pending = hourss+":"+minutes_final+" "+secondformat;
                        }
                    }else{
                        if(sgminute != 0){
                            pending = pending.split(" ")[0]+":30"+" "+pending.split(" ")[1];
                        }
                    }
                    time = pending;
                }
            }
        }
        String timemargin;
        // Tomorrow gives "Upcoming - Tomorrow <time>" and a later date gives "Upcoming - <day>
        // <month>, <time>" through fordate. Today gives only the time.
        if(recstring != 0 && currentcode != 0){
            timemargin = "Upcoming - Tomorrow "+time;
        }else if(recstring == 0 && currentcode == 0){
            timemargin = "Upcoming - "+time;
        }else if(recstring != 0 && currentcode == 0){
            timemargin = "Upcoming - "+datestring+", "+time;
        }else{
            timemargin = "Upcoming - "+time;
        }
        Notification currentnot = new Notification.Builder(uploadhereservice.this, "channel2")
                .setSmallIcon(R.drawable.ic_alarm_on_black_24dp)
                .setContentTitle("Reminder set").setContentText(timemargin)
                .setOngoing(true)
                .setAutoCancel(false)
                .build();
        // The first call promotes the service under id 23. Later calls repost under the same id,
        // which replaces the foreground notification in place.
        if(!created){
            int uniqueevent = 23;
            startForeground(uniqueevent,currentnot);
            created = true;
        }else {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Notification newsnot = new Notification.Builder(uploadhereservice.this, "channel2")
                    .setSmallIcon(R.drawable.ic_alarm_on_black_24dp)
                    .setContentTitle("Reminder set").setContentText(timemargin)
                    .setOngoing(true)
                    .setAutoCancel(false)
                    .build();

            // The notification is reposted only when an upcoming reminder was found, so the
            // previous text stays when none is left.
            if (notificationManager != null && smallestsecond != -1) {
                notificationManager.notify(23, newsnot);

            }
        }
    }

    /**
     * Turns a dd/MM/yyyy string into the day plus a month name and drops the year; day "07" with
     * month "03" gives "07 March". The unpadded month cases also accept strings without a leading
     * zero.
     */
    private String fordate(String mdate){
        String[] tempfull = mdate.split("/");
        String tempdate = tempfull[0];
        String tempmonth = tempfull[1];
        String tempyear = tempfull[2];
        String temptmonthname = null;
        switch (tempmonth){
            case "01":temptmonthname = "Jan";break;
            case "02":temptmonthname = "Feb";break;
            case "03":temptmonthname = "March";break;
            case "04":temptmonthname = "April";break;
            case "05":temptmonthname = "May";break;
            case "06":temptmonthname = "June";break;
            case "07":temptmonthname = "July";break;
            case "08":temptmonthname = "August";break;
            case "09":temptmonthname = "Sep";break;
            case "10":temptmonthname = "Oct";break;
            case "11":temptmonthname = "Nov";break;
            case "12":temptmonthname = "Dec";break;
            case "1":temptmonthname = "Jan";break;
            case "2":temptmonthname = "Feb";break;
            case "3":temptmonthname = "March";break;
            case "4":temptmonthname = "April";break;
            case "5":temptmonthname = "May";break;
            case "6":temptmonthname = "June";break;
            case "7":temptmonthname = "July";break;
            case "8":temptmonthname = "August";break;
            case "9":temptmonthname = "Sep";break;
        }
        String returndate = tempdate+" "+temptmonthname;
        return returndate;
    }
    /**
     * Loads the stored list and applies the action. For "add" it replaces matching entries with
     * reminderclass or appends it; for "remove" it deletes the stored match. The list is then
     * saved and the alarm set or cancelled.
     */
    private void createnotf(String action){
        reminderslist = getAlaramlist();
        if(action.equals("add")) {
            // Recurring reminders get their next occurrence computed first, so the alarm time read
            // below already lies in the future.
            if (reminderclass.getReccurring() == 1) {
                reminderclass = setcalender(reminderclass);
            }
        }
        int uniqueno=0;
        // Read after rescheduling but before matching, so for "remove" it keeps the caller's time
        // even if reminderclass is swapped for the stored entry.
        long msystemmillis = reminderclass.getTimeinmills();
        boolean twomatched = false;
        if (reminderslist != null) {
            if (reminderslist.size() != 0) {
                // Recurring entries count as the same reminder when hour and minute agree; one-off
                // entries only when timeinmills is equal.
                if (reminderclass.getReccurring() == 1) {
                    // recurring reminders match on hour and minute
                    for (int k = 0; k < reminderslist.size(); k++) {
                        int oldhour = reminderslist.get(k).getHour();
                        int oldminute = reminderslist.get(k).getMinute();
                        int newohour = reminderclass.getHour();
                        int newoMinuhte = reminderclass.getMinute();
                        if (oldhour == newohour && newoMinuhte == oldminute) {
                            if (action.equals("add")) {
                                reminderslist.set(k, reminderclass);
                            }else if(action.equals("remove")){
                                // Swapping in the stored instance lets ArrayList.remove find that
                                // exact object, and its stored time is what the request code below
                                // uses.
                                reminderclass = reminderslist.get(k);
                            }
                            twomatched = true;
                        }
                    }
                    if (action.equals("add")) {
                        if (!twomatched) {
                            reminderslist.add(reminderclass);
                        }
                        /**
                         * else don't do anything
                         */
                    }
                    else if(action.equals("remove")){
                        if(twomatched){
                            reminderslist.remove(reminderclass);

                        }
                    }
                    savealaramlsit();
                } else {
                    twomatched = false;
                    for (int k = 0; k < reminderslist.size(); k++) {
                        if (reminderslist.get(k).getTimeinmills() == msystemmillis) {
                            if (action.equals("add")) {
                                reminderslist.set(k, reminderclass);
                            } else if (action.equals("remove")) {
                                reminderclass = reminderslist.get(k);
                            }
                            twomatched = true;
                        }
                    }
                    if (action.equals("add")) {
                        if (!twomatched) {
                            reminderslist.add(reminderclass);
                        }
                        /**
                         * else don't do anything
                         */

                    }
                    else if(action.equals("remove")){
                        if(twomatched){
                            reminderslist.remove(reminderclass);
                        }
                    }
                    savealaramlsit();
                }
            } else {
                reminderslist = new ArrayList<>();
                reminderslist.add(reminderclass);
                savealaramlsit();
            }
        } else {
            reminderslist = new ArrayList<>();
            reminderslist.add(reminderclass);
            savealaramlsit();
        }

        uniqueno = (int) msystemmillis;
        Intent intent = new Intent(getApplicationContext(), Reminderbroadcast.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("class", reminderclass);
        intent.putExtra("data", bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code is the reminder time cast to int, so cancelling rebuilds the same
        // PendingIntent that the add created. FLAG_UPDATE_CURRENT refreshes the bundled reminder
        // when that PendingIntent already exists.
        uniqueno = (int) reminderclass.getTimeinmills();
        PendingIntent broadcastbut = PendingIntent.getBroadcast(getApplicationContext(), uniqueno, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // The alarm clock fires at msystemmillis and uses the same PendingIntent as its show
        // intent.
        AlarmManager.AlarmClockInfo currenallaram = new AlarmManager.AlarmClockInfo(msystemmillis, broadcastbut);
        if(action.equals("add")) {
            alarmManager.setAlarmClock(currenallaram, broadcastbut);
        }
        else if(action.equals("remove")){
            alarmManager.cancel(broadcastbut);
        }
    }

    /**
     * Places a recurring reminder on its next occurrence. setweekday may first move the calendar
     * to a checked weekday. The reminder's hour, minute and second are then applied, and a day is
     * added if that moment has already passed. Year, month, day and timeinmills are written back.
     */
    private Reminderclass setcalender(Reminderclass newreminderclass){
        Calendar m30calender = Calendar.getInstance();
        // setweekday changes m30calender in place, so the time set below applies to the weekday it
        // chose.
        Reminderclass newreminder = setweekday(newreminderclass,m30calender);
        m30calender.set(Calendar.HOUR_OF_DAY, newreminder.getHour());
        m30calender.set(Calendar.MINUTE, newreminder.getMinute());
        m30calender.set(Calendar.SECOND, newreminder.getSecond());
        m30calender.set(Calendar.MILLISECOND, 0);

        long currenttimemills = System.currentTimeMillis();
        long m30mills = m30calender.getTimeInMillis();

        int daycount;
        // With no checked days this rolls to tomorrow: at 18:00, a 09:00 reminder becomes the next
        // day's 09:00.
        if(currenttimemills > m30mills){
            daycount = 1;
            m30calender.add(Calendar.DAY_OF_MONTH,daycount);
        }else{
            daycount = 0;
        }
        newreminder.setYear(m30calender.get(Calendar.YEAR));
        newreminder.setMonth(m30calender.get(Calendar.MONTH));
        newreminder.setDay(m30calender.get(Calendar.DAY_OF_MONTH));
        newreminder.setTimeinmills(m30calender.getTimeInMillis());
        return newreminder;
    }

    /**
     * Chooses the checked weekday for the next occurrence and moves mcalender onto it. With no
     * checked days, both the reminder and the calendar stay unchanged.
     */
    private Reminderclass setweekday(Reminderclass main,Calendar mcalender){
        ArrayList<dayclass> daylist = main.getDaylist();
        // Monday as the first day makes WEEK_OF_MONTH shifts treat Sunday as the last day of the
        // week, which the weekcount rules below depend on.
        mcalender.setFirstDayOfWeek(Calendar.MONDAY);
        int daycount;
        int currentday = mcalender.get(Calendar.DAY_OF_WEEK);
        ArrayList<Integer> mylist = new ArrayList<>();
        for(int i = 0 ; i < daylist.size();i++){
            if(daylist.get(i).isIschecked()){
                // getCalday values are compared with Calendar.DAY_OF_WEEK, where Sunday is 1 and
                // Saturday is 7.
                int getday = daylist.get(i).getCalday();
                mylist.add(getday);
            }
        }
        if(!mylist.isEmpty()){
            Calendar todayslot = (Calendar) mcalender.clone();
            todayslot.set(Calendar.HOUR_OF_DAY,main.getHour());
            todayslot.set(Calendar.MINUTE,main.getMinute());
            todayslot.set(Calendar.SECOND,main.getSecond());
            todayslot.set(Calendar.MILLISECOND,0);
            // Today while its slot is still ahead, else the nearest other checked day.
            int nearestday = mylist.contains(currentday) && System.currentTimeMillis() <= todayslot.getTimeInMillis()
                    ? currentday : getsmallest(mylist,99,currentday);
            if(nearestday == currentday){
                mcalender.set(Calendar.HOUR_OF_DAY,main.getHour());
                mcalender.set(Calendar.MINUTE,main.getMinute());
                mcalender.set(Calendar.SECOND,main.getSecond());
                mcalender.set(Calendar.MILLISECOND,0);

                long currenttimemills = System.currentTimeMillis();
                long m30mills = mcalender.getTimeInMillis();

                // Reached when today is the only pick left after its slot has passed, such as when
                // only today is checked. The week then advances by one to the same weekday next
                // week.
                if(currenttimemills > m30mills){
                    daycount = 1;
                    mcalender.set(Calendar.WEEK_OF_MONTH,mcalender.get(Calendar.WEEK_OF_MONTH)+daycount);
                }else{
                    //no change
                    int weekcount = 0;
                    mcalender.set(Calendar.WEEK_OF_MONTH,mcalender.get(Calendar.WEEK_OF_MONTH)+weekcount);
                }
                main.setYear(mcalender.get(Calendar.YEAR));
                main.setMonth(mcalender.get(Calendar.MONTH));
                main.setTimeinmills(mcalender.getTimeInMillis());
            } else{
                int weekcount;
                // A later day number lies in this Monday-first week unless today is Sunday, which
                // ends that week. So going from Sunday (1) to Tuesday (3) moves to the next week.
                if(nearestday > currentday){
                    if(currentday == 1){
                        weekcount = 1;
                    }else{
                        weekcount = 0;
                    }
                    mcalender.set(Calendar.WEEK_OF_MONTH,mcalender.get(Calendar.WEEK_OF_MONTH)+weekcount);
                }else if(nearestday < currentday){
                    // An earlier day number means next week, except Sunday, which still lies ahead
                    // in the current week. Going from Friday (6) to Sunday (1) keeps weekcount 0.
                    if(nearestday == 1){
                        weekcount = 0;
                    }else{
                        weekcount = 1;
                    }
                    mcalender.set(Calendar.WEEK_OF_MONTH,mcalender.get(Calendar.WEEK_OF_MONTH)+weekcount);
                }
                mcalender.set(Calendar.DAY_OF_WEEK,nearestday);
                mcalender.set(Calendar.HOUR_OF_DAY,main.getHour());
                mcalender.set(Calendar.MINUTE,main.getMinute());
                mcalender.set(Calendar.SECOND,main.getSecond());
                mcalender.set(Calendar.MILLISECOND,0);
                main.setYear(mcalender.get(Calendar.YEAR));
                main.setMonth(mcalender.get(Calendar.MONTH));
                main.setTimeinmills(mcalender.getTimeInMillis());
            }
        }
        return main;
    }
    /**
     * With 99 as the start value, picks a day by the difference currentday minus day, where
     * negative means later in the week. A later day replaces a pick that is not later, and of two
     * later days the nearer one is kept. A day on or before today replaces the pick when its
     * difference is at least as large. For currentday 4 and list 2, 6, the pick goes 2 then 6. Any
     * other start value returns the smallest entry not above it.
     */
    private int getsmallest(ArrayList<Integer> daylist,int smallest,int currentday){
        if(smallest == 99){
            // difference between currentday and the day picked so far
            int daydiff = 0;
            for(int i = 0 ; i < daylist.size();i++){
                if(i == 0){
                    smallest = daylist.get(i);
                    daydiff = currentday - smallest;
                }else{
                    int presentday = currentday - daylist.get(i);
                    if(presentday < 0){
                        if(daydiff < 0){
                            //both are minus
                            if(presentday > daydiff){
                                smallest = daylist.get(i);
                                daydiff = presentday;
                            }
                        }else{
                            smallest = daylist.get(i);
                            daydiff = presentday;
                        }
                    }else if(presentday >= daydiff){
                        smallest = daylist.get(i);
                        daydiff = presentday;
                    }
                }

            }
        }else{
            for(int i = 0 ; i < daylist.size();i++){
                if(daylist.get(i) <= smallest){
                    smallest = daylist.get(i);
                }
            }
        }
        return smallest;
    }
    /**
     * Writes the whole list as one JSON string into the alarams column. It updates every row of
     * datatable and inserts a row only when none existed, so the table holds a single copy.
     */
    private void savealaramsinSQL(){
        String alaramlist = new Gson().toJson(reminderslist);
        ContentValues mcvalues = new ContentValues();
        mcvalues.put("alarams",alaramlist);
        int update = mdatabase.update("datatable",mcvalues,null,null);
        if(update == 0){
            mdatabase.insert("datatable",null,mcvalues);
        }
    }
    private void savealaramlsit(){
        savealaramsinSQL();
    }

    /**
     * Opens the database on first use, then reads the first row's JSON back into reminderslist.
     * With no rows, the cached list is returned as it was.
     */
    private ArrayList<Reminderclass> getAlaramsfromSQL(){
        Cursor mcursor;
        if (mdatabase == null || !mdatabase.isOpen()) {
            mdatahelper = new datahelper(getApplicationContext());
            mdatabase = mdatahelper.getWritableDatabase();
        }
        mcursor = mdatabase.query("datatable",null,null,null,null,null,null);
        if(mcursor.getCount() != 0){
            mcursor.moveToPosition(0);
            String mcursordata = mcursor.getString(mcursor.getColumnIndex("alarams"));
            reminderslist = new Gson().fromJson(mcursordata,new TypeToken<ArrayList<Reminderclass>>(){}.getType());
        }
        if(!mcursor.isClosed()){
            mcursor.close();
        }
        return reminderslist;
    }
    private ArrayList<Reminderclass> getAlaramlist(){
        reminderslist = getAlaramsfromSQL();
        return reminderslist;
    }

}
