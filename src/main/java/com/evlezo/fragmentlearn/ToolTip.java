/*
 * Runs an eight-step animated tour over a column of seven rows. Each press of next_tool moves one
 * row to the top, widens it, hides the rest and plays a scripted demo panel below it. The counter
 * count picks both the exit of the previous panel (animateMethod) and the entry of the next
 * (showLayout), and isanimating drops presses until an end listener or a delayed setanimvalue
 * clears it. Delays posted inside a callback count from when that callback runs. Steps 3 and 7
 * loop until animate3 or animatemore is cleared, and a ninth press reverses the entry and leaves
 * through onBackPressed.
 */
package com.evlezo.fragmentlearn;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import java.util.ArrayList;

/**
 * Activity hosting the tour. Work is posted with Handlers created on the main thread or with
 * View.postDelayed, so every method runs on the main thread and the fields below are shared
 * without locking.
 */
public class ToolTip extends AppCompatActivity {

    /**
     * tool_lay slides in and out with the rows and is faded by exitSide and enterSide; tool_main
     * is the scene root whose children ChangeBounds animates when a row moves.
     */
    private RelativeLayout tool_lay, tool_main;
    /**
     * The seven rows, top to bottom. Each is chained BELOW the previous row by RelativeLayout
     * rules, and tool_N pairs with the label texttool(N-1) in setBoldTypeface and
     * setNormalTypeface.
     */
    private LinearLayout tool_2, tool_3, tool_4, tool_5, tool_6, tool_7, tool_8;
    /**
     * The advance button; the end of its entry animation is what first enables presses.
     */
    private RelativeLayout next_tool;
    private TextView texttool1, texttool2, texttool3, texttool4, texttool5, texttool6, texttool7;
    /**
     * count is the current step: 0 before the first press and 1 to 8 after it. showLayout reads it
     * later from delayed callbacks, so it must not change while a step runs. morecount indexes the
     * four captions of step 7; it starts at 1 and wraps from 4 to 0.
     */
    private int count = 0, morecount = 1;
    /**
     * Filled once by generateToolsList with tool_2 to tool_8; exitSide and enterSide walk it to
     * fade every row except the focused one.
     */
    private ArrayList<LinearLayout> toolslist = new ArrayList<>();
    /**
     * Bound by enterrecctoolexpandLay in step 1 and read again by exittool1 in step 2, so step 1
     * must have run first.
     */
    private CardView card_tool1_rec;
    /**
     * Bound by entertasktemplay; used by the step 3 loop and by exittool3.
     */
    private CardView to1, to2, to3;
    /**
     * Bound by enterfocustoollay. cflist holds the eleven cf cards so resetfocustoollay can reset
     * them in a loop.
     */
    private CardView cf1, cf2, cf3, cf4, cf5, cf6, cf7, cf8, cf9, cf10, cf11;
    private CardView fo1, fo2, fo3;
    private CardView phone1;
    /**
     * Bound in enterbagelay and used again by bagechangeanim and exittool5.
     */
    private CardView maincardb, bo1, bo2;
    private View indi;
    private ArrayList<CardView> cflist = new ArrayList<>();
    /**
     * animate3 and animatemore start true and are set false on exit or when the screen is
     * destroyed. This stops the self-reposting demo loops for steps 3 and 7.
     */
    private boolean animate3 = true;
    private boolean animatemore = true;
    /**
     * True while a step plays, and the click listener ignores presses then. enterAnim, exitAnim,
     * animateMethod and showLayout set it; it becomes false only through the next_tool end
     * listener in animfocusenter2 or a delayed setanimvalue.
     */
    private boolean isanimating = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_tip);
        Window w = getWindow();
        // Clearing FLAG_TRANSLUCENT_STATUS lets the window colour its own status bar. The
        // light-status-bar flag switches the icons to dark so they stay visible on the white bar
        // set next.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        w.setStatusBarColor(Color.WHITE);
        findViews();
        clicks();
        // The column enters one second after creation; enterAnim locks presses when it starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                enterAnim();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        animate3 = false;
        animatemore = false;
        super.onDestroy();
    }

    private void clicks() {
        next_tool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Presses during a step are dropped, not queued.
                if (isanimating) return;
                // After step 8 the next press resets count and plays the reverse exit instead of
                // another step.
                if (count==8) {
                    count = 0;
                    exitAnim();
                    return;
                }
                // count is raised before dispatch, so animateMethod and the later showLayout both
                // see the new step. For example, the first press turns 0 into 1, which focuses
                // tool_2 with no exit before it.
                count++;
                animateMethod();
            }
        });
    }

    /**
     * Step 1 only focuses tool_2. Each later step runs the exit for the panel shown one step
     * earlier; that exit's delayed callback returns the previous row to the list and focuses the
     * next row. Exit methods are named after the panel id they hide: exittool5, called at count 6,
     * hides tool5expanded, which count 5 showed. Step 8 returns tool_8 and focuses nothing.
     */
    private void animateMethod() {
        isanimating = true;
        if (count==1){
            setFocused(tool_2);
        }
        else if (count==2)
        {
            exittool1();
        }
        else if (count==3){
            exittool2();
        }
        else if (count==4){
            exittool3();
        }
        else if (count==5){
            exittool4();
        }
        else if (count==6){
            exittool5();
        }
        else if (count==7){
            exittool7();
        }
        else if (count==8){
            exittool8();
        }


    }

    private void exittool8() {
        // Clearing animatemore stops the step 7 caption loop from posting another round.
        animatemore = false;
        CardView descp8 = findViewById(R.id.descp8tool);
        CardView holder = findViewById(R.id.holder);
        // holder and descp8tool drop at 500 and 600 ms. After 1500 ms the panel is removed, and
        // since nothing is focused next, removeFocused(tool_8) is what schedules the unlock.
        animExit(holder,500);
        animExit(descp8,600);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.tool8expanded).setVisibility(View.GONE);
                removeFocused(tool_8);
            }
        },1500);
    }

    /**
     * Reverse of enterAnim: rows leave bottom first, tool_8 at 100 ms up to tool_2 at 700 ms, with
     * tool_lay and next_tool leaving at 700 ms. isanimating stays true throughout and is cleared
     * only just before onBackPressed at 1000 ms.
     */
    private void exitAnim() {
        isanimating = true;

        tool_lay.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation slideUp = AnimationUtils.loadAnimation(ToolTip.this, R.anim.exittoright500);
                slideUp.setInterpolator(new DecelerateInterpolator());
                // Setting INVISIBLE before attaching the animation leaves the view hidden when the
                // slide-out ends; the parent still draws a child while it has an animation
                // attached.
                tool_lay.setVisibility(View.INVISIBLE);
                tool_lay.setAnimation(slideUp);
            }
        }, 700);
        exittooltext(tool_8, 100);
        exittooltext(tool_7, 200);
        exittooltext(tool_6, 300);
        exittooltext(tool_5, 400);
        exittooltext(tool_4, 500);
        exittooltext(tool_3, 600);
        exittooltext(tool_2, 700);
        // next_tool fades away with the rows, but presses stay blocked by isanimating until the
        // activity leaves.
        animExitPhone(next_tool, 700);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setanimvalue(0,false);
                onBackPressed();
            }
        }, 1000);
    }

    /**
     * Slides tool_lay in, then the rows 100 ms apart, tool_2 at 100 ms to tool_8 at 700 ms, with
     * next_tool also at 700 ms. next_tool's end listener in animfocusenter2 clears isanimating, so
     * the first press is accepted about 1550 ms after this runs (700 ms delay plus 850 ms
     * duration).
     */
    private void enterAnim() {
        isanimating = true;

        Animation slideUp = AnimationUtils.loadAnimation(ToolTip.this, R.anim.enterfromleft500);
        slideUp.setInterpolator(new DecelerateInterpolator());
        tool_lay.setVisibility(View.VISIBLE);
        tool_lay.setAnimation(slideUp);
        entertooltext(tool_2, 100);
        entertooltext(tool_3, 200);
        entertooltext(tool_4, 300);
        entertooltext(tool_5, 400);
        entertooltext(tool_6, 500);
        entertooltext(tool_7, 600);
        entertooltext(tool_8, 700);
        animfocusenter2(next_tool, 700);
    }

    /**
     * Posts the slide-out on the view's own queue after start ms. AnticipateOvershoot with tension
     * 1 pulls the row slightly back before it leaves.
     */
    private void exittooltext(final View view, long start) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation slideUp = AnimationUtils.loadAnimation(ToolTip.this, R.anim.exittoright500);
                view.setVisibility(View.INVISIBLE);
                slideUp.setInterpolator(new AnticipateOvershootInterpolator(1f));
                view.setAnimation(slideUp);
            }
        }, start);
    }


    /**
     * Counterpart of exittooltext; OvershootInterpolator(1) lets the row pass its end position and
     * settle back.
     */
    private void entertooltext(final View view, long start) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation slideUp = AnimationUtils.loadAnimation(ToolTip.this, R.anim.enterfromleft500);
                view.setVisibility(View.VISIBLE);
                slideUp.setInterpolator(new OvershootInterpolator(1f));
                view.setAnimation(slideUp);
            }
        }, start);
    }

    /**
     * Returns a row to its slot: 225 dp wide, aligned to the parent end, no left margin. Rows
     * other than tool_2 are chained under their predecessor with zero top margin. For example, at
     * density 3 the width becomes 675 px.
     */
    private void removeFocused(View view) {
        int dpsize = (int) (pxtodp()*225);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        lp.removeRule(RelativeLayout.ALIGN_START);
        lp.leftMargin = 0;
        // tool_2 heads the column, so it has no BELOW rule, and its top margin is not touched here
        // or in setFocused.
        if (view!=tool_2) {
            if (view == tool_3) lp.addRule(RelativeLayout.BELOW, R.id.tool_2);
            if (view == tool_4) lp.addRule(RelativeLayout.BELOW, R.id.tool_3);
            if (view == tool_5) lp.addRule(RelativeLayout.BELOW, R.id.tool_4);
            if (view == tool_6) lp.addRule(RelativeLayout.BELOW, R.id.tool_5);
            if (view == tool_7) lp.addRule(RelativeLayout.BELOW, R.id.tool_6);
            if (view == tool_8) lp.addRule(RelativeLayout.BELOW, R.id.tool_7);
            lp.topMargin = 0;
        }
        // setRulesinAll re-anchored the row after the focused one; restoring every BELOW link puts
        // all seven rows back in order, whichever row was focused.
        setRulesinAllReturn();
        // Fades the other rows and tool_lay back in, undoing the exitSide call made by setFocused.
        enterSide(view);
        lp.width = dpsize;
        view.setLayoutParams(lp);
        setNormalTypeface(view);
        // No setFocused or showLayout follows step 8 to unlock, so presses are enabled here 500 ms
        // later, letting the next press run exitAnim.
        if (view==tool_8){
            setanimvalue(500,false);
        }
        // Called after setLayoutParams but before the next layout pass, so ChangeBounds records
        // the old bounds now and animates to the new ones over 500 ms.
        TransitionManager.beginDelayedTransition(tool_main,new ChangeBounds().setDuration(500).setInterpolator(new OvershootInterpolator()));
    }

    /**
     * Removes and re-adds BELOW on tool_3 to tool_8 so each sits under the row before it; tool_2
     * is left alone. Running it on an intact chain changes nothing.
     */
    private void setRulesinAllReturn() {
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) tool_3.getLayoutParams();
        lp2.removeRule(RelativeLayout.BELOW);
        lp2.addRule(RelativeLayout.BELOW, R.id.tool_2);
        tool_3.setLayoutParams(lp2);
        RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) tool_4.getLayoutParams();
        lp3.removeRule(RelativeLayout.BELOW);
        lp3.addRule(RelativeLayout.BELOW, R.id.tool_3);
        tool_4.setLayoutParams(lp3);
        RelativeLayout.LayoutParams lp4 = (RelativeLayout.LayoutParams) tool_5.getLayoutParams();
        lp4.removeRule(RelativeLayout.BELOW);
        lp4.addRule(RelativeLayout.BELOW, R.id.tool_4);
        tool_5.setLayoutParams(lp4);
        RelativeLayout.LayoutParams lp5 = (RelativeLayout.LayoutParams) tool_6.getLayoutParams();
        lp5.removeRule(RelativeLayout.BELOW);
        lp5.addRule(RelativeLayout.BELOW, R.id.tool_5);
        tool_6.setLayoutParams(lp5);
        RelativeLayout.LayoutParams lp6 = (RelativeLayout.LayoutParams) tool_7.getLayoutParams();
        lp6.removeRule(RelativeLayout.BELOW);
        lp6.addRule(RelativeLayout.BELOW, R.id.tool_6);
        tool_7.setLayoutParams(lp6);
        RelativeLayout.LayoutParams lp7 = (RelativeLayout.LayoutParams) tool_8.getLayoutParams();
        lp7.removeRule(RelativeLayout.BELOW);
        lp7.addRule(RelativeLayout.BELOW, R.id.tool_7);
        tool_8.setLayoutParams(lp7);
    }

    /**
     * Closes the gap left when view leaves the column by anchoring the row after view BELOW the
     * row before view. For example, focusing tool_4 re-anchors tool_5 below tool_3. For tool_2,
     * tool_8 or any other view it changes nothing.
     */
    private void setRulesinAll(View view)
    {
        if (view==tool_3){
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) tool_4.getLayoutParams();
            lp2.removeRule(RelativeLayout.BELOW);
            lp2.addRule(RelativeLayout.BELOW,R.id.tool_2);
            tool_4.setLayoutParams(lp2);
        }
        else if (view==tool_4){
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) tool_5.getLayoutParams();
            lp2.removeRule(RelativeLayout.BELOW);
            lp2.addRule(RelativeLayout.BELOW,R.id.tool_3);
            tool_5.setLayoutParams(lp2);
        }
        else if (view==tool_5){
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) tool_6.getLayoutParams();
            lp2.removeRule(RelativeLayout.BELOW);
            lp2.addRule(RelativeLayout.BELOW,R.id.tool_4);
            tool_6.setLayoutParams(lp2);
        }
        else if (view==tool_6){
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) tool_7.getLayoutParams();
            lp2.removeRule(RelativeLayout.BELOW);
            lp2.addRule(RelativeLayout.BELOW,R.id.tool_5);
            tool_7.setLayoutParams(lp2);
        }
        else if (view==tool_7){
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) tool_8.getLayoutParams();
            lp2.removeRule(RelativeLayout.BELOW);
            lp2.addRule(RelativeLayout.BELOW,R.id.tool_6);
            tool_8.setLayoutParams(lp2);
        }

    }


    /**
     * Fades out and hides every row except view, then tool_lay, using fadeanim2. INVISIBLE rows
     * keep their space, so the column does not reflow.
     */
    private void exitSide(View view) {
        for (int i = 0; i < toolslist.size(); i++) {
            if (toolslist.get(i)!=view)
            exitview(toolslist.get(i));
        }
        exitview(tool_lay);
    }

    /**
     * Visibility is set before the animation is attached, as in exittooltext, so the view stays
     * hidden afterwards.
     */
    private void exitview(View view) {
        Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.fadeanim2);
        view.setVisibility(View.INVISIBLE);
        view.setAnimation(slideUp);
    }


    /**
     * Moves view to the top: it drops ALIGN_PARENT_END, takes a 15 dp left margin and, except for
     * tool_2, drops BELOW and is placed by a 55 dp top margin. The gap behind it is then closed.
     * Rows other than tool_2 wait 800 ms, longer than the 500 ms transition that removeFocused has
     * just started for the previous row.
     */
    private void setFocused(final View view) {
        long dely = 800;
        if (view==tool_2) dely = 0;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // For example, at density 2.75 these give 41 px and 151 px, since the int cast
                // truncates 41.25 and 151.25.
                int dpsize = (int) (pxtodp()* 15);
                int topmargin = (int) (pxtodp()* 55);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
                lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
                lp.addRule(RelativeLayout.ALIGN_START);
                lp.leftMargin = dpsize;
                if (view!=tool_2) {
                    lp.topMargin = topmargin;
                    lp.removeRule(RelativeLayout.BELOW);
                }
                view.setLayoutParams(lp);
                setRulesinAll(view);
                // Widening, hiding the others and starting the panel wait 500 ms, the length of
                // the ChangeBounds below, so the row has reached the top before it grows.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setWidth(true,view);
                        exitSide(view);
                       showLayout();
                    }
                },500);
                // Started after setLayoutParams within the same callback, so the move to the top
                // is animated from the old bounds.
                TransitionManager.beginDelayedTransition(tool_main,new ChangeBounds().setDuration(500).setInterpolator(new OvershootInterpolator()));
            }
        }, dely);
    }

    /**
     * Picks the demo panel by count: 1 tool1expand, 2 tool2expand, 3 tool3expand, 4 tool4expanded,
     * 5 tool5expanded, 6 tool7expanded, 7 tool8expanded. Count 8 has no panel. Each panel's chain
     * of callbacks ends by scheduling setanimvalue(false), which re-enables next_tool.
     */
    private void showLayout() {
        isanimating = true;
        if (count==1){
            enterrecctoolexpandLay();
        }
        else if (count==2){
            enterfocustoollay();
        }
        else if (count==3){
            entertasktemplay();
        }
        else if (count==4){
            enterwallpaperlay();
        }
        else if (count==5){
            enterbagelay();
        }
        else if (count==6){
            enterthemelay();
        }
        else if (count==7){
            entermorelay();
        }

    }

    /**
     * Step 7: the description card and holder start faded, at 0.8 scale and pushed down 100 and 50
     * px, then rise in at 500 and 600 ms. holder ends 10 dp low because of the special case in
     * animfocusenter2.
     */
    private void entermorelay() {
        findViewById(R.id.tool8expanded).setVisibility(View.VISIBLE);
        CardView layout2 = findViewById(R.id.descp8tool);
        CardView holder = findViewById(R.id.holder);
        layout2.setAlpha(0f);
        layout2.setScaleX(0.8f);
        layout2.setScaleY(0.8f);
        layout2.setTranslationY(100f);
        holder.setAlpha(0f);
        holder.setScaleX(0.8f);
        holder.setScaleY(0.8f);
        holder.setTranslationY(50f);
        animfocusenter2(layout2,500);
        animfocusenter2(holder,600);
        // Starts the caption loop; its first swap comes 3000 ms from now.
        settextandimage();
        // Presses unlock after 1000 ms while the caption loop keeps running until exittool8.
        setanimvalue(1000,false);


    }

    /**
     * Self-reposting loop: every 3000 ms it fades the caption and image to the entry chosen by
     * morecount, advances morecount and posts itself again. Since morecount starts at 1, the swaps
     * show entries 1, 2, 3, then 0 after the wrap, and so on. Once animatemore is false it posts
     * nothing more, but a round already posted still applies its swap.
     */
    private void settextandimage() {
        if (!animatemore)
            return;

        // Wraps before use, so only 0 to 3 reach the branches below.
        if (morecount==4){
            morecount = 0;
        }
        String ntxt;
        Drawable ndrawable = getDrawable(R.drawable.hl3);
        if (morecount==0){
            ntxt = "Track Progress";
            ndrawable = getDrawable(R.drawable.hl3);
        }
        else if (morecount==1){
            ntxt = "Progress insights";
            ndrawable = getDrawable(R.drawable.hl1);
        }
        else if (morecount==2){
            ntxt = "Plan and Manage your day.";
            ndrawable = getDrawable(R.drawable.comptoday);
        }
        else {
            ntxt = "Keep track of upcoming tasks.";
            ndrawable = getDrawable(R.drawable.comupcoming);
        }
        // Effectively final copies so the anonymous Runnable can capture the chosen caption and
        // image.
        final Drawable finalNdrawable = ndrawable;
        final String finalNtxt = ntxt;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageView dimg = findViewById(R.id.d_img);
                TextView descp = findViewById(R.id.descp_text);
                animatechangeText2(0,descp,finalNtxt);
                animateImagechange(0,dimg, finalNdrawable);
                morecount++;
                settextandimage();
            }
        },3000);
    }

    /**
     * Step 6. These local cards use the ids too1 to too3 and shadow the to1 to to3 fields used by
     * step 3. Each starts invisible, at 0.8 scale and 100 px low. animfocusenter2 brings the
     * description in at 500 ms and the three cards at 600, 700 and 800 ms.
     */
    private void enterthemelay() {
        findViewById(R.id.tool7expanded).setVisibility(View.VISIBLE);
        CardView layout2 = findViewById(R.id.descp7tool);
        CardView to1 = findViewById(R.id.too1);
        CardView to2 = findViewById(R.id.too2);
        CardView to3 = findViewById(R.id.too3);
        to1.setAlpha(0f);
        to1.setScaleY(0.8f);
        to1.setScaleX(0.8f);
        to1.setTranslationY(100f);
        to2.setAlpha(0f);
        to2.setScaleY(0.8f);
        to2.setScaleX(0.8f);
        to2.setTranslationY(100f);
        to3.setAlpha(0f);
        to3.setScaleY(0.8f);
        to3.setScaleX(0.8f);
        to3.setTranslationY(100f);
        layout2.setAlpha(0f);
        layout2.setScaleY(0.8f);
        layout2.setScaleX(0.8f);
        layout2.setTranslationY(100f);
        animfocusenter2(layout2,500);
        animfocusenter2(to1,600);
        animfocusenter2(to2,700);
        animfocusenter2(to3,800);
        // Presses unlock 1400 ms into the step.
        setanimvalue(1400,false);

    }

    /**
     * Step 5: binds the badge fields, resets them and fades in mooon1 and mooon2 at 500 ms. The
     * ten small badges follow in groups from 800 to 1500 ms, then the main card, its two buttons
     * and indi from 2000 to 2300 ms. At 3500 ms bagechangeanim runs the badge-switch demo and
     * schedules the unlock.
     */
    private void enterbagelay() {
        findViewById(R.id.tool5expanded).setVisibility(View.VISIBLE);
        View moon1 = findViewById(R.id.mooon1);
        View moon2 = findViewById(R.id.mooon2);
        View b1 = findViewById(R.id.b1);
        View b2 = findViewById(R.id.b2);
        View b3 = findViewById(R.id.b3);
        View b4 = findViewById(R.id.b4);
        View b5 = findViewById(R.id.b5);
        View b6 = findViewById(R.id.b6);
        View b7 = findViewById(R.id.b7);
        View b8 = findViewById(R.id.b8);
        View b9 = findViewById(R.id.b9);
        View b10 = findViewById(R.id.b10);
        // These fields must be assigned before resetViews, which reads maincardb, bo1 and bo2.
        maincardb = findViewById(R.id.maincardb);
        bo1 = findViewById(R.id.bo1);
        bo2 = findViewById(R.id.bo2);
        indi = findViewById(R.id.indi);
        ArrayList<View> Bags = new ArrayList<>();
        Bags.add(b1);
        Bags.add(b2);
        Bags.add(b3);
        Bags.add(b4);
        Bags.add(b5);
        Bags.add(b6);
        Bags.add(b7);
        Bags.add(b8);
        Bags.add(b9);
        Bags.add(b10);
        resetViews(Bags);
        // animfocusenternoScale sets only alpha and translationY, so the two mooon views keep
        // their scale.
        animfocusenternoScale(moon1,500);
        animfocusenternoScale(moon2,500);
        animfocusenter2(b1,800);
        animfocusenter2(b2,800);
        animfocusenter2(b3,900);
        animfocusenter2(b4,980);
        animfocusenter2(b5,1000);
        animfocusenter2(b6,1000);
        animfocusenter2(b7,1200);
        animfocusenter2(b8,1300);
        animfocusenter2(b9,1300);
        animfocusenter2(b10,1500);

        animfocusenter2(maincardb,2000);
        animfocusenter2(indi,2300);
        animfocusenter2(bo1,2100);
        animfocusenter2(bo2,2200);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
               bagechangeanim();
            }
        },3500);
    }

    /**
     * Enlarges indi to a centred 100 dp square, 100 px lower, and defocuses the main card behind
     * it. indi's background then swaps three times, at 1000, 1800 and 2500 ms. At 3800 ms a
     * reverse edit gives indi a 20 dp left margin, a 35 dp size and its old top margin, shows
     * descp5tool and refocuses the card. Presses unlock at 4500 ms, which is 8000 ms into step 5.
     */
    private void bagechangeanim() {
        int intpx = (int) (pxtodp()* 35);
        int newdpx = (int) (pxtodp()* 100);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)indi.getLayoutParams();
        lp.leftMargin = 0;
        lp.width = newdpx;
        lp.height = newdpx;
        // Raw pixels, not dp; the 3800 ms callback subtracts the same 100, so the margin returns
        // to its earlier value.
        lp.topMargin = lp.topMargin + 100;
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        indi.setLayoutParams(lp);
        // ChangeBounds on the panel animates indi's move and resize from the params just set.
        TransitionManager.beginDelayedTransition(
                findViewById(R.id.tool5expanded),
                new ChangeBounds().setInterpolator(new OvershootInterpolator()));
        // A view's animator keeps its last start delay, and animfocusenter2 gave these views 2000
        // to 2200 ms. resetfocus sets no delay of its own, so the delay is zeroed here to make the
        // later refocus of maincardb act at once.
        bo1.animate().setStartDelay(0);
        bo2.animate().setStartDelay(0);
        maincardb.animate().setStartDelay(0);
        defocusview(maincardb);
        // The first swap is timed by the animator's start delay; the other two come from Handler
        // posts that pass a zero delay.
        animatechangebadge(1000,indi,getDrawable(R.drawable.badge_movies));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
               animatechangebadge(0,indi,getDrawable(R.drawable.badge_sick));
            }
        },1800);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animatechangebadge(0,indi,getDrawable(R.drawable.badge_shopping));
            }
        },2500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int sr = (int) (pxtodp()* 20);
                RelativeLayout.LayoutParams indilp = (RelativeLayout.LayoutParams)indi.getLayoutParams();
                indilp.leftMargin = sr;
                indilp.width = intpx;
                indilp.height = intpx;
                indilp.topMargin = indilp.topMargin - 100;
                indilp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                View layout2 = findViewById(R.id.descp5tool);
                layout2.setVisibility(View.VISIBLE);
                animfocusenter2(layout2,0);
                indi.setLayoutParams(indilp);
                indi.animate().translationY(0).setStartDelay(0).setDuration(500).setInterpolator(new OvershootInterpolator());
                // One ChangeBounds animates both indi shrinking back and the panel reflow caused
                // by showing descp5tool.
                TransitionManager.beginDelayedTransition(
                        findViewById(R.id.tool5expanded),
                        new ChangeBounds().setInterpolator(new OvershootInterpolator()));
                resetfocus(maincardb);
             }
        },3800);
        setanimvalue(4500,false);
    }


    /**
     * Sets the ten badges to 0.8 scale and zero opacity, and the main card and both buttons also
     * 100 px low, so animfocusenter2 can grow them in. With an empty list only the three cards are
     * reset.
     */
    private void resetViews(ArrayList<View> bags) {
        for (int i = 0; i <bags.size() ; i++) {
            bags.get(i).setScaleY(0.8f);
            bags.get(i).setScaleX(0.8f);
            bags.get(i).setAlpha(0.0f);
        }
        maincardb.setAlpha(0f);
        maincardb.setScaleX(0.8f);
        maincardb.setScaleY(0.8f);
        maincardb.setTranslationY(100f);
        bo1.setAlpha(0f);
        bo1.setScaleX(0.8f);
        bo1.setScaleY(0.8f);
        bo1.setTranslationY(100f);
        bo2.setAlpha(0f);
        bo2.setScaleX(0.8f);
        bo2.setScaleY(0.8f);
        bo2.setTranslationY(100f);
    }

    /**
     * Step 4: shows the panel and hides phone1, which fades in at 500 ms while
     * animateTextWallpaper plays the scripted demo.
     */
    private void enterwallpaperlay() {
        findViewById(R.id.tool4expanded).setVisibility(View.VISIBLE);
        phone1 = findViewById(R.id.phone1);
        resetwallpaperlay();
        animfocusenter2(phone1,500);
        animateTextWallpaper();

    }

    /**
     * Delays below count from the outer callback, which runs 1000 ms after this call, so the
     * unlock at 10500 ms falls 11500 ms into step 4. Inside it: a caption typed one character per
     * 200 ms from 800 to 3200 ms, badge swaps at 3700, 4500 and 5300 ms, background colours at
     * 6400, 6800 and 7200 ms, and a button press at 8200 ms. At 9000 ms phone1 moves left to make
     * room for phone2, phone3 and the description card.
     */
    private void animateTextWallpaper() {
        TextView walltext = findViewById(R.id.walltext);
        View wallview = findViewById(R.id.wallview);
        LinearLayout setwallpaper = findViewById(R.id.setwallpaper);
        RelativeLayout relwall = findViewById(R.id.relwall);
        RelativeLayout wall_screen = findViewById(R.id.wall_screen);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                walltext.setAlpha(1f);
                settexttotask(walltext,"M",800);
                settexttotask(walltext,"Me",1000);
                settexttotask(walltext,"Mee",1200);
                settexttotask(walltext,"Meet",1400);
                settexttotask(walltext,"Meet H",1600);
                settexttotask(walltext,"Meet Ha",1800);
                settexttotask(walltext,"Meet Har",2000);
                settexttotask(walltext,"Meet Harr",2200);
                settexttotask(walltext,"Meet Harry",2400);
                settexttotask(walltext,"Meet Harry a",2600);
                settexttotask(walltext,"Meet Harry at",2800);
                settexttotask(walltext,"Meet Harry at 8",3000);
                settexttotask(walltext,"Meet Harry at 8.",3200);

                animatechangebadge(3700,wallview,getDrawable(R.drawable.badge_gym));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animatechangebadge(0,wallview,getDrawable(R.drawable.badge_health));
                    }
                },4500);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animatechangebadge(0,wallview,getDrawable(R.drawable.badge_movies));
                    }
                },5300);

                //set background change-------------------------------------
                setbackcolor(relwall,6400,getColor(R.color.bright));
                setbackcolor(relwall,6800,getColor(R.color.green));
                setbackcolor(relwall,7200,getColor(R.color.colorPrimaryDarkyellow));

                //click wall paper-----------------------------------------------
                setwallpaper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        buttonPressAnim(setwallpaper);
                        // wall_screen grows to full scale and opacity 300 ms after the press
                        // starts; its starting values come from the layout.
                        wall_screen.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).setStartDelay(300).setInterpolator(new DecelerateInterpolator());
                    }
                },8200);

                //start description------------------------------------
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CardView layout2 = findViewById(R.id.descp4tool);
                        CardView phone2 = findViewById(R.id.phone2);
                        CardView phone3 = findViewById(R.id.phone3);
                        layout2.setVisibility(View.VISIBLE);
                        phone2.setVisibility(View.VISIBLE);
                        phone3.setVisibility(View.VISIBLE);
                        animfocusenternoScale(phone2,0);
                        animfocusenternoScale(phone3,0);
                        RelativeLayout.LayoutParams plp1 = (RelativeLayout.LayoutParams) phone1.getLayoutParams();
                        // Dropping CENTER_HORIZONTAL and setting a 25 dp left margin moves phone1
                        // to the left side; the 500 ms ChangeBounds below animates the move.
                        plp1.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                        int m25 = (int) (pxtodp()* 25);
                        plp1.leftMargin = m25;
                        phone1.setLayoutParams(plp1);
                        TransitionManager.beginDelayedTransition(
                                findViewById(R.id.tool4expanded),
                                new ChangeBounds().setInterpolator(new AccelerateInterpolator()).setDuration(500));
                        layout2.setAlpha(0f);
                        layout2.setScaleY(0.8f);
                        layout2.setScaleX(0.8f);
                        // This description enters from 100 px above, unlike the other panels,
                        // which rise from below.
                        layout2.setTranslationY(-100f);
                        animfocusenter2(layout2,0);
                    }
                },9000);
                setanimvalue(10500,false);
            }
        },1000);
    }

    /**
     * The second stage starts from the first stage's end callback and clears the listener, so the
     * press plays once and does not repeat.
     */
    private void buttonPressAnim(final View view) {
        //Animation Of View Does-> Press in, and faded. Then press out and faded
        view.animate().scaleX(0.9f).scaleY(0.9f).alpha(0.6f).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().scaleX(1f).scaleY(1f).alpha(0f).setDuration(200).setListener(null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * Posts one background change after delay ms; callers queue several with rising delays to step
     * through colours.
     */
    private void setbackcolor(final View view, long delay, final int color) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setBackgroundColor(color);
            }
        },delay);
    }

    private void resetwallpaperlay() {
        // Only opacity is reset; animfocusenter2 then animates scale and translation to 1 and 0
        // from whatever values phone1 has.
        phone1.setAlpha(0f);
    }

    /**
     * Step 3: brings to1 and to2 in at 500 and 600 ms. to3 is left to animateTaskInput2, whose
     * loop starts 1500 ms in and resets to3 at the start of every round.
     */
    private void entertasktemplay() {
        findViewById(R.id.tool3expand).setVisibility(View.VISIBLE);
         to1 = findViewById(R.id.to1);
         to2 = findViewById(R.id.to2);
         to3 = findViewById(R.id.to3);
        animfocusenter2(to1,500);
        animfocusenter2(to2,600);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animateTaskInput2();
            }
        },1500);
    }

    /**
     * Step 2: binds and resets eleven cf cards and three fo cards, pops the cf cards in 100 ms
     * apart from 500 to 1500 ms and the fo cards at 600 to 800 ms. At 2500 ms hor1 gets a 20 dp
     * top margin while descp2tool appears, both under one 850 ms ChangeBounds, and presses unlock
     * 500 ms after that.
     */
    private void enterfocustoollay() {
        View tool2expand = findViewById(R.id.tool2expand);
        tool2expand.setVisibility(View.VISIBLE);
        cf1 = findViewById(R.id.cf1);
        cf2 = findViewById(R.id.cf2);
        cf3 = findViewById(R.id.cf3);
        cf4 = findViewById(R.id.cf4);
        cf5 = findViewById(R.id.cf5);
        cf6 = findViewById(R.id.cf6);
        cf7 = findViewById(R.id.cf7);
        cf8 = findViewById(R.id.cf8);
        cf9 = findViewById(R.id.cf9);
        cf10 = findViewById(R.id.cf10);
        cf11 = findViewById(R.id.cf11);
        fo1 = findViewById(R.id.fo1);
        fo2 = findViewById(R.id.fo2);
        fo3 = findViewById(R.id.fo3);
        cflist.add(cf1);
        cflist.add(cf2);
        cflist.add(cf3);
        cflist.add(cf4);
        cflist.add(cf5);
        cflist.add(cf6);
        cflist.add(cf7);
        cflist.add(cf8);
        cflist.add(cf9);
        cflist.add(cf10);
        cflist.add(cf11);

        // Must follow the binding and list filling above, because it reads cflist and the fo
        // fields.
        resetfocustoollay();
        animfocusdaysenter(cf1,500);
        animfocusdaysenter(cf2,600);
        animfocusdaysenter(cf3,700);
        animfocusdaysenter(cf4,800);
        animfocusdaysenter(cf5,900);
        animfocusdaysenter(cf6,1000);
        animfocusdaysenter(cf7,1100);
        animfocusdaysenter(cf8,1200);
        animfocusdaysenter(cf9,1300);
        animfocusdaysenter(cf10,1400);
        animfocusdaysenter(cf11,1500);
        animfocusenter2(fo1,600);
        animfocusenter2(fo2,700);
        animfocusenter2(fo3,800);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // For example, at density 3 this margin is 60 px.
                int me20 = (int) (pxtodp() * 20);
                HorizontalScrollView hor = findViewById(R.id.hor1);
                RelativeLayout.LayoutParams fplp = (RelativeLayout.LayoutParams) hor.getLayoutParams();
                fplp.topMargin = me20;
                hor.setLayoutParams(fplp);
                CardView layout2 = findViewById(R.id.descp2tool);
                layout2.setVisibility(View.VISIBLE);
                animfocusenter2(layout2, 0);
                TransitionManager.beginDelayedTransition(
                        (ViewGroup) tool2expand,
                        new ChangeBounds().setInterpolator(new OvershootInterpolator()).setDuration(850));

                setanimvalue(500,false);
            }
        },2500);
    }

    /**
     * Hides the step 6 panel. Cards leave last first, too3 at 500 ms, and the description at 800
     * ms. After 1500 ms the panel goes GONE, tool_7 returns to the list and tool_8 is focused,
     * which shows the step 7 panel.
     */
    private void exittool7() {
        findViewById(R.id.tool7expanded).setVisibility(View.VISIBLE);
        CardView layout2 = findViewById(R.id.descp7tool);
        CardView to1 = findViewById(R.id.too1);
        CardView to2 = findViewById(R.id.too2);
        CardView to3 = findViewById(R.id.too3);
        animExit(to3,500);
        animExit(to2,600);
        animExit(to1,700);
        animExit(layout2,800);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
               findViewById(R.id.tool7expanded).setVisibility(View.GONE);
               removeFocused(tool_7);
               setFocused(tool_8);
            }
        },1500);
    }

    /**
     * Hides the step 5 panel: the small badges and mooon views fade out while the description,
     * buttons, main card and indi drop out from 200 to 400 ms. At 1500 ms the panel goes GONE,
     * tool_6 returns and tool_7 is focused.
     */
    private void exittool5() {
        View moon1 = findViewById(R.id.mooon1);
        View moon2 = findViewById(R.id.mooon2);
        View b1 = findViewById(R.id.b1);
        View b2 = findViewById(R.id.b2);
        View b3= findViewById(R.id.b3);
        View b4= findViewById(R.id.b4);
        View b5= findViewById(R.id.b5);
        View b6= findViewById(R.id.b6);
        View b7= findViewById(R.id.b7);
        View b8= findViewById(R.id.b8);
        View b9= findViewById(R.id.b9);
        View b10= findViewById(R.id.b10);
        animExitPhone(moon1,850);
        animExitPhone(moon2,850);
        animExitPhone(b1,800);
        animExitPhone(b2,750);
        animExitPhone(b3,700);
        animExitPhone(b4,680);
        animExitPhone(b5,600);
        animExitPhone(b6,4500);
        animExitPhone(b7,400);
        animExitPhone(b8,300);
        animExitPhone(b9,300);
        animExitPhone(b10,200);
        animExit(findViewById(R.id.descp5tool),200);
        animExit(bo2,200);
        animExit(bo1,300);
        animExit(maincardb,400);
        animExit(indi,400);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.tool5expanded).setVisibility(View.GONE);
                removeFocused(tool_6);
                setFocused(tool_7);
            }
        },1500);
    }

    /**
     * Hides the step 4 panel: the description drops at 200 ms and the three phones fade at 300 ms.
     * After 1000 ms the panel is removed, tool_5 returns to the list and tool_6 is focused.
     */
    private void exittool4() {

        animExit(findViewById(R.id.descp4tool),200);
        animExitPhone(findViewById(R.id.phone1),300);
        animExitPhone(findViewById(R.id.phone2),300);
        animExitPhone(findViewById(R.id.phone3),300);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.tool4expanded).setVisibility(View.GONE);
                removeFocused(tool_5);
                setFocused(tool_6);
            }
        },1000);

    }

    /**
     * Clearing animate3 first stops the task demo loop from starting another round. The cards
     * leave between 200 and 300 ms, and after 1000 ms tool_4 returns and tool_5 is focused.
     */
    private void exittool3() {
        animate3 = false;
        animExit(to3,200);
        animExit(to2,200);
        animExit(to1,250);
        animExit(findViewById(R.id.descp3tool),300);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.tool3expand).setVisibility(View.GONE);
                removeFocused(tool_4);
                setFocused(tool_5);
            }
        },1000);
    }

    /**
     * Hides the step 2 panel: the fo cards drop at 200 to 300 ms and the cf cards shrink away 100
     * ms apart from 350 to 1350 ms. The 2000 ms wait outlasts the last card, which ends at 1850
     * ms, before tool_3 returns and tool_4 is focused.
     */
    private void exittool2() {
        animExit(fo3,200);
        animExit(fo2,250);
        animExit(fo1,300);
        exitDays(cf1,350);
        exitDays(cf2,450);
        exitDays(cf3,550);
        exitDays(cf4,650);
        exitDays(cf5,750);
        exitDays(cf6,850);
        exitDays(cf7,950);
        exitDays(cf8,1050);
        exitDays(cf9,1150);
        exitDays(cf10,1250);
        exitDays(cf11,1350);
        animExit(findViewById(R.id.descp2tool),1000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.tool2expand).setVisibility(View.GONE);
                removeFocused(tool_3);
                setFocused(tool_4);
            }
        },2000);

    }

    /**
     * Brings a view to full opacity and scale over 850 ms with overshoot, after delay ms. Its end
     * translation is 0, except for the view with id holder, which ends 10 dp low. The listener is
     * removed on end because a view's animator keeps it for later animate() calls. When the view
     * is next_tool, the end also clears isanimating; this is how enterAnim unlocks presses.
     */
    private void animfocusenter2(final View view , long delay) {

        int tymy = 0;
        // Compared by identity, so only the one view with id holder gets the offset.
        if (view==findViewById(R.id.holder))
         tymy = (int) (pxtodp()*10);
        view.animate().alpha(1f).scaleY(1f).scaleX(1f).translationY(tymy).setDuration(850).setStartDelay(delay).setInterpolator(new OvershootInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().setListener(null);
                if (view == next_tool)
                    isanimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Leaves scale alone and sets no listener, so a listener already on the view's animator would
     * still fire.
     */
    private void animfocusenternoScale(View view , long delay) {

        view.animate().alpha(1f).translationY(0).setDuration(850).setStartDelay(delay).setInterpolator(new OvershootInterpolator());
    }

    /**
     * Lifts the card to translationZ 10 while it pops in, then the end listener lowers it to 0
     * over 500 ms. The listener is cleared before that second stage starts, so the second stage's
     * end does not call it again.
     */
    private void animfocusdaysenter(final CardView view , long delay) {

        view.animate().alpha(1f).scaleX(1f).scaleY(1f).translationZ(10).setDuration(850).setStartDelay(delay).setInterpolator(new OvershootInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().translationZ(0).setDuration(500).setStartDelay(0).setListener(null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Sets the start state the entry animations grow from: cf cards hidden at 0.8 scale with no
     * elevation offset, and fo cards also 100 px low.
     */
    private void resetfocustoollay() {
        for (int i = 0; i <cflist.size() ; i++) {
            cflist.get(i).setAlpha(0f);
            cflist.get(i).setScaleX(0.8f);
            cflist.get(i).setScaleY(0.8f);
            cflist.get(i).setTranslationZ(0);
        }
        fo1.setAlpha(0f);
        fo1.setScaleX(0.8f);
        fo1.setScaleY(0.8f);
        fo1.setTranslationY(100f);
        fo2.setAlpha(0f);
        fo2.setScaleX(0.8f);
        fo2.setScaleY(0.8f);
        fo2.setTranslationY(100f);
        fo3.setAlpha(0f);
        fo3.setScaleX(0.8f);
        fo3.setScaleY(0.8f);
        fo3.setTranslationY(100f);
    }

    /**
     * Step 1: shows tool1expand, moves card_tool1_rec 200 px down and hides it, then springs it
     * back after 500 ms. When that ends animateTaskInput starts, so its delays count from about
     * 1350 ms into the step.
     */
    private void enterrecctoolexpandLay() {
        View holder = findViewById(R.id.tool1expand);
        holder.setVisibility(View.VISIBLE);
         card_tool1_rec = findViewById(R.id.card_tool1_rec);
         card_tool1_rec.setTranslationY(200);
        card_tool1_rec.setAlpha(0f);
            card_tool1_rec.animate().translationY(0).scaleY(1f).scaleX(1f).alpha(1f).setDuration(850).setStartDelay(500).setInterpolator(new OvershootInterpolator()).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Cleared before continuing so later animate() calls on this card do not run
                    // the demo again.
                    card_tool1_rec.animate().setListener(null);
                    animateTaskInput();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

    }

    /**
     * The description and card drop at 200 and 250 ms, each over 800 ms. At 1200 ms the panel is
     * removed, tool_2 returns to the list and tool_3 is focused.
     */
    private void exittool1() {
        animExit(findViewById(R.id.descp1tool),200);
        animExit(card_tool1_rec,250);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.tool1expand).setVisibility(View.GONE);
                removeFocused(tool_2);
                setFocused(tool_3);
            }
        },1200);
    }

    /**
     * One round of the step 3 loop: hide the four suggestion rows, put to3 at full size but
     * invisible, dim to1, type "W" then "Wo", and fade to3 in from 900 ms. The chain runs through
     * showSuggestionTasksLay, clickandaddanim and showDescp3, which calls this again 1000 ms
     * later. The animate3 checks here and in showDescp3 end the loop.
     */
    private void animateTaskInput2() {
        if (!animate3) return;
        LinearLayout sg1 = findViewById(R.id.sugg1);
        final LinearLayout sg2 = findViewById(R.id.sugg2);
        LinearLayout sg3 = findViewById(R.id.sugg3);
        LinearLayout sg4 = findViewById(R.id.sugg4);
        sg1.setVisibility(View.GONE);
        sg2.setVisibility(View.GONE);
        sg3.setVisibility(View.GONE);
        sg4.setVisibility(View.GONE);
        // The previous round left to3 shrunk, lifted and faded, so each round restores it first.
        to3.setScaleY(1f);
        to3.setScaleX(1f);
        to3.setAlpha(0f);
        to3.setTranslationY(0);
        TextView text = findViewById(R.id.checkedittanim);
        // to1 stays dimmed while the input is typed; clickandaddanim restores it with resetfocus.
        defocusview(to1);
        settexttotask(text,"W",100);
        settexttotask(text,"Wo",900);
        showSuggestionTasksLay(900);

    }

    /**
     * Once to3 has faded in, shows the four suggestion rows under a ChangeBounds on to3 and
     * colours the first two letters. 1000 ms later it types a third letter, widens the colouring
     * to three and starts the simulated pick.
     */
    private void showSuggestionTasksLay(long start) {
        to3.animate().alpha(1.0f).setStartDelay(start).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared first so the next to3.animate() does not run this block again.
                to3.animate().setListener(null);
                final LinearLayout sg1 = findViewById(R.id.sugg1);
                final LinearLayout sg2 = findViewById(R.id.sugg2);
                final LinearLayout sg3 = findViewById(R.id.sugg3);
                final LinearLayout sg4 = findViewById(R.id.sugg4);
                sg1.setVisibility(View.VISIBLE);
                sg2.setVisibility(View.VISIBLE);
                sg3.setVisibility(View.VISIBLE);
                sg4.setVisibility(View.VISIBLE);
                TransitionManager.beginDelayedTransition(to3,new ChangeBounds());
                setWords(0);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TextView text = findViewById(R.id.checkedittanim);
                        settexttotask(text,"Wor",0);
                        setWords(1);
                        clickandaddanim(sg1,sg2,sg3,sg4);
                    }
                },1000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Simulated pick: 1500 ms in, sg2's background fades from gray to transparent like a tap. 600
     * ms after that the other suggestions collapse, to3 shrinks up and away, the badge swaps and
     * the input text changes. 500 ms later to1 is refocused and showDescp3 runs.
     */
    private void clickandaddanim(final LinearLayout sg1, final LinearLayout sg2, final LinearLayout sg3, final LinearLayout sg4) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
               animate(sg2);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sg1.setVisibility(View.GONE);
                        sg3.setVisibility(View.GONE);
                        sg4.setVisibility(View.GONE);
                        TransitionManager.beginDelayedTransition(to3,new ChangeBounds());
                        // The lift of 100 px and the 0.8 scale left here are undone at the start
                        // of the next round by animateTaskInput2.
                        to3.animate().alpha(0.0f).scaleY(0.8f).scaleX(0.8f).translationY(-100).setStartDelay(0).setDuration(350);
                        View nextbadge = findViewById(R.id.bdnewt);
                        TextView text2 = findViewById(R.id.checkedittanim);
                        Drawable dnew = getDrawable(R.drawable.badge_school_small);
                        animatechangebadge(0,nextbadge,dnew);
                        animatechangeText(0,text2,"Home work");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                resetfocus(to1);
                                showDescp3();
                            }
                        },500);

                    }
                },600);
            }
        },1500);
    }

    /**
     * After 1000 ms, and only while animate3 holds, moves to1 to a 20 dp top margin and brings in
     * descp3tool under one ChangeBounds. It unlocks presses 500 ms later and restarts the round
     * after another 1000 ms. On later rounds the same margin and visibility are set again, which
     * changes nothing visible.
     */
    private void showDescp3() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!animate3) return;
                int me20 = (int) (pxtodp() * 20);
                RelativeLayout.LayoutParams fplp = (RelativeLayout.LayoutParams) to1.getLayoutParams();
                fplp.topMargin = me20;
                to1.setLayoutParams(fplp);
                View toolView = findViewById(R.id.tool3expand);
                CardView layout2 = findViewById(R.id.descp3tool);
                layout2.setVisibility(View.VISIBLE);
                animfocusenter2(layout2,0);
                TransitionManager.beginDelayedTransition(
                        (ViewGroup) toolView,
                        new ChangeBounds().setInterpolator(new OvershootInterpolator()).setDuration(850));
                setanimvalue(500,false);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateTaskInput2();
                    }
                },1000);
            }
        },1000);
    }

    /**
     * Fades sg2's background from the gray colour to 0, a fully transparent ARGB value, over 500
     * ms. ArgbEvaluator blends each channel, alpha included.
     */
    private void animate(final View sg2) {
        ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), getColor(R.color.gray), 0);
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                sg2.setBackgroundColor((int) animator.getAnimatedValue());
            }
        });
        colorAnim.setInterpolator(new AccelerateInterpolator());
        colorAnim.setDuration(500);
        colorAnim.start();
    }

    /**
     * Dims whatever view is passed to half opacity and 0.8 scale at once; the parameter hides the
     * to1 field.
     */
    private void defocusview(View to1) {
        to1.animate().alpha(0.5f).scaleX(0.8f).scaleY(0.8f).setDuration(500).setStartDelay(0);
    }

    /**
     * Sets no start delay, so the view's animator reuses the last one it was given; bagechangeanim
     * zeroes it first for that reason.
     */
    private void resetfocus(View to1) {

        to1.animate().alpha(1.0f).scaleY(1f).scaleX(1f).setDuration(500);

    }

    /**
     * Colours 2 + i characters of each suggestion with colorPrimary2: from offset 0 in sugg1text
     * and sugg4text, and from offset 5 in sugg2text and sugg3text. For example, i = 1 colours
     * indices 5, 6 and 7 of sugg2text. Each text must be long enough for its range, or setSpan
     * throws IndexOutOfBoundsException.
     */
    private void setWords(int i) {
        TextView sg1text = findViewById(R.id.sugg1text);
        TextView sg2text = findViewById(R.id.sugg2text);
        TextView sg3text = findViewById(R.id.sugg3text);
        TextView sg4text = findViewById(R.id.sugg4text);
        // The single empty state set matches every state, so the colour applies whatever the
        // view's state.
        ColorStateList csl = new ColorStateList(
                new int[][]{new int[0]},
                new int[]{getColor(R.color.colorPrimary2)});
        // A null family and link colour, style 0 and size -1 leave font and size unchanged; only
        // the text colour is applied.
        TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, 0,
                -1, csl, null);
        Spannable spannable = new SpannableString(sg1text.getText());
        int numb = 2 + i;
        spannable.setSpan(highlightSpan, 0, numb, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sg1text.setText(spannable);

        Spannable spannable2 = new SpannableString(sg2text.getText());
        spannable2.setSpan(highlightSpan, 5, 5 + numb, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sg2text.setText(spannable2);

        Spannable spannable3 = new SpannableString(sg3text.getText());
        spannable3.setSpan(highlightSpan, 5, 5 + numb, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sg3text.setText(spannable3);

        Spannable spannable4 = new SpannableString(sg4text.getText());
        spannable4.setSpan(highlightSpan, 0, numb, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sg4text.setText(spannable4);
    }

    /**
     * Shows the input row inside card_tool1_rec under a ChangeBounds and springs descp1tool up
     * from 200 px after 500 ms. It types a word one letter per 200 ms from 800 to 1800 ms, swaps
     * the badge at 2200 ms and unlocks presses at 2500 ms.
     */
    private void animateTaskInput() {
        final RelativeLayout validTask = findViewById(R.id.edit_lay_vis);
        validTask.setVisibility(View.VISIBLE);
        TransitionManager.beginDelayedTransition(card_tool1_rec,new ChangeBounds());
         final CardView eddt = findViewById(R.id.descp1tool);
         eddt.setTranslationY(200);
         eddt.setAlpha(0.0f);
         eddt.animate().translationY(0).alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(500).setStartDelay(500).setInterpolator(new OvershootInterpolator());
        final AutoCompleteTextView checkedit = findViewById(R.id.checkedit2);
        settexttotask(checkedit,"S",800);
        settexttotask(checkedit,"Sp",1000);
        settexttotask(checkedit,"Spr",1200);
        settexttotask(checkedit,"Spri",1400);
        settexttotask(checkedit,"Sprin",1600);
        settexttotask(checkedit,"Sprint",1800);
        View nextbadge = findViewById(R.id.bdnew2);
        Drawable dnew = getDrawable(R.drawable.badge_health_small);
        animatechangebadge(2200,nextbadge,dnew);
        setanimvalue(2500, false);
    }

    /**
     * Writes isanimating after time ms through a Handler on the calling main thread, so it runs
     * between, not during, click handling. Pending calls can overlap, and the last one to fire
     * wins. Every call in this class passes false.
     */
    private void setanimvalue(long time, final boolean value) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isanimating = value;
            }
        },time);
    }

    /**
     * Shrinks to 0.7 and fades out over 500 ms with acceleration; unlike animExit it does not move
     * the view.
     */
    private void exitDays(View view , long delay) {
        view.animate().scaleX(0.7f).scaleY(0.7f).alpha(0).setDuration(500).setInterpolator(new AccelerateInterpolator()).setStartDelay(delay);
    }

    /**
     * Drops the view 300 px while shrinking it to 0.6, flattening elevation and fading over 800
     * ms; the anticipate-overshoot curve lifts it briefly first.
     */
    private void animExit(View view, long delay) {
        view.animate().translationY(300).scaleY(0.6f).scaleX(0.6f).translationZ(0).alpha(0.0f).setDuration(800).setStartDelay(delay).setInterpolator(new AnticipateOvershootInterpolator());
    }

    /**
     * Fades out and resets elevation over 500 ms, keeping position and scale.
     */
    private void animExitPhone(View view, long delay) {
        view.animate().translationZ(0).alpha(0.0f).setDuration(500).setStartDelay(delay).setInterpolator(new AccelerateInterpolator());
    }

    /**
     * Fades the image out over 150 ms, swaps the drawable in the end callback and fades back in
     * over 150 ms. The empty inner listener replaces the outer one, so the swap does not run again
     * on the view's next animation; that empty listener stays attached.
     */
    private void animateImagechange(long delay, final ImageView bdnew2, final Drawable dnew) {
        bdnew2.animate().alpha(0.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(delay).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                bdnew2.setImageDrawable(dnew);
                bdnew2.animate().alpha(1.0f).scaleY(1.0f).scaleX(1.0f).setStartDelay(0).setDuration(150).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Like the image swap but with a pop: out at 1.1 scale, in at 0.9, then a third 150 ms stage
     * back to 1.0, 450 ms in all after delay. It replaces the view's background, and the last
     * stage clears the listener.
     */
    private void animatechangebadge(long delay, final View bdnew2, final Drawable dnew) {
        bdnew2.animate().alpha(0.0f).scaleX(1.1f).scaleY(1.1f).setStartDelay(delay).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                bdnew2.setBackground(dnew);
                bdnew2.animate().alpha(1.0f).scaleY(0.9f).scaleX(0.9f).setStartDelay(0).setDuration(150).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        bdnew2.animate().scaleX(1).scaleY(1).setDuration(150).setListener(null);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Same three-stage pop as animatechangebadge, but sets the text instead of the background.
     */
    private void animatechangeText(long delay, final TextView bdnew2, final String dnew) {
        bdnew2.animate().alpha(0.0f).scaleX(1.1f).scaleY(1.1f).setStartDelay(delay).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                bdnew2.setText(dnew);
                bdnew2.animate().alpha(1.0f).scaleY(0.9f).scaleX(0.9f).setStartDelay(0).setDuration(150).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        bdnew2.animate().scaleX(1).scaleY(1).setDuration(150).setListener(null);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Two-stage swap with no scale change, 300 ms after delay; the step 7 caption loop uses it.
     */
    private void animatechangeText2(long delay, final TextView bdnew2, final String dnew) {
        bdnew2.animate().alpha(0.0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(delay).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                bdnew2.setText(dnew);
                bdnew2.animate().alpha(1.0f).scaleY(1.0f).scaleX(1.0f).setStartDelay(0).setDuration(150).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Posts setText on the view's own queue after delay ms. Callers type a word letter by letter
     * with rising delays, and the posts run in delay order.
     */
    private void settexttotask(final TextView checkedit, final String click2, long delay) {
        checkedit.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkedit.setText(click2);
            }
        }, delay);
    }

    /**
     * val picks MATCH_PARENT or WRAP_CONTENT. The label becomes bold either way, and the width
     * change animates over 500 ms. Every call in this class passes true.
     */
    private void setWidth(boolean val,View view) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (val)
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        else lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(lp);
        setBoldTypeface(view);
        TransitionManager.beginDelayedTransition(tool_main,new ChangeBounds().setDuration(500).setInterpolator(new OvershootInterpolator()));

    }

    /**
     * Maps tool_N to texttool(N-1) and sets the extra-bold font at size 25 with unit 1, which is
     * TypedValue.COMPLEX_UNIT_DIP. view must be one of the seven rows.
     */
    private void setBoldTypeface(View view) {
        Typeface typeface = ResourcesCompat.getFont(this, R.font.open_sans_extrabold);
        TextView t = null;
        if (view == tool_2) t = texttool1;
        else if (view == tool_3) t = texttool2;
        else if (view == tool_4) t = texttool3;
        else if (view == tool_5) t = texttool4;
        else if (view == tool_6) t = texttool5;
        else if (view == tool_7) t = texttool6;
        else if (view == tool_8) t = texttool7;
        t.setTextSize(1, 25f);
        t.setTypeface(typeface, Typeface.BOLD);
    }
    /**
     * Mirror of setBoldTypeface: regular font at 15 dp for the row's label.
     */
    private void setNormalTypeface(View view) {
        Typeface typeface = ResourcesCompat.getFont(this, R.font.open_sans);
        TextView t = null;
        if (view == tool_2) t = texttool1;
        else if (view == tool_3) t = texttool2;
        else if (view == tool_4) t = texttool3;
        else if (view == tool_5) t = texttool4;
        else if (view == tool_6) t = texttool5;
        else if (view == tool_7) t = texttool6;
        else if (view == tool_8) t = texttool7;
        t.setTextSize(1, 15f);
        t.setTypeface(typeface, Typeface.NORMAL);
    }

    /**
     * Counterpart of exitSide: makes every row except view, and tool_lay, visible with fadeanim3.
     */
    private void enterSide(View view) {
        for (int i = 0; i < toolslist.size(); i++) {
            if (toolslist.get(i)!=view)
                enterView(toolslist.get(i));
        }
        enterView(tool_lay);
    }

    private void enterView(View view) {
        Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.fadeanim3);
        view.setVisibility(View.VISIBLE);
        view.setAnimation(slideUp);
    }

    /**
     * Returns the system display density, so callers multiply a dp value by it to get pixels; for
     * example, density 2 turns 225 dp into 450 px. It reads the system resources, not this
     * activity's.
     */
    private float pxtodp() {
        return  Resources.getSystem().getDisplayMetrics().density;
    }


    /**
     * Must run before clicks and enterAnim. generateToolsList comes last because it adds the row
     * fields, which stay null until they are found here.
     */
    private void findViews() {
        tool_lay = findViewById(R.id.tool_lay);
        tool_main = findViewById(R.id.tool_main);
        tool_2 = findViewById(R.id.tool_2);
        tool_3 = findViewById(R.id.tool_3);
        tool_4 = findViewById(R.id.tool_4);
        tool_5 = findViewById(R.id.tool_5);
        tool_6 = findViewById(R.id.tool_6);
        tool_7 = findViewById(R.id.tool_7);
        tool_8 = findViewById(R.id.tool_8);
        next_tool = findViewById(R.id.next_tool);
        texttool1 = findViewById(R.id.texttool1);
        texttool2 = findViewById(R.id.texttool2);
        texttool3 = findViewById(R.id.texttool3);
        texttool4 = findViewById(R.id.texttool4);
        texttool5 = findViewById(R.id.texttool5);
        texttool6 = findViewById(R.id.texttool6);
        texttool7 = findViewById(R.id.texttool7);
        generateToolsList();
    }

    /**
     * Adds the rows in column order, top to bottom, matching the BELOW chain that
     * setRulesinAllReturn restores.
     */
    private void generateToolsList() {
        toolslist.add(tool_2);
        toolslist.add(tool_3);
        toolslist.add(tool_4);
        toolslist.add(tool_5);
        toolslist.add(tool_6);
        toolslist.add(tool_7);
        toolslist.add(tool_8);
    }
}
