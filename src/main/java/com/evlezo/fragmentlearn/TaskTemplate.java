/*
 * Prepares a screen with a white status bar and dark status icons, reads the purchase flag and
 * theme from the private "data" preferences, and binds two layouts and a vertically scrolling
 * RecyclerView.
 */
package com.evlezo.fragmentlearn;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.database.datahelper;

public class TaskTemplate extends AppCompatActivity {
     datahelper mdatahelper;
     SQLiteDatabase mdatabase;
     RecyclerView recfocus;
     RelativeLayout addtaskfocus, editfocus;
     boolean purchased;
     SharedPreferences sharedPreferences;
     String  theme="light";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_template);
        Window window = getWindow();
        // The translucent flag is cleared so that the white status bar color set below is drawn.
        window . clearFlags(WindowManager . LayoutParams . FLAG_TRANSLUCENT_STATUS);
        window .getDecorView (). setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.WHITE);

      sharedPreferences=getSharedPreferences("data",MODE_PRIVATE);
      // Both reads fall back to their defaults, false and "light", when the keys were never
      // written.
      purchased=sharedPreferences.getBoolean("purchased",false);
      theme=sharedPreferences.getString("theme","light");
      addtaskfocus=(RelativeLayout)findViewById(R.id.addtaskfocus);
      editfocus=(RelativeLayout)findViewById(R.id.editfocus);
      recfocus=(RecyclerView)findViewById(R.id.rectemplates);
      // Not fixed size, so the list may resize as its content changes.
      recfocus.setHasFixedSize(false);
      recfocus.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));

    }
}
