/*
 * Registers three notification channels when the application process starts, so notifications
 * posted under these public channel IDs have a channel to use.
 */
package com.evlezo.fragmentlearn;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;

public class App extends Application {
    /**
     * Channel IDs shared with code that posts notifications; each must match an ID registered
     * below.
     */
    public static final String CHANNELID_1="channel1";
    public static final String CHANNELID_2="channel2";
    public static final String CHANNELID_3="channel3";

    @Override
    public void onCreate() {
        super.onCreate();
        createnotificationchannels();

    }

    public void createnotificationchannels(){

        NotificationManager manager=(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // High importance lets reminders appear as heads-up alerts; vibration and lights must be
        // set before registration, since the system keeps a channel's behaviour once created.
        NotificationChannel channel1=new NotificationChannel(CHANNELID_1,"Reminder Notification",NotificationManager.IMPORTANCE_HIGH);
        channel1.enableVibration(true);
        channel1.enableLights(true);
        AudioAttributes audioAttrributes=new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        NotificationChannel channel2=new NotificationChannel(CHANNELID_2,"Secondary Notification", NotificationManager.IMPORTANCE_LOW);

        NotificationChannel channel3=new NotificationChannel(CHANNELID_3,"Control Panel", NotificationManager.IMPORTANCE_DEFAULT);

        // Re-creating an existing channel ID on later launches does not reset settings the user
        // has changed.
        manager.createNotificationChannel(channel1);
        manager.createNotificationChannel(channel2);
        manager.createNotificationChannel(channel3);

    }
}
