/*
 * Shows a list of notification sounds: a "Default" entry followed by each notification ringtone
 * that RingtoneManager reports, with the stored choice marked as selected. When an entry is
 * tapped, the adapter's play callback reaches playuri, which saves that sound's URI and name to
 * the "data" preferences, plays it, moves the selection mark and rebuilds two notification
 * channels with the new sound. The cancel button writes back the URI and name that were stored
 * when the view was created, then closes the screen; the back card closes without writing
 * anything. The list rlist, the selected index crrsel and the preferences are shared by all of
 * these steps.
 */
package com.evlezo.fragmentlearn;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

public class fragment_selectring extends Fragment {

    TextView cancel;
    View root;
    ArrayList<ringtone> rlist = new ArrayList<>();
    RecyclerView recrings;
    ringadapter.play play;
    ringadapter ringadapter;
    /**
     * Index in rlist of the entry now marked as selected. It starts at 0, the Default entry, and
     * playuri moves it on each tap.
     */
    int crrsel = 0;
    SharedPreferences sharedPreferences;
    /**
     * seluri and selringname keep the choice that was stored when the view was created, so cancel
     * can restore it after taps have overwritten the preferences.
     */
    String theme,seluri,selringname;

    public fragment_selectring() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.fragment_fragment_selectring, container, false);

        sharedPreferences = getContext().getSharedPreferences("data",0);
        theme = sharedPreferences.getString("theme","light");
        seluri = sharedPreferences.getString("ringuri","Default");
        selringname = sharedPreferences.getString("ringname","Default");
        cancel = (TextView) root.findViewById(R.id.cancelring);
        ((CardView) root.findViewById(R.id.er)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap in the list has already saved its sound, so this puts back the values
                // read at startup before leaving.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("ringuri",seluri);
                editor.putString("ringname",selringname);
                editor.apply();
                getActivity().onBackPressed();
            }
        });
        // settheme colours the cancel view, so it has to run after cancel is looked up above.
        settheme();

        // Index 0 is always a Default entry with a null URI, which playuri maps to the system
        // default notification sound. It stays marked unless a cursor row matches the stored URI.
        ringtone rt = new ringtone();
        rt.setUri(null);
        rt.setName("Default");
        rt.setSelected(true);
        rlist.add(rt);

        RingtoneManager rm = new RingtoneManager(getContext());
        rm.setType(RingtoneManager.TYPE_NOTIFICATION);

        Cursor c =rm.getCursor();
        // Columns 0, 1 and 2 are RingtoneManager's row id, title and base URI. The full URI is the
        // base, a slash and the id, and it is compared as text with the stored "ringuri".
        while(c.moveToNext()) {
            String rnam = c.getString(1);
            String ruri = c.getString(2);
            String rid = c.getString(0);
            Uri uri = Uri.parse(ruri+"/"+rid);
            ringtone ryt = new ringtone();
            ryt.setName(rnam);
            ryt.setUri(uri);
            if(ryt.getUri().toString().equals(seluri)){
                rlist.get(0).setSelected(false);
                ryt.setSelected(true);
                // The list size before the add is the index this entry will get. For example, with
                // Default and two rows already added, a match gets index 3. If no row matches,
                // Default stays marked and crrsel stays 0.
                crrsel=rlist.size();
            }
            else{
                ryt.setSelected(false);
            }
            rlist.add(ryt);
        }

        recrings = (RecyclerView) root.findViewById(R.id.recrings);

        // The adapter passes the tapped entry and its position, and playuri uses that position as
        // an index into rlist.
        play = new ringadapter.play() {
            @Override
            public void sound(ringtone ringt, int b) {
                playuri(ringt, b);
            }
        };

        ringadapter = new ringadapter(getContext(), getActivity(), rlist, play, theme);
        recrings.setHasFixedSize(true);
        recrings.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recrings.setAdapter(ringadapter);
        ((SimpleItemAnimator) recrings.getItemAnimator()).setSupportsChangeAnimations(false);

        return root;
    }

    /**
     * Applies the light palette when the theme is "light"; any other stored value gets the dark
     * palette.
     */
    private void settheme() {

        ImageView iv = (ImageView) root.findViewById(R.id.ier);
        RelativeLayout bk = (RelativeLayout) root.findViewById(R.id.bk);
        RelativeLayout loc =(RelativeLayout) root.findViewById(R.id.topper);
        TextView maint = (TextView) root.findViewById(R.id.maint);
        if(theme.equals("light")){
            cancel.setTextColor(getResources().getColor(R.color.b1));
            iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_back_blue_24dp));
            loc.setBackgroundColor(Color.WHITE);
            bk.setBackgroundColor(Color.WHITE);
            maint.setTextColor(Color.BLACK);
        }
        else{
            cancel.setTextColor(getResources().getColor(R.color.googlewhite));
            iv.setImageDrawable(getResources().getDrawable(R.drawable.whiteback));
            loc.setBackgroundColor(Color.BLACK);
            bk.setBackgroundColor(getResources().getColor(R.color.b1));
            maint.setTextColor(Color.WHITE);
        }
    }

    private void playuri(ringtone ringt, int b){
        Uri uri = ringt.getUri();
        String name = ringt.getName();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if(uri!=null) {
            editor.putString("ringuri", uri.toString());
            editor.putString("ringname",name);
            RingtoneManager.getRingtone(getContext(),uri).play();
        }
        else {
            editor.putString("ringuri", "Default");
            editor.putString("ringname", "Default");
            RingtoneManager.getRingtone(getContext(),RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).play();
        }
        editor.apply();
        // The old mark is cleared before the new one is set. If b equals crrsel, the row still
        // ends up selected because the true is set second.
        rlist.get(crrsel).setSelected(false);
        ringadapter.notifyItemChanged(crrsel);
        rlist.get(b).setSelected(true);
        ringadapter.notifyItemChanged(b);
        crrsel=b;
        // The channels read the sound back from the preferences. This works right after apply
        // because apply updates the in-memory SharedPreferences at once.
        createnotificationchannels();
    }

    private void createnotificationchannels() {
        // The "Default" value stands for the system default notification sound rather than a
        // parseable URI.
        String suri = sharedPreferences.getString("ringuri", "Default");
        Uri uri;
        if(!suri.equals("Default")) {
            uri = Uri.parse(suri);
        }
        else{
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }

        NotificationManager notificationManager
                = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // Both channels use the same sound and audio attributes. Only channel1 also turns on
        // vibration and lights.
        NotificationChannel notificationChannel
                = new NotificationChannel("channel1", "Channel", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableVibration(true);
        notificationChannel.enableLights(true);

        AudioAttributes attributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        notificationChannel.setSound(uri,
                attributes);

        NotificationChannel notificationChannel2
                =new NotificationChannel("channel2","Channel2",NotificationManager.IMPORTANCE_HIGH);
        notificationChannel2.setSound(uri,attributes);

        Toast.makeText(getContext(), uri.toString(), Toast.LENGTH_SHORT).show();

        notificationManager.createNotificationChannel(notificationChannel);
        notificationManager.createNotificationChannel(notificationChannel2);
    }

}
