/*
 * Receives a reminder broadcast carrying a Reminderclass and posts one high-priority notification
 * that lists its tasks. The notification opens TasksExpandedPage with the same reminder. After
 * posting, it starts uploadhereservice as a foreground service with the reminder time and the
 * command "CHECK". The sound comes from the "ringuri" preference, or the system default
 * notification sound when that is "Default". A nested AsyncTask can also build a round large-icon
 * bitmap and post a separate notification with it through createnotf.
 */
package com.evlezo.fragmentlearn;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class Reminderbroadcast extends BroadcastReceiver {
    /**
     * Runs in three steps. onPreExecute draws the fitness drawable into a 150x150 bitmap on the
     * calling thread. doInBackground composes it onto a round 200x200 bitmap. onPostExecute posts
     * that bitmap through createnotf.
     */
    private class backcircularbitmap extends AsyncTask{
        Context context;
        Bitmap bitmapreturned;
        Bitmap output;
        public backcircularbitmap(Context c) {
            context=c;
        }
        @Override
        protected void onPreExecute() {
            Drawable d=context.getResources().getDrawable(R.drawable.ic_fitness_center_black_24dp);
            d.setBounds(0,0,150,150);
            Bitmap bitmap = Bitmap.createBitmap(150, 150,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            d.draw(canvas);
            bitmapreturned=bitmap;
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Object[] objects) {
            // Worked layout: the circle has centre 100,100 and radius 100, filling the 200x200
            // canvas. The 150x150 icon is drawn at 25,25, so it spans 25 to 175 and sits centred
            // with a 25 px margin on each side.
            output = Bitmap.createBitmap(200,200,
                    Bitmap.Config.ARGB_8888);
            Rect decodedbitmap = new Rect(0,0,150,150);
            Rect targetbitmap = new Rect(0,0,150,150);
            Canvas canvas = new Canvas(output);
            Paint paint=new Paint();
            paint.setAntiAlias(true);
            // Clears the canvas to fully transparent, so pixels outside the circle stay
            // see-through.
            canvas.drawARGB(0,0,0,0);
            paint.setColor(context.getResources().getColor(R.color.completecolorblue));
            canvas.drawCircle(100,100,100,paint);
            // SRC_IN keeps the icon's pixels only where the circle was already painted, clipping
            // the icon to the round shape.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmapreturned,25,25,paint);
            return output;
        }

        @Override
        protected void onPostExecute(Object o) {
            // Uses the output field filled in doInBackground; it is the same bitmap that method
            // returns.
            createnotf(output,context);
        }
    }
    public static String NOTIFICATION_ID = "one";
    public static String NOTIFICATION = "not";
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The intent must hold a "data" bundle with a Reminderclass under "class" and at least
            // one task. If anything is missing, the exception is caught below and no notification
            // or service start happens.
            Bundle b1=intent.getBundleExtra("data");
            Reminderclass reminderclass=b1.getParcelable("class");
            long timestamp=reminderclass.getTimeinmills();
            taskclass firsttask=reminderclass.getTasklist().get(0);
            String textnot,title;
            // With 3 tasks the title is "Hey! You have 3 tasks!" and textnot becomes "<first task>
            // and 2 more."
            if (reminderclass.getTasklist().size()==1){
                title="Hey! You have a task!";
                textnot=reminderclass.getTasklist().get(0).getText();
            }
            else {
                title="Hey! You have "+reminderclass.getTasklist().size()+" tasks!";
                textnot=firsttask.getText()+" and "+(reminderclass.getTasklist().size()-1)+" more.";
            }
            String contenttext="";
            // Builds a numbered list for the expanded view. For tasks A, B and C it gives "1. A
            // \n2. B \n3. C ", each entry with a trailing space.
            for (int i=0;i<reminderclass.getTasklist().size();i++){
                if (contenttext.equals("")){
                    contenttext = "1. "+reminderclass.getTasklist().get(i).getText()+" ";
                }else {
                    String ne = contenttext+"\n"+(i+1)+". "+reminderclass.getTasklist().get(i).getText()+" ";
                    contenttext=ne;
                }
            }
            SharedPreferences sharedPreferences=context.getSharedPreferences("data",Context.MODE_PRIVATE);
            String ringtone=sharedPreferences.getString("ringuri","Default");
            Uri notificationsound;
            // "Default" is the fallback when no ringtone was stored. Any other stored value is
            // parsed as a sound Uri.
            if (ringtone.equals("Default")){
                notificationsound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }else {
                notificationsound=Uri.parse(ringtone);
            }
            Bundle bundle=new Bundle();
            bundle.putParcelable("class",reminderclass);
            // The clock-based request code and action make each PendingIntent distinct. Without
            // that, FLAG_UPDATE_CURRENT would overwrite the extras of an earlier reminder's
            // notification with this one.
            int requestcode= (int) System.currentTimeMillis();
            Intent resultIntent = new Intent(context, TasksExpandedPage.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing TasksExpandedPage at the top instead of
            // stacking another copy.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            resultIntent.putExtra("data",bundle);
            resultIntent.setAction(Long.toString(System.currentTimeMillis()));
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, requestcode, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            Notification notification = new NotificationCompat.Builder(context, "channel1")
                    .setSmallIcon(R.drawable.ic_alarm_on_black_24dp)
                    .setContentTitle(title)
                    .setContentText("Expand to view tasks.")
                    .setSubText("Reminder")
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .setSummaryText("Expand to view")
                            .setBigContentTitle(title)
                            .bigText(contenttext))
                    .setContentIntent(resultPendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setDefaults(Notification.DEFAULT_LIGHTS|Notification.DEFAULT_VIBRATE)
                    .setSound(notificationsound)
                    .setAutoCancel(true)
                    .build();
            // The notification id is the reminder time cast to int, so a later broadcast for the
            // same time replaces this notification. The checker service is then started with the
            // full long timestamp.
            notificationManager.notify((int) timestamp, notification);
            // start the checker service from here
            context.startForegroundService(new Intent(context,uploadhereservice.class)
                    .putExtra("current",timestamp)
                    .putExtra("what","CHECK"));
        }catch (Exception e){
            // Any failure, such as a missing extra or an empty task list, is only logged.
            Log.e("Reminderbroadcast", "Failed to show reminder or start checker service", e);

        }
    }


    /**
     * Posts under the fixed id 31, so each call replaces the previous one. Any exception while
     * building or posting is swallowed.
     */
    private void createnotf(Bitmap output, Context context) {
        try {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            Notification notification = new NotificationCompat.Builder(context, "channel1")
                    .setSmallIcon(R.drawable.ic_alarm_on_black_24dp)
                    .setContentTitle("Icon")
                    .setLargeIcon(output)
                    .setContentText("Title text")
                    .setSubText("Reminder")
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setAutoCancel(true)
                    .build();
            notificationManager.notify(31, notification);
        }catch (Exception e){

        }
    }
}
