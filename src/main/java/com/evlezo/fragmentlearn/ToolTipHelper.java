/*
 * Runs a step-by-step feature tour inside a given root view. A column of seven feature rows slides
 * in first. Each tap on the next button lifts one row to a full-width header and plays a scripted
 * demo layout for that feature below it. A single step counter (0 to 8) drives the flow: each tap
 * clears the previous demo and returns its row to the column, then focuses the next row, whose
 * delayed callback picks the demo from the same counter. A shared isanimating flag blocks taps
 * until a demo's timeline ends, and two loop flags stop the repeating demos. Skipping, or tapping
 * after step 8, hides the root view and notifies the animend listener.
 */
package com.evlezo.fragmentlearn;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import java.util.ArrayList;

/**
 * Nearly all timing is done with Handler and View posts and ViewPropertyAnimator start delays, so
 * steps overlap by schedule rather than by chained callbacks. The row and button fields are bound
 * in findViews, so beginAnim must run before anything else. The demo fields (card_tool1_rec, cf*,
 * fo*, to*, phone1, bo*, maincardb, indi) are filled only when their demo is first shown, and each
 * exit method relies on its enter method having run first.
 */
public class ToolTipHelper {

    /**
     * activity supplies drawables, colors, fonts and most view animations; context is used the
     * same way to load some animations.
     */
    Activity activity;
    Context context;
    /**
     * Root of the whole tour: every findViewById here searches under it, and exitAnim and
     * emergencyExit hide it with GONE.
     */
    View view;

    /**
     * tool_main is the group whose children are animated by the row transitions; tool_lay is slid
     * in and out as a whole and faded by exitSide and enterSide.
     */
    private RelativeLayout tool_lay,tool_main;
    /**
     * The seven feature rows, numbered 2 to 8; row tool_n is labelled by texttool(n-1), as mapped
     * in setBoldTypeface and setNormalTypeface.
     */
    private LinearLayout tool_2,tool_3,tool_4,tool_5,tool_6,tool_7,tool_8;
    private RelativeLayout next_tool;
    private TextView skip_tool;

    private TextView texttool1,texttool2,texttool3,texttool4,texttool5,texttool6,texttool7;
    private CardView card_tool1_rec;
    private CardView to1,to2,to3;
    private ArrayList<CardView> cflist = new ArrayList<>();
    private CardView cf1,cf2,cf3,cf4,cf5,cf6,cf7,cf8,cf9,cf10,cf11;
    private CardView fo1,fo2,fo3;
    private CardView phone1;
    private CardView bo1,bo2,maincardb;
    /**
     * Current tour step: 0 before the first tap, 1 to 8 while demos run. showLayout reads it
     * inside a delayed callback, so it must not change between a tap and that callback; the
     * isanimating gate keeps it stable.
     */
    private int count = 0;
    /**
     * Rows in top-to-bottom order tool_2..tool_8; exitSide and enterSide walk it to fade every row
     * except the focused one.
     */
    private ArrayList<LinearLayout> toolslist = new ArrayList<>();
    /**
     * Keeps the task-input demo repeating. exittool3 and emergencyExit clear it, and
     * animateTaskInput2 checks it only at the start of each pass, so a pass already running still
     * finishes its posted steps.
     */
    private boolean animate3 = true;
    private boolean animatemore = true;
    /**
     * Gate for the next button, true while a step's timeline is running. animateMethod,
     * showLayout, enterAnim and exitAnim set it. It is cleared by the end listener on next_tool in
     * animfocusenter2, or by a delayed setanimvalue call at the end of each demo.
     */
    private boolean isanimating = false;
    /**
     * Index of the slide chosen on the next settextandimage pass, cycling 1, 2, 3, 0, 1 and so on;
     * it starts at 1, so the first swap shows slide 1.
     */
    private int morecount = 1;
    private View indi;

    /**
     * Called once the root view is hidden: about 1200 ms after the final tap via exitAnim, or at
     * once via emergencyExit.
     */
    animend mend;

    /**
     * Only stores the references; no view is looked up until beginAnim runs, so view must already
     * contain the tour layout by then.
     */
    public ToolTipHelper(Activity activity, Context context, View view, ToolTipHelper.animend mend) {
        this.activity = activity;
        this.context = context;
        this.view = view;
        this.mend = mend;
    }

    /**
     * Binds views, then click handlers (clicks dereferences next_tool and skip_tool, so findViews
     * must come first), and starts the entrance one second later. Taps during that second are
     * ignored because next_tool is not yet made visible by the tour.
     */
    public void beginAnim(){
        findViews();
        clicks();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                enterAnim();
            }
        },1000);
    }

    private void clicks() {

        // Skip does not check isanimating, so it can end the tour at any moment, even halfway
        // through a demo.
        skip_tool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emergencyExit();
            }
        });

        next_tool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this guard a second tap could advance count before the pending
                // setFocused callback runs, and showLayout would then start the wrong demo.
                if(isanimating){
                    return;
                }

                // Step 8 is the last demo, so the tap after it runs the exit instead of a ninth
                // step; count returns to 0 before exitAnim starts.
                if(count ==8){
                    count = 0;
                    exitAnim();
                    return;
                }

                // Incremented before dispatch so animateMethod sees the new step: the first tap
                // gives count 1 and focuses tool_2.
                count++;
                animateMethod();

            }
        });

    }

    /**
     * Maps the step to a transition. Step 1 only focuses tool_2. Steps 2 to 8 first hide demo n-1,
     * and their delayed callbacks return the previous row and focus the next one. For example,
     * step 3 runs exittool2, which later calls removeFocused(tool_3) and setFocused(tool_4), and
     * setFocused's callback then calls showLayout with count 3.
     */
    private void animateMethod() {
        isanimating = true;
        if(count==1){
            setFocused(tool_2);
        }else if(count == 2){
            exittool1();
        }else if(count == 3){
            exittool2();
        }else if(count == 4){
            exittool3();
        }else if(count == 5){
            exittool4();
        }else if(count == 6){
            exittool5();
        }else if(count == 7){
            exittool7();
        }else if(count == 8){
            exittool8();
        }
    }

    /**
     * Closes the last demo. Clearing animatemore stops the slide loop in settextandimage at its
     * next pass.
     */
    private void exittool8() {
        animatemore = false;
        CardView descp8 = view.findViewById(R.id.descp8tool);
        CardView holder = view.findViewById(R.id.holder);
        animExit(holder,500);
        animExit(descp8,600);

        // Waiting 1500 ms lets descp8's exit (600 ms delay plus 800 ms duration, ending at 1400
        // ms) finish before its container is set to GONE.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.findViewById(R.id.tool8expanded).setVisibility(View.GONE);
                removeFocused(tool_8);
            }
        },1500);
    }

    /**
     * Exit timeline: rows leave one by one from 100 ms to 700 ms, tool_lay slides out at 700 ms,
     * and the root view hides and notifies mend at 1200 ms.
     */
    private void exitAnim() {
        isanimating = true;
        // Waits 700 ms, the start of the last row's exit, before sliding tool_lay itself out.
        tool_lay.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation slideAnimation = AnimationUtils.loadAnimation(activity,R.anim.exittoright500);
                slideAnimation.setInterpolator(new DecelerateInterpolator());
                tool_lay.setVisibility(View.INVISIBLE);
                tool_lay.setAnimation(slideAnimation);

                // A further 500 ms gives tool_lay's slide time to play before the root is hidden
                // with GONE and the listener is told.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibility(View.GONE);
                        Animation slideAnimation = AnimationUtils.loadAnimation(context,R.anim.fadeanim2);
                        view.setAnimation(slideAnimation);
                        mend.ended();
                    }
                },500);
            }
        },700);
        // Rows leave bottom-up, 100 ms apart, tool_8 first: the reverse of the entrance order in
        // enterAnim.
        exittooltext(tool_8,100);
        exittooltext(tool_7,200);
        exittooltext(tool_6,300);
        exittooltext(tool_5,400);
        exittooltext(tool_4,500);
        exittooltext(tool_3,600);
        exittooltext(tool_2,700);

        animExitPhone(next_tool,700);
        animExitPhone(skip_tool,700);

        // The nested setanimvalue(0) clears isanimating at about 1000 ms, shortly before the root
        // view hides at 1200 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setanimvalue(0,false);
            }
        },1000);

    }

    /**
     * Entrance: tool_lay slides in at once and rows follow top-down from 100 ms to 700 ms.
     * isanimating stays true until next_tool's own entrance ends.
     */
    private void enterAnim() {
        isanimating = true;
        Animation slideAnimation = AnimationUtils.loadAnimation(context,R.anim.enterfromleft500);
        slideAnimation.setInterpolator(new DecelerateInterpolator());
        tool_lay.setVisibility(View.VISIBLE);
        tool_lay.setAnimation(slideAnimation);

        entertooltext(tool_2,100);
        entertooltext(tool_3,200);
        entertooltext(tool_4,300);
        entertooltext(tool_5,400);
        entertooltext(tool_6,500);
        entertooltext(tool_7,600);
        entertooltext(tool_8,700);

        // next_tool's end listener in animfocusenter2 clears isanimating, so the first tap is
        // accepted about 700 + 850 = 1550 ms after enterAnim starts.
        animfocusenter2(next_tool,700);
        animfocusenter2(skip_tool,700);
    }

    /**
     * Ends the tour at once without the staged exit animations.
     */
    public void emergencyExit() {
        // Clearing both loop flags stops the repeating task-input demo and the slide demo at their
        // next check.
        animate3 = false;
        animatemore = false;
        view.setVisibility(View.GONE);
        Animation slideAnimation = AnimationUtils.loadAnimation(context,R.anim.fadeanim2);
        view.setAnimation(slideAnimation);
        mend.ended();
    }

    //parent layouts

    private void exittooltext(final View toolanim, long delay) {
        // Posting on the row itself delays each row independently, so callers can stagger them by
        // passing increasing delays. The row is made INVISIBLE before the view animation is
        // attached, so it stays hidden when the slide ends.
        toolanim.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation slideAnimation = AnimationUtils.loadAnimation(activity,R.anim.exittoright500);
                toolanim.setVisibility(View.INVISIBLE);
                slideAnimation.setInterpolator(new AnticipateOvershootInterpolator(1));
                toolanim.setAnimation(slideAnimation);
            }
        },delay);
    }

    private void entertooltext(final View toolanim, long delay) {
        // Mirror of exittooltext: the row is made visible first and then slides in with a slight
        // overshoot after its own delay.
        toolanim.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation slideAnimation = AnimationUtils.loadAnimation(activity,R.anim.enterfromleft500);
                toolanim.setVisibility(View.VISIBLE);
                slideAnimation.setInterpolator(new OvershootInterpolator(1));
                toolanim.setAnimation(slideAnimation);
            }
        },delay);
    }

    /**
     * Returns a focused row to its place in the column. It undoes setFocused's rules and margins,
     * restores every row's BELOW anchor, fades the other rows back in, shrinks it to a fixed width
     * and restores its normal label font.
     */
    private void removeFocused(final View va) {

        // Converts 225 dp to pixels with the system density; on a 2.0 density screen this is 450
        // px, and fractions are truncated by the int cast.
        int width = (int) (225 * Resources.getSystem().getDisplayMetrics().density);
        RelativeLayout.LayoutParams relativeParams1 = (RelativeLayout.LayoutParams) va.getLayoutParams();
        // Pins the row back to the parent's end edge in place of the start alignment setFocused
        // gave it, and drops setFocused's 15 dp left margin.
        relativeParams1.addRule(RelativeLayout.ALIGN_PARENT_END);
        relativeParams1.removeRule(RelativeLayout.ALIGN_START);
        relativeParams1.leftMargin = 0;

        // tool_2 is the top row and never loses its anchor in setFocused, so it needs no BELOW
        // rule or top-margin reset.
        if(va == tool_2){

        }else{

            // Each lower row is anchored again below its predecessor, replacing the rule
            // setFocused removed, and the 55 dp top margin from setFocused is cleared.
            if(va == tool_3){
                relativeParams1.addRule(RelativeLayout.BELOW,R.id.tool_2);
            }
            if(va == tool_4){
                relativeParams1.addRule(RelativeLayout.BELOW,R.id.tool_3);
            }
            if(va == tool_5){
                relativeParams1.addRule(RelativeLayout.BELOW,R.id.tool_4);
            }
            if(va == tool_6){
                relativeParams1.addRule(RelativeLayout.BELOW,R.id.tool_5);
            }
            if(va == tool_7){
                relativeParams1.addRule(RelativeLayout.BELOW,R.id.tool_6);
            }
            if(va == tool_8){
                relativeParams1.addRule(RelativeLayout.BELOW,R.id.tool_7);
            }

            relativeParams1.topMargin = 0;
        }
        // Rebuilds the whole BELOW chain, which undoes the gap-closing rule setRulesinAll gave the
        // row that followed this one.
        setRulesinAllReturn();
        enterSide(va);
        // The fixed 225 dp width replaces the MATCH_PARENT width set by setWidth while the row was
        // focused.
        relativeParams1.width = width;
        va.setLayoutParams(relativeParams1);
        setNormalTypeface(va);
        // After the last row returns, isanimating is cleared 500 ms later and the next button
        // reads Finish, so the following tap reaches the count == 8 branch in clicks and exits.
        if(va == tool_8){
            setanimvalue(500,false);
            finishtext();
        }

        // Called after the params change but before the next layout pass, so ChangeBounds still
        // captures the old bounds as start values and animates every row of tool_main to its new
        // place over 500 ms.
        TransitionManager.beginDelayedTransition(tool_main,
                new ChangeBounds()
                        .setDuration(500)
                        .setInterpolator(new OvershootInterpolator())
        );
    }

    /**
     * Relabels the next button before the final tap that exits the tour.
     */
    private void finishtext() {
        TextView nextBuutonText = (TextView) view.findViewById(R.id.next_text);
        nextBuutonText.setText("Finish");
    }

    /**
     * Restores the full chain tool_3 below tool_2 and so on down to tool_8 below tool_7. It resets
     * all six rules, whichever row was focused.
     */
    private void setRulesinAllReturn() {

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) tool_3.getLayoutParams();
        params3.removeRule(RelativeLayout.BELOW);
        params3.addRule(RelativeLayout.BELOW,R.id.tool_2);
        tool_3.setLayoutParams(params3);

        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) tool_4.getLayoutParams();
        params4.removeRule(RelativeLayout.BELOW);
        params4.addRule(RelativeLayout.BELOW,R.id.tool_3);
        tool_4.setLayoutParams(params4);

        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) tool_5.getLayoutParams();
        params5.removeRule(RelativeLayout.BELOW);
        params5.addRule(RelativeLayout.BELOW,R.id.tool_4);
        tool_5.setLayoutParams(params5);

        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) tool_6.getLayoutParams();
        params6.removeRule(RelativeLayout.BELOW);
        params6.addRule(RelativeLayout.BELOW,R.id.tool_5);
        tool_6.setLayoutParams(params6);

        RelativeLayout.LayoutParams params7 = (RelativeLayout.LayoutParams) tool_7.getLayoutParams();
        params7.removeRule(RelativeLayout.BELOW);
        params7.addRule(RelativeLayout.BELOW,R.id.tool_6);
        tool_7.setLayoutParams(params7);

        RelativeLayout.LayoutParams params8 = (RelativeLayout.LayoutParams) tool_8.getLayoutParams();
        params8.removeRule(RelativeLayout.BELOW);
        params8.addRule(RelativeLayout.BELOW,R.id.tool_7);
        tool_8.setLayoutParams(params8);

    }

    /**
     * Closes the gap a focused row leaves by anchoring the row after it to the row before it. For
     * example, focusing tool_4 puts tool_5 below tool_3. tool_2 and tool_8 need nothing: tool_2
     * has no predecessor anchor to hand on, and tool_8 has no follower.
     */
    private void setRulesinAll(View visibleFeature) {

        if(visibleFeature == tool_3){
            RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) tool_4.getLayoutParams();
            params4.removeRule(RelativeLayout.BELOW);
            params4.addRule(RelativeLayout.BELOW,R.id.tool_2);
            tool_4.setLayoutParams(params4);
        }else if(visibleFeature == tool_4){
            RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) tool_5.getLayoutParams();
            params5.removeRule(RelativeLayout.BELOW);
            params5.addRule(RelativeLayout.BELOW,R.id.tool_3);
            tool_5.setLayoutParams(params5);
        }else if(visibleFeature == tool_5){
            RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) tool_6.getLayoutParams();
            params6.removeRule(RelativeLayout.BELOW);
            params6.addRule(RelativeLayout.BELOW,R.id.tool_4);
            tool_6.setLayoutParams(params6);
        }else if(visibleFeature == tool_6){
            RelativeLayout.LayoutParams params7 = (RelativeLayout.LayoutParams) tool_7.getLayoutParams();
            params7.removeRule(RelativeLayout.BELOW);
            params7.addRule(RelativeLayout.BELOW,R.id.tool_5);
            tool_7.setLayoutParams(params7);
        }else if(visibleFeature == tool_7){
            RelativeLayout.LayoutParams params8 = (RelativeLayout.LayoutParams) tool_8.getLayoutParams();
            params8.removeRule(RelativeLayout.BELOW);
            params8.addRule(RelativeLayout.BELOW,R.id.tool_6);
            tool_8.setLayoutParams(params8);
        }

    }

    /**
     * Fades out every row except the focused one, plus tool_lay; enterSide reverses it.
     */
    private void exitSide(final View va) {

        for (int i=0; i<toolslist.size(); i++){
            if(toolslist.get(i) != va){
                exitview(toolslist.get(i));
            }
        }

        // tool_lay is faded along with the rows, so it is faded whichever row is focused.
        exitview(tool_lay);

    }

    /**
     * Hides the view with INVISIBLE, which keeps its layout space, then attaches the fade so it
     * plays as the view disappears.
     */
    private void exitview(final View view) {
        Animation slideAnimation = AnimationUtils.loadAnimation(context,R.anim.fadeanim2);
        view.setVisibility(View.INVISIBLE);
        view.setAnimation(slideAnimation);
    }

    /**
     * Lifts a row to the top as the focused header. After a delay it changes the row's rules and
     * margins and animates the move. 500 ms later it widens the row, fades the others and starts
     * the matching demo through showLayout.
     */
    private void setFocused(final View va) {

        // The 800 ms wait lets the previous row's return transition from removeFocused play first;
        // tool_2 is focused on the first tap, when nothing needs to return, so it starts at once.
        long delay = 800;
        if(va == tool_2){
            delay = 0;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // A 15 dp left margin; on a 3.0 density screen this is 45 px.
                int leftm = (int) (15 * Resources.getSystem().getDisplayMetrics().density);
                RelativeLayout.LayoutParams relativeParams1 = (RelativeLayout.LayoutParams) va.getLayoutParams();
                relativeParams1.removeRule(RelativeLayout.ALIGN_PARENT_END);
                relativeParams1.addRule(RelativeLayout.ALIGN_START);
                relativeParams1.leftMargin = leftm;

                if(va == tool_2){

                }else{
                    // Rows other than tool_2 drop their BELOW anchor and take a 55 dp top margin
                    // instead (165 px at density 3.0), which puts them at the same height at the
                    // top.
                    int topm = (int) (55 * Resources.getSystem().getDisplayMetrics().density);
                    relativeParams1.topMargin = topm;
                    relativeParams1.removeRule(RelativeLayout.BELOW);
                }
                va.setLayoutParams(relativeParams1);
                // Must follow the row's own change so the row below moves up into the freed slot
                // in the same transition.
                setRulesinAll(va);

                // The 500 ms matches the ChangeBounds duration, so widening and fading start once
                // the row has reached the top.
                va.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setWidth(true,va);
                        exitSide(va);
                        showLayout();
                    }
                },500);

                // Started after the params change but before layout, so the row's old bounds are
                // still captured as start values.
                TransitionManager.beginDelayedTransition(tool_main,
                        new ChangeBounds()
                                .setDuration(500)
                                .setInterpolator(new OvershootInterpolator())
                );
            }
        },delay);

    }

    /**
     * Picks the demo from count as it stands when setFocused's callback fires: step n shows demo n
     * for row tool_(n+1). There is no branch for step 8, whose tap only returns tool_8 to the
     * column.
     */
    private void showLayout() {
        isanimating = true;
        if(count==1){

            enterrecctoolexpandLay();

        }else if(count == 2){

            enterfocustoollay();

        }else if(count == 3){

            entertasktemplay();

        }else if (count == 4){

            enterwallpaperlay();

        }else if(count == 5){

            enterbagelay();

        }else if(count == 6){

            enterthemelay();

        }else if(count == 7){

            entermorelay();

        }
    }

    /**
     * Shows the last demo: a description card and an image holder rise in, then the image and
     * caption rotate every three seconds until animatemore is cleared.
     */
    private void entermorelay() {

        view.findViewById(R.id.tool8expanded).setVisibility(View.VISIBLE);
        CardView descp8 = view.findViewById(R.id.descp8tool);
        CardView holder = view.findViewById(R.id.holder);

        // Start state for animfocusenter2: invisible, 80% size and pushed down, so the entrance
        // grows and lifts both cards into place.
        descp8.setAlpha(0);
        descp8.setScaleX(0.8f);
        descp8.setScaleY(0.8f);
        descp8.setTranslationY(100);

        holder.setAlpha(0);
        holder.setScaleX(0.8f);
        holder.setScaleY(0.8f);
        holder.setTranslationY(50);

        // animfocusenter2 leaves holder 10 dp lower than descp8, which it returns to 0.
        animfocusenter2(descp8,500);
        animfocusenter2(holder,600);

        settextandimage();
        setanimvalue(1000,false);
    }

    /**
     * Picks the slide for morecount now but shows it only after 3000 ms, then advances the index
     * and posts the next pass. Starting from morecount 1, the swaps show slide 1 at 3 s, slide 2
     * at 6 s, slide 3 at 9 s and slide 0 at 12 s.
     */
    private void settextandimage( ) {

        // The loop below re-posts itself every 3000 ms. exittool8 and emergencyExit clear
        // animatemore, and that is what ends the cycle. Without it, image and text swaps would keep running
        // after the tour closes.
        if(!animatemore){
            return;
        }else{

        }

        // Wraps the cycle after slide 3, so the index runs 0 to 3.
        if(morecount ==4){
            morecount= 0;
        }
        // Slide 0's image and caption; the morecount 0 branch below sets the same image again.
        Drawable image = activity.getDrawable(R.drawable.hl3);
        String text = "Track Progress";

        if(morecount ==0){
            image = activity.getDrawable(R.drawable.hl3);
        }else if(morecount == 1){
            image = activity.getDrawable(R.drawable.hl1);
            text = "Progress insights";
        }else if(morecount == 2){
            image = activity.getDrawable(R.drawable.comptoday);
            text = "Plan and Manage your day.";
        }else if(morecount ==3){
            image = activity.getDrawable(R.drawable.comupcoming);
            text = "Keep track of upcoming tasks.";
        }

        // Copies into effectively final locals so the posted Runnable can capture them.
        String finalText = text;
        Drawable finalImage = image;
        // Swaps text and image with matching 150 ms fade-out and fade-in steps, then increments
        // morecount and schedules the next pass from inside the callback, which keeps the passes
        // 3000 ms apart.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageView img = view.findViewById(R.id.d_img);
                TextView tex = view.findViewById(R.id.descp_text_more);
                animatechangeText2(0,tex, finalText);
                animateImagechange(0,img, finalImage);
                morecount++;
                settextandimage();
            }
        },3000);

    }

    /**
     * Shows the theme demo: the description card and three cards enter 100 ms apart from 500 ms;
     * taps are accepted again 1400 ms after the demo starts.
     */
    private void enterthemelay() {
        view.findViewById(R.id.tool7expanded).setVisibility(View.VISIBLE);
        CardView descp7 = view.findViewById(R.id.descp7tool);
        CardView too1 = view.findViewById(R.id.too1);
        CardView too2 = view.findViewById(R.id.too2);
        CardView too3 = view.findViewById(R.id.too3);

        // Each card starts invisible, at 80% size and 100 px low; animfocusenter2 brings it to
        // full size, full opacity and translation 0.
        too1.setAlpha(0);
        too1.setScaleY(0.8f);
        too1.setScaleX(0.8f);
        too1.setTranslationY(100);

        too2.setAlpha(0);
        too2.setScaleY(0.8f);
        too2.setScaleX(0.8f);
        too2.setTranslationY(100);

        too3.setAlpha(0);
        too3.setScaleY(0.8f);
        too3.setScaleX(0.8f);
        too3.setTranslationY(100);

        descp7.setAlpha(0);
        descp7.setScaleY(0.8f);
        descp7.setScaleX(0.8f);
        descp7.setTranslationY(100);

        animfocusenter2(descp7,500);
        animfocusenter2(too1,600);
        animfocusenter2(too2,700);
        animfocusenter2(too3,800);

        setanimvalue(1400,false);
    }

    /**
     * Shows the badge demo. Background pieces fade in from 500 ms and the rest cards grow in
     * between 800 ms and 2300 ms. After 3500 ms bagechangeanim enlarges the badge, flips it
     * through three drawables and shrinks it back.
     */
    private void enterbagelay() {
        view.findViewById(R.id.tool5expanded).setVisibility(View.VISIBLE);

        View mm1 = view.findViewById(R.id.mooon1);
        View mm2 = view.findViewById(R.id.mooon2);
        View bb1 = view.findViewById(R.id.b1);
        View bb2 = view.findViewById(R.id.b2);
        View bb3 = view.findViewById(R.id.b3);
        View bb4 = view.findViewById(R.id.b4);
        View bb5 = view.findViewById(R.id.b5);
        View bb6 = view.findViewById(R.id.b6);
        View bb7 = view.findViewById(R.id.b7);
        View bb8 = view.findViewById(R.id.b8);
        View bb9 = view.findViewById(R.id.b9);
        View bb10 = view.findViewById(R.id.b10);
        // Stored in fields because bagechangeanim and exittool5 reach them later; the other pieces
        // are looked up again where they are needed.
        maincardb = view.findViewById(R.id.maincardb);
        bo1 = view.findViewById(R.id.bo1);
        bo2 = view.findViewById(R.id.bo2);
        indi = view.findViewById(R.id.indi);

        ArrayList<View> bal = new ArrayList<>();
        bal.add(bb1);
        bal.add(bb2);
        bal.add(bb3);
        bal.add(bb4);
        bal.add(bb5);
        bal.add(bb6);
        bal.add(bb7);
        bal.add(bb8);
        bal.add(bb9);
        bal.add(bb10);

        // Must run after the field lookups above, since resetViews also resets maincardb, bo1 and
        // bo2.
        resetViews(bal);

        animfocusenternoScale(mm1,500);
        animfocusenternoScale(mm2,500);

        // Each call adds 700 ms to its offset, so the ten pieces appear between 800 ms and 1500
        // ms, and maincardb, bo1, bo2 and indi follow between 2000 ms and 2300 ms.
        animfocusenter2(bb1,100+700);
        animfocusenter2(bb2,100+700);

        animfocusenter2(bb3,200+700);
        animfocusenter2(bb4,280+700);
        animfocusenter2(bb5,300+700);
        animfocusenter2(bb6,300+700);

        animfocusenter2(bb7,500+700);
        animfocusenter2(bb8,600+700);
        animfocusenter2(bb9,600+700);
        animfocusenter2(bb10,800+700);

        animfocusenter2(maincardb,1300+700);
        animfocusenter2(indi,1600+700);
        animfocusenter2(bo1,1400+700);
        animfocusenter2(bo2,1500+700);

        // 3500 ms comes after every entrance has started (the last, indi, at 2300 ms);
        // animfocusenter2's 850 ms duration ends it by 3150 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bagechangeanim();
            }
        },3500);

    }

    /**
     * Badge timeline from the start of this method: the badge is enlarged and centered at 0 ms and
     * changes drawable at about 1000, 1800 and 2500 ms. At 3800 ms it returns to its small size
     * and place while the description appears. Taps are accepted again at 4500 ms.
     */
    private void bagechangeanim() {

        // w is the small 35 dp size the badge returns to and w2 the 100 dp enlarged size; at
        // density 2.0 these are 70 px and 200 px.
        int w = (int) (35 * Resources.getSystem().getDisplayMetrics().density);
        int w2 = (int) (100 * Resources.getSystem().getDisplayMetrics().density);
        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) indi.getLayoutParams();
        ll.leftMargin = 0;
        ll.width = w2;
        ll.height = w2;
        // The +100 here is in raw pixels, not dp, and is undone by the matching -100 in the 3800
        // ms callback.
        ll.topMargin = ll.topMargin +100;
        ll.addRule(RelativeLayout.CENTER_HORIZONTAL);
        indi.setLayoutParams(ll);

        TransitionManager.beginDelayedTransition(view.findViewById(R.id.tool5expanded), new ChangeBounds().setInterpolator(new OvershootInterpolator()));

        // ViewPropertyAnimator keeps the last start delay set on a view (up to 2200 ms from the
        // entrance), so it is cleared before these views are animated again.
        bo1.animate().setStartDelay(0);
        bo2.animate().setStartDelay(0);
        maincardb.animate().setStartDelay(0);

        defocusview(maincardb);

        // The first swap waits 1000 ms via the start delay; the next two are posted at 1800 ms and
        // 2500 ms, each with 150 ms fade-out and fade-in steps.
        animatechangebadge(0+1000,indi,activity.getDrawable(R.drawable.badge_movies));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animatechangebadge(0,indi,activity.getDrawable(R.drawable.badge_sick));
            }
        },1800);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animatechangebadge(0,indi,activity.getDrawable(R.drawable.badge_shopping));
            }
        },2500);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Restores the badge's original geometry: 20 dp start margin, 35 dp size, and the
                // 100 px top-margin shift reversed, with the transition animating the return.
                int start = (int) (20 * Resources.getSystem().getDisplayMetrics().density);

                RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) indi.getLayoutParams();
                ll.leftMargin = start;
                ll.width = w;
                ll.height = w;
                ll.topMargin = ll.topMargin -100;
                ll.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                View descp5 = view.findViewById(R.id.descp5tool);
                descp5.setVisibility(View.VISIBLE);
                animfocusenter2(descp5,0);
                indi.setLayoutParams(ll);
                indi.animate().translationY(0).setStartDelay(0).setDuration(500).setInterpolator(new OvershootInterpolator());
                TransitionManager.beginDelayedTransition(view.findViewById(R.id.tool5expanded), new ChangeBounds().setInterpolator(new OvershootInterpolator()));
                resetfocus(maincardb);

            }
        },3800);

        // 300 + 4200 = 4500 ms into this method, so 8000 ms after enterbagelay began.
        setanimvalue(300+4200,false);
    }

    /**
     * Start state for the badge demo's entrance: each piece invisible at 80% size, and the three
     * cards also pushed 100 px down.
     */
    private void resetViews(ArrayList<View> bal) {
        for (int i=0;i<bal.size(); i++){
            View p = bal.get(i);
            p.setScaleY(0.8f);
            p.setScaleX(0.8f);
            p.setAlpha(0);
        }

        maincardb.setAlpha(0);
        maincardb.setScaleX(0.8f);
        maincardb.setScaleY(0.8f);
        maincardb.setTranslationY(100);

        bo1.setAlpha(0);
        bo1.setScaleX(0.8f);
        bo1.setScaleY(0.8f);
        bo1.setTranslationY(100);

        bo2.setAlpha(0);
        bo2.setScaleX(0.8f);
        bo2.setScaleY(0.8f);
        bo2.setTranslationY(100);
    }

    /**
     * Shows the wallpaper demo: phone1 fades in at 500 ms while animateTextWallpaper runs a
     * scripted typing, badge, color and button sequence. Taps are accepted again after about 11.5
     * seconds.
     */
    private void enterwallpaperlay() {
        view.findViewById(R.id.tool4expanded).setVisibility(View.VISIBLE);
        phone1 = view.findViewById(R.id.phone1);
        // Fading phone1 to alpha 0 first gives animfocusenter2 something to fade in from.
        resetwallpaperlay();
        animfocusenter2(phone1,100+400);
        animateTextWallpaper();
    }

    /**
     * Every delay inside the outer callback counts from 1000 ms after this call. Text is typed
     * from 800 to 3200 ms, the badge changes at 3700, 4500 and 5300 ms, and the background color
     * at 6400, 6800 and 7200 ms. The button is pressed at 8200 ms, the two side phones appear at
     * 9000 ms, and the gate clears at 10500 ms.
     */
    private void animateTextWallpaper() {
        TextView wtext = view.findViewById(R.id.walltext);
        View wallview = view.findViewById(R.id.wallview);
        LinearLayout setwallpaper = view.findViewById(R.id.setwallpaper);
        RelativeLayout relwall = view.findViewById(R.id.relwall);
        RelativeLayout wall_screen = view.findViewById(R.id.wall_screen);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                wtext.setAlpha(1);
                // settexttotask delays are independent, not chained, so rising 200 ms steps type
                // the text one character at a time.
                settexttotask(wtext,"M",800);
                settexttotask(wtext,"Me",1000);
                settexttotask(wtext,"Mee",1200);
                settexttotask(wtext,"Meet",1400);
                settexttotask(wtext,"Meet H",1600);
                settexttotask(wtext,"Meet Ha",1800);
                settexttotask(wtext,"Meet Har",2000);
                settexttotask(wtext,"Meet Harr",2200);
                settexttotask(wtext,"Meet Harry",2400);
                settexttotask(wtext,"Meet Harry a",2600);
                settexttotask(wtext,"Meet Harry at",2800);
                settexttotask(wtext,"Meet Harry at 8",3000);
                settexttotask(wtext,"Meet Harry at 8.",3200);

                // 2700 + 1000 = 3700 ms puts the first badge swap after the typing has ended at
                // 3200 ms.
                animatechangebadge(2700+1000,wallview,activity.getDrawable(R.drawable.badge_gym));

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animatechangebadge(0,wallview,activity.getDrawable(R.drawable.badge_health));
                    }
                },1500+3000);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animatechangebadge(0,wallview,activity.getDrawable(R.drawable.badge_movies));
                    }
                },1500+3800);

                // Three background colors 400 ms apart, each applied instantly with no fade.
                setbackcolor(relwall,6400,activity.getColor(R.color.bright));
                setbackcolor(relwall,6800,activity.getColor(R.color.green));
                setbackcolor(relwall,7200,activity.getColor(R.color.colorPrimaryDarkyellow));

                // 1000 + 1000 + 5000 + 1200 = 8200 ms, after the last color at 7200 ms. The press
                // shrinks and fades the button, and wall_screen scales and fades in 300 ms later.
                setwallpaper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        buttonPressAnim(setwallpaper);
                        wall_screen.animate().scaleX(1f).scaleY(1f).alpha(1).setDuration(200).setStartDelay(300).setInterpolator(new DecelerateInterpolator());

                    }
                },1000+1000+5000+1200);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        CardView descp4 = view.findViewById(R.id.descp4tool);
                        CardView phone2 = view.findViewById(R.id.phone2);
                        CardView phone3 = view.findViewById(R.id.phone3);

                        descp4.setVisibility(View.VISIBLE);
                        phone2.setVisibility(View.VISIBLE);
                        phone3.setVisibility(View.VISIBLE);

                        animfocusenternoScale(phone2,0);
                        animfocusenternoScale(phone3,0);

                        // Dropping CENTER_HORIZONTAL and giving a 25 dp left margin moves phone1
                        // aside; the transition below animates the slide, freeing room for phone2
                        // and phone3.
                        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) phone1.getLayoutParams();
                        ll.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                        ll.leftMargin = (int) (25 * Resources.getSystem().getDisplayMetrics().density);
                        phone1.setLayoutParams(ll);

                        TransitionManager.beginDelayedTransition(view.findViewById(R.id.tool4expanded), new ChangeBounds().setInterpolator(new AccelerateInterpolator()).setDuration(500));

                        // The description starts 100 px above its place and settles down into it,
                        // unlike the other cards, which rise from below.
                        descp4.setAlpha(0);
                        descp4.setScaleY(0.8f);
                        descp4.setScaleX(0.8f);
                        descp4.setTranslationY(-100);

                        animfocusenter2(descp4,0);

                    }
                },9000);

                // Cleared 1000 + 10500 = 11500 ms after enterwallpaperlay, about 1.5 s after the
                // side phones appear.
                setanimvalue(10500,false);
            }
        },1000);
    }

    /**
     * Press feedback: shrinks to 90% and dims to 0.6 in 150 ms, then returns to full size while
     * fading fully out in 200 ms. The listener is cleared at the end so later animations on the
     * view do not repeat the chain.
     */
    private void buttonPressAnim(View tv) {
        tv.animate().scaleX(0.9f).scaleY(0.9f).alpha(0.6f).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                tv.animate().scaleX(1f).scaleY(1f).alpha(0f).setDuration(200).setListener(null);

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
     * Posts a single instant background-color change; callers order several by passing rising
     * delays.
     */
    private void setbackcolor(View relwall, long delay, int bright) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                relwall.setBackgroundColor(bright);
            }
        },delay);
    }

    /**
     * Only phone1 is reset here; phone2 and phone3 are shown later from the 9000 ms callback.
     */
    private void resetwallpaperlay() {
        phone1.setAlpha(0);
    }

    /**
     * Shows the task-input demo: two cards enter at 500 and 600 ms, and animateTaskInput2 starts
     * its repeating pass at 1500 ms.
     */
    private void entertasktemplay() {
        view.findViewById(R.id.tool3expand).setVisibility(View.VISIBLE);
        to1 = view.findViewById(R.id.to1);
        to2 = view.findViewById(R.id.to2);
        to3 = view.findViewById(R.id.to3);

        animfocusenter2(to1,100+400);
        animfocusenter2(to2,200+400);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animateTaskInput2();
            }
        },1000+500);
    }

    /**
     * Shows the day-strip demo. Eleven day cards and three cards grow in, and at 2500 ms the strip
     * shifts down and a description appears. Taps are accepted again at 3000 ms.
     */
    private void enterfocustoollay() {
        View v = view.findViewById(R.id.tool2expand);
        v.setVisibility(View.VISIBLE);
        cf1 = view.findViewById(R.id.cf1);
        cf2 = view.findViewById(R.id.cf2);
        cf3 = view.findViewById(R.id.cf3);
        cf4 = view.findViewById(R.id.cf4);
        cf5 = view.findViewById(R.id.cf5);
        cf6 = view.findViewById(R.id.cf6);
        cf7 = view.findViewById(R.id.cf7);
        cf8 = view.findViewById(R.id.cf8);
        cf9 = view.findViewById(R.id.cf9);
        cf10 = view.findViewById(R.id.cf10);
        cf11 = view.findViewById(R.id.cf11);
        fo1 = view.findViewById(R.id.fo1);
        fo2 = view.findViewById(R.id.fo2);
        fo3 = view.findViewById(R.id.fo3);

        // cflist lets resetfocustoollay reset all day cards in one loop.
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

        // Must run before the enter calls below so each card grows from 80% and alpha 0 rather
        // than jumping.
        resetfocustoollay();
        // Day cards start 100 ms apart from 500 ms to 1500 ms, so with the 850 ms duration the
        // last one settles at about 2350 ms, just before the 2500 ms layout change.
        animfocusdaysenter(cf1,0+500);
        animfocusdaysenter(cf2,100+500);
        animfocusdaysenter(cf3,200+500);
        animfocusdaysenter(cf4,300+500);
        animfocusdaysenter(cf5,400+500);
        animfocusdaysenter(cf6,500+500);
        animfocusdaysenter(cf7,600+500);
        animfocusdaysenter(cf8,700+500);
        animfocusdaysenter(cf9,800+500);
        animfocusdaysenter(cf10,900+500);
        animfocusdaysenter(cf11,1000+500);

        animfocusenter2(fo1,100+500);
        animfocusenter2(fo2,200+500);
        animfocusenter2(fo3,300+500);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Setting a 20 dp top margin on the scroll row makes room for the description
                // card; the transition on the demo's own group animates the shift over 850 ms.
                int start = (int) (20 * Resources.getSystem().getDisplayMetrics().density);
                HorizontalScrollView horizontalScrollView1 = view.findViewById(R.id.hor1);
                RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) horizontalScrollView1.getLayoutParams();
                ll.topMargin = start;
                horizontalScrollView1.setLayoutParams(ll);

                CardView descp2 = view.findViewById(R.id.descp2tool);
                descp2.setVisibility(View.VISIBLE);
                animfocusenter2(descp2,0);

                TransitionManager.beginDelayedTransition((ViewGroup) v, new ChangeBounds().setInterpolator(new OvershootInterpolator()).setDuration(500+350));

                // Cleared 2500 + 500 = 3000 ms after enterfocustoollay started.
                setanimvalue(0+500,false);
            }
        },2200+300);

    }

    /**
     * Closes the theme demo: cards leave from 500 ms to 800 ms, each taking 800 ms. At 1500 ms the
     * container is hidden, tool_7 returns and tool_8 is focused.
     */
    private void exittool7() {
        view.findViewById(R.id.tool7expanded).setVisibility(View.VISIBLE);
        CardView descp7 = view.findViewById(R.id.descp7tool);
        CardView too1 = view.findViewById(R.id.too1);
        CardView too2 = view.findViewById(R.id.too2);
        CardView too3 = view.findViewById(R.id.too3);

        // Exits run in reverse of the entrance order, last card first.
        animExit(too3,0+500);
        animExit(too2,100+500);
        animExit(too1,200+500);
        animExit(descp7,300+500);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.findViewById(R.id.tool7expanded).setVisibility(View.GONE);
                removeFocused(tool_7);
                setFocused(tool_8);
            }
        },1500);
    }

    /**
     * Closes the badge demo. It relies on bo1, bo2, maincardb and indi having been bound by
     * enterbagelay. At 1500 ms the container is hidden, tool_6 returns and tool_7 is focused.
     */
    private void exittool5() {
        View mm1 = view.findViewById(R.id.mooon1);
        View mm2 = view.findViewById(R.id.mooon2);
        View bb1 = view.findViewById(R.id.b1);
        View bb2 = view.findViewById(R.id.b2);
        View bb3 = view.findViewById(R.id.b3);
        View bb4 = view.findViewById(R.id.b4);
        View bb5 = view.findViewById(R.id.b5);
        View bb6 = view.findViewById(R.id.b6);
        View bb7 = view.findViewById(R.id.b7);
        View bb8 = view.findViewById(R.id.b8);
        View bb9 = view.findViewById(R.id.b9);
        View bb10 = view.findViewById(R.id.b10);

        // Background pieces fade out over 500 ms at staggered delays, mostly between 200 ms and
        // 850 ms.
        animExitPhone(mm1,0 + 850);
        animExitPhone(mm2,0 + 850);

        animExitPhone(bb1,50+750);
        animExitPhone(bb2,50+700);
        animExitPhone(bb3,700);
        animExitPhone(bb4,120+560);

        animExitPhone(bb5,600);
        animExitPhone(bb6,4500);

        animExitPhone(bb7,400);
        animExitPhone(bb8,300);
        animExitPhone(bb9,300);
        animExitPhone(bb10,200);

        // The description and cards drop, shrink and fade first, from 200 ms to 400 ms.
        animExit(view.findViewById(R.id.descp5tool),0+200);
        animExit(bo2,0+200);
        animExit(bo1,100+200);
        animExit(maincardb,200+200);
        animExit(indi,200+200);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.findViewById(R.id.tool5expanded).setVisibility(View.GONE);
                removeFocused(tool_6);
                setFocused(tool_7);
            }
        },1500);
    }

    /**
     * Closes the wallpaper demo: description and phones fade from 200 to 300 ms. At 1000 ms the
     * container is hidden, tool_5 returns and tool_6 is focused.
     */
    private void exittool4() {
        animExit(view.findViewById(R.id.descp4tool),0+200);
        animExitPhone(view.findViewById(R.id.phone1),100+200);
        animExitPhone(view.findViewById(R.id.phone2),100+200);
        animExitPhone(view.findViewById(R.id.phone3),100+200);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.findViewById(R.id.tool4expanded).setVisibility(View.GONE);
                removeFocused(tool_5);
                setFocused(tool_6);
            }
        },1000);
    }

    /**
     * Clearing animate3 stops the task-input loop at its next check. At 1000 ms the container is
     * hidden, tool_4 returns and tool_5 is focused.
     */
    private void exittool3() {
        animate3 = false;
        animExit(to3,0+200);
        animExit(to2,0+200);
        animExit(to1,50+200);
        animExit(view.findViewById(R.id.descp3tool),100+200);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.findViewById(R.id.tool3expand).setVisibility(View.GONE);
                removeFocused(tool_4);
                setFocused(tool_5);
            }
        },1000);
    }

    /**
     * Closes the day-strip demo. At 2000 ms the container is hidden, tool_3 returns and tool_4 is
     * focused.
     */
    private void exittool2() {
        animExit(fo3,0+200);
        animExit(fo2,50+200);
        animExit(fo1,100+200);

        // Day cards shrink out 100 ms apart from 350 ms to 1350 ms, each over 500 ms, so the last
        // is gone at 1850 ms, before the 2000 ms hide.
        exitDays(cf1,150+200);
        exitDays(cf2,250+200);
        exitDays(cf3,350+200);
        exitDays(cf4,450+200);
        exitDays(cf5,550+200);
        exitDays(cf6,650+200);
        exitDays(cf7,750+200);
        exitDays(cf8,850+200);
        exitDays(cf9,950+200);
        exitDays(cf10,1050+200);
        exitDays(cf11,1150+200);

        animExit(view.findViewById(R.id.descp2tool),0+800+200);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.findViewById(R.id.tool2expand).setVisibility(View.GONE);
                removeFocused(tool_3);
                setFocused(tool_4);
            }
        },2000);

    }

    /**
     * Standard entrance: full opacity and full size in 850 ms with overshoot, after the given
     * delay. Views are expected to start faded, scaled down or pushed down so there is a visible
     * change.
     */
    private void animfocusenter2(final View v, long delay) {

        int move = 0;
        // holder ends 10 dp below its layout position, while every other view returns to
        // translation 0.
        if(v == view.findViewById(R.id.holder)){
            move = (int) (10 * Resources.getSystem().getDisplayMetrics().density);
        }

        v.animate().alpha(1).scaleY(+1).scaleX(+1)
                .translationY(move)
                .setDuration(850)
                .setStartDelay(0 + delay)
                .setInterpolator(new OvershootInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // A ViewPropertyAnimator keeps its listener for later animations, so it is
                        // removed here; otherwise later animations on this view would run this end
                        // logic again.
                        v.animate().setListener(null);
                        // This is how enterAnim releases the gate: next_tool is the only view
                        // whose entrance clears isanimating.
                        if(v == next_tool){
                            isanimating=false;
                        }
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
     * Like animfocusenter2 but without scaling or a listener, for views that only fade and move.
     */
    private void animfocusenternoScale(View v, long delay) {

        v.animate().alpha(1)
                .translationY(0)
                .setDuration(850)
                .setStartDelay(0 + delay)
                .setInterpolator(new OvershootInterpolator());
    }

    /**
     * Grows a day card in while lifting it 10 on the Z axis, then lowers it to 0 over 500 ms once
     * the entrance ends.
     */
    private void animfocusdaysenter(final CardView v, long delay) {
        v.animate().alpha(1)
                .scaleX(1)
                .scaleY(1)
                .translationZ(10)
                .setDuration(850)
                .setStartDelay(0 + delay)
                .setInterpolator(new OvershootInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The follow-up clears the listener and the start delay so the settle
                        // starts at once and does not fire again.
                        v.animate().translationZ(0)
                                .setDuration(500)
                                .setStartDelay(0)
                                .setListener(null);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    private void resetfocustoollay() {

            // Start state for the day-strip entrance: all day cards invisible, at 80% size and
            // flat on Z; the three cards are also pushed 100 px down.
            for (int i = 0; i<cflist.size(); i++){

                cflist.get(i).setAlpha(0);
                cflist.get(i).setScaleX(0.8f);
                cflist.get(i).setScaleY(0.8f);
                cflist.get(i).setTranslationZ(0);

            }

            fo1.setAlpha(0);
            fo1.setScaleX(0.8f);
            fo1.setScaleY(0.8f);
            fo1.setTranslationY(100);

            fo2.setAlpha(0);
            fo2.setScaleX(0.8f);
            fo2.setScaleY(0.8f);
            fo2.setTranslationY(100);

            fo3.setAlpha(0);
            fo3.setScaleX(0.8f);
            fo3.setScaleY(0.8f);
            fo3.setTranslationY(100);

    }

    //tool-1

    private void enterrecctoolexpandLay() {

        // First demo. The card rises in at 500 ms over 850 ms, and its end listener starts
        // animateTaskInput, so taps are accepted again about 1350 + 2500 = 3850 ms after this
        // call.
        view.findViewById(R.id.tool1expand).setVisibility(View.VISIBLE);

        card_tool1_rec = view.findViewById(R.id.card_tool1_rec);
        card_tool1_rec.setTranslationY(200);
        card_tool1_rec.setAlpha(0);

        card_tool1_rec.animate().translationY(0).scaleY(+1).scaleX(+1).alpha(1).setDuration(850).setStartDelay(0 +500).setInterpolator(new OvershootInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Clearing the listener keeps later animations on this card, such as
                        // animExit in exittool1, from starting the task-input animation again.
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
     * Closes the first demo. At 1200 ms the container is hidden, tool_2 returns and tool_3 is
     * focused; the card's exit (50 + 200 ms delay, 800 ms long) ends at 1050 ms.
     */
    private void exittool1() {

        animExit(view.findViewById(R.id.descp1tool),0+200);
        animExit(card_tool1_rec,50+200);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.findViewById(R.id.tool1expand).setVisibility(View.GONE);
                removeFocused(tool_2);
                setFocused(tool_3);
            }
        },1200);
    }

    /**
     * One pass of the repeating task-input demo, roughly 6.8 s long. Suggestions fade in by 1200
     * ms and the third letter is typed at 2200 ms. A suggestion is tapped at 3700 ms, the list
     * collapses at 4300 ms and the layout shifts at 5800 ms. showDescp3 then starts the next pass
     * at 6800 ms.
     */
    private void animateTaskInput2() {
        if(!animate3){
            return;
        }

        LinearLayout sug1 = view.findViewById(R.id.sugg1);
        LinearLayout sug2 = view.findViewById(R.id.sugg2);
        LinearLayout sug3 = view.findViewById(R.id.sugg3);
        LinearLayout sug4 = view.findViewById(R.id.sugg4);
        // Hiding the suggestions and resetting to3 undoes the collapsed state left by the previous
        // pass, so each pass starts the same way.
        sug1.setVisibility(View.GONE);
        sug2.setVisibility(View.GONE);
        sug3.setVisibility(View.GONE);
        sug4.setVisibility(View.GONE);

        to3.setScaleY(1f);
        to3.setScaleX(1f);
        to3.setAlpha(0f);
        to3.setTranslationY(0);

        TextView p = view.findViewById(R.id.checkedittanim);
        // Dims and shrinks the input card while it is being typed into; clickandaddanim restores
        // it later.
        defocusview(to1);
        settexttotask(p,"W",100+0);
        settexttotask(p,"Wo",900+0);

        showSuggestionTasksLay(900);
    }

    private void showSuggestionTasksLay(long delay) {

        // The listener is cleared in onAnimationEnd so the collapse animation in clickandaddanim
        // does not run this logic again.
        to3.animate().alpha(1).setStartDelay(delay).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                to3.animate().setListener(null);
                LinearLayout sug1 = view.findViewById(R.id.sugg1);
                LinearLayout sug2 = view.findViewById(R.id.sugg2);
                LinearLayout sug3 = view.findViewById(R.id.sugg3);
                LinearLayout sug4 = view.findViewById(R.id.sugg4);
                sug1.setVisibility(View.VISIBLE);
                sug2.setVisibility(View.VISIBLE);
                sug3.setVisibility(View.VISIBLE);
                sug4.setVisibility(View.VISIBLE);
                // Transition on to3 animates the list growing as the four suggestions become
                // visible.
                TransitionManager.beginDelayedTransition(to3, new ChangeBounds());
                // Highlights the typed prefix in each suggestion; setWords(1) widens it by one
                // character when the third letter is typed.
                setWords(0);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TextView p = view.findViewById(R.id.checkedittanim);
                        settexttotask(p,"Wor",0);
                        setWords(1);
                        clickandaddanim(sug1,sug2,sug3,sug4);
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
     * Simulates choosing a suggestion. At 1500 ms sug2's background fades from gray. At 2100 ms
     * the list collapses, the badge and text change, and 500 ms later the input card returns to
     * focus and the description step starts.
     */
    private void clickandaddanim(LinearLayout sug1, LinearLayout sug2, LinearLayout sug3, LinearLayout sug4) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animate(sug2);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sug1.setVisibility(View.GONE);
                        sug3.setVisibility(View.GONE);
                        sug4.setVisibility(View.GONE);
                        TransitionManager.beginDelayedTransition(to3, new ChangeBounds());
                        // Collapsing to3 to alpha 0, 80% size and 100 px up is the state
                        // animateTaskInput2 resets at the start of the next pass.
                        to3 .animate().alpha(0).scaleY(0.8f).scaleX(0.8f).translationY(-100).setStartDelay(0).setDuration(350);

                        View badge = view.findViewById(R.id.bdnewt);
                        TextView txt = view.findViewById(R.id.checkedittanim);

                        Drawable badge_drawable = activity.getDrawable(R.drawable.badge_school_small);
                        animatechangebadge(0,badge,badge_drawable);
                        animatechangeText(0,txt,"Home work");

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
        },1000+500);
    }

    /**
     * After 1000 ms it moves to1 down by 20 dp and reveals the description. It clears the gate 500
     * ms later and starts the next pass after another 1000 ms, so the loop continues until
     * animate3 is cleared.
     */
    private void showDescp3() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int w = (int) (20 * Resources.getSystem().getDisplayMetrics().density);
                RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) to1.getLayoutParams();
                ll.topMargin = w;
                to1.setLayoutParams(ll);

                View toolexpand = view.findViewById(R.id.tool3expand);
                CardView descp3 = view.findViewById(R.id.descp3tool);
                descp3.setVisibility(View.VISIBLE);
                animfocusenter2(descp3,0);
                TransitionManager.beginDelayedTransition((ViewGroup) toolexpand, new ChangeBounds().setInterpolator(new OvershootInterpolator()).setDuration(500+350));
                // Runs on every pass; after the first it only clears a gate that is already clear.
                setanimvalue(0+500,false);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateTaskInput2();
                    }
                },0 + 1000);

            }
        },500+500);
    }

    /**
     * Animates the view's background from gray to color 0 (fully transparent) over 500 ms,
     * blending with ArgbEvaluator.
     */
    private void animate(final View  view) {


        ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(),
                activity.getColor(R.color.gray),0
        );
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setBackgroundColor((Integer)animation.getAnimatedValue());
            }

        });
        colorAnim.setInterpolator(new AccelerateInterpolator());
        colorAnim.setDuration(500);
        colorAnim.start();

    }

    /**
     * Dims to half opacity and shrinks to 80% in 500 ms with no start delay; resetfocus reverses
     * it.
     */
    private void defocusview(View to3) {

        to3.animate().alpha(0.5f).scaleX(0.8f).scaleY(0.8f).setDuration(500).setStartDelay(0);

    }

    /**
     * Returns the view to full opacity and size in 500 ms. It sets no start delay, so it uses the
     * one last set on the view's animator.
     */
    private void resetfocus(View to1) {

        to1.animate().alpha(1).scaleY(+1).scaleX(+1).setDuration(500);

    }

    /**
     * Colors the first num + 2 characters of each suggestion from an offset of 0 or 5. With num 0,
     * s1 and s4 get characters 0 to 1 and s2 and s3 get 5 to 6; with num 1 the ranges end one
     * later. Each text must be long enough for its range, since setSpan rejects an end past the
     * text.
     */
    private void setWords(int num) {
        TextView s1 = view.findViewById(R.id.sugg1text);
        TextView s2 = view.findViewById(R.id.sugg2text);
        TextView s3 = view.findViewById(R.id.sugg3text);
        TextView s4 = view.findViewById(R.id.sugg4text);

        // A null family, style 0 and size -1 leave the font unchanged, so only the color is
        // applied. The empty state set matches every view state.
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(null,0,-1,
                new ColorStateList(new int[][]{new int[0]},
                        new int[]{activity.getColor(R.color.colorPrimary2)}),
                null);

        // A new SpannableString copies the current text, including the span from an earlier call,
        // before the wider range is added.
        Spannable spannable = new SpannableString(s1.getText());
        spannable.setSpan(textAppearanceSpan, 0, 0+num+2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setText(spannable);

        Spannable spannable2 = new SpannableString(s2.getText());
        spannable2.setSpan(textAppearanceSpan, 5, 5+num+2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setText(spannable2);

        Spannable spannable3 = new SpannableString(s3.getText());
        spannable3.setSpan(textAppearanceSpan, 5, 5+num+2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s3.setText(spannable3);

        Spannable spannable4 = new SpannableString(s4.getText());
        spannable4.setSpan(textAppearanceSpan, 0, 0+num+2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s4.setText(spannable4);

    }

    /**
     * After the card's entrance, reveals the input row and description, types a six-letter word
     * from 800 to 1800 ms, swaps the badge at 2200 ms and clears the gate at 2500 ms.
     */
    private void animateTaskInput() {

        RelativeLayout editt = view.findViewById(R.id.edit_lay_vis);
        editt.setVisibility(View.VISIBLE);
        TransitionManager.beginDelayedTransition(card_tool1_rec, new ChangeBounds());

        CardView descp1 = view.findViewById(R.id.descp1tool);
        descp1.setTranslationY(200);
        descp1.setAlpha(0);

        descp1
                .animate()
                .translationY(0)
                .alpha(1)
                .scaleX(1)
                .scaleY(1)
                .setDuration(500)
                .setStartDelay(500)
                .setInterpolator(new OvershootInterpolator());

        AutoCompleteTextView p = view.findViewById(R.id.checkedit2);
        // Characters land 200 ms apart; each delay counts from this call, not from the previous
        // character.
        settexttotask(p,"S",800+0);
        settexttotask(p,"Sp",1000+0);
        settexttotask(p,"Spr",1200+0);
        settexttotask(p,"Spri",1400+0);
        settexttotask(p,"Sprin",1600+0);
        settexttotask(p,"Sprint",1800+0);

        Drawable badge = activity.getDrawable(R.drawable.badge_health_small);
        View vb = view.findViewById(R.id.bdnew2);
        // The badge swap starts 400 ms after the last character, and the gate is cleared 300 ms
        // after that.
        animatechangebadge(0+2000+200,vb,badge);
        setanimvalue(0+2300+200,false);
    }

    /**
     * Posts a plain assignment of isanimating, used at the end of each timeline. The value is
     * applied after the delay, not at once.
     */
    private void setanimvalue(long delay, final boolean b) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isanimating=b;
            }
        },delay);

    }

    //general

    private void exitDays(final View view, long delay) {
        // Exit for day cards: shrink to 70% and fade out in 500 ms, with no vertical drop.
        view.animate().scaleX(0.7f).scaleY(0.7f).alpha(0).setDuration(500).setInterpolator(new AccelerateInterpolator()).setStartDelay(delay);
    }

    /**
     * The null check covers views found by id at call time. The view drops 300 px, shrinks to 60%
     * and fades over 800 ms with an anticipate-overshoot curve.
     */
    private void animExit(final View view, long delay) {
        if(view!=null) {

            view.animate().translationY(300).scaleY(0.6f).scaleX(0.6f)
                    .translationZ(0).alpha(0).setDuration(800).setStartDelay(0 + delay).setInterpolator(new AnticipateOvershootInterpolator());
        }
    }

    /**
     * Fade-out over 500 ms with Z reset to 0, without moving or scaling the view.
     */
    private void animExitPhone(final View p , long delay) {

        p.animate().translationZ(0).alpha(0).setDuration(500).setStartDelay(0+delay).setInterpolator(new AccelerateInterpolator());

    }

    /**
     * Fades the image out in 150 ms, swaps the drawable while it is hidden, then fades it back in
     * over 150 ms; the scale stays at 1.0 throughout.
     */
    private void animateImagechange(long delay, final ImageView view, final Drawable image) {

        view.animate().alpha(0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(delay).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                view.setImageDrawable(image);
                view.animate().alpha(1f).scaleY(1.0f).scaleX(1.0f).setStartDelay(0).setDuration(150)
                        .setListener(new Animator.AnimatorListener() {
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
     * Fades out while growing to 110% in 150 ms, swaps the background while hidden, fades in at
     * 90%, then settles to 100%. The result is a small pop; the final step clears the listener.
     */
    private void animatechangebadge(long delay, final View view, final Drawable image) {

        view.animate().alpha(0f).scaleX(1.1f).scaleY(1.1f).setStartDelay(delay).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                view.setBackground(image);
                view.animate().alpha(1f).scaleY(0.9f).scaleX(0.9f).setStartDelay(0).setDuration(150)
                        .setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().scaleX(1f).scaleY(1f).setDuration(150).setListener(null);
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
     * Same three-step pop as animatechangebadge but replaces the text instead of the background.
     */
    private void animatechangeText(long delay,final TextView view, final String image1) {

        view.animate().alpha(0f).scaleX(1.1f).scaleY(1.1f).setStartDelay(delay).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                view.setText(image1);
                view.animate().alpha(1f).scaleY(0.9f).scaleX(0.9f).setStartDelay(0).setDuration(150)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                view.animate().scaleX(1f).scaleY(1f).setDuration(150).setListener(null);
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
     * Text swap without the size pop: scale stays at 1.0, so only the fade-out and fade-in show.
     */
    private void animatechangeText2(long delay,final TextView view, final String image1) {

        view.animate().alpha(0f).scaleX(1.0f).scaleY(1.0f).setStartDelay(delay).setDuration(150).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                view.setText(image1);
                view.animate().alpha(1f).scaleY(1.0f).scaleX(1.0f).setStartDelay(0).setDuration(150)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                view.animate().scaleX(1f).scaleY(1f).setDuration(150).setListener(null);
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
     * Posts on the TextView itself, so each call's delay counts from the moment it is made;
     * callers build typing effects from rising delays.
     */
    private void settexttotask(final TextView p, final String showtext, long delay) {

        p.postDelayed(new Runnable() {
            @Override
            public void run() {
                p.setText(showtext);
            }
        },delay);

    }

    /**
     * Only the width depends on b; the bold header font is applied either way, and the change is
     * animated on tool_main over 500 ms.
     */
    private void setWidth(boolean b, View va) {

        RelativeLayout.LayoutParams relativeParams1 = (RelativeLayout.LayoutParams) va.getLayoutParams();
        if(b){
            relativeParams1.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        }else{
            relativeParams1.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        }
        va.setLayoutParams(relativeParams1);
        setBoldTypeface(va);

        TransitionManager.beginDelayedTransition(tool_main,
                new ChangeBounds()
                    .setDuration(500)
                        .setInterpolator(new OvershootInterpolator())
        );
    }

    /**
     * Makes the row's label the focused style: extra-bold, 25 dp. Rows map to labels one index
     * lower, so tool_2 uses texttool1 and tool_8 uses texttool7. Callers pass only these seven
     * rows.
     */
    private void setBoldTypeface(View feature) {

        Typeface open_sans = ResourcesCompat.getFont(activity,R.font.open_sans_extrabold);
        TextView toSet = null;
        if(feature == tool_2){
            toSet = texttool1;
        }else if(feature == tool_3){
            toSet = texttool2;
        }else if(feature == tool_4){
            toSet = texttool3;
        }else if(feature == tool_5){
            toSet = texttool4;
        }else if(feature == tool_6){
            toSet = texttool5;
        }else if(feature == tool_7){
            toSet = texttool6;
        }else if(feature == tool_8){
            toSet = texttool7;
        }

        // Sizes are set in dp units, not sp, so the system font scale does not change them.
        toSet.setTextSize(TypedValue.COMPLEX_UNIT_DIP,25);
        toSet.setTypeface(open_sans, Typeface.BOLD);
    }

    /**
     * Reverse of setBoldTypeface: the regular font at 15 dp, using the same row-to-label mapping.
     */
    private void setNormalTypeface(View feature) {

        Typeface open_sans = ResourcesCompat.getFont(activity,R.font.open_sans);
        TextView toSet = null;
        if(feature == tool_2){
            toSet = texttool1;
        }else if(feature == tool_3){
            toSet = texttool2;
        }else if(feature == tool_4){
            toSet = texttool3;
        }else if(feature == tool_5){
            toSet = texttool4;
        }else if(feature == tool_6){
            toSet = texttool5;
        }else if(feature == tool_7){
            toSet = texttool6;
        }else if(feature == tool_8){
            toSet = texttool7;
        }

        toSet.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        toSet.setTypeface(open_sans, Typeface.NORMAL);
    }

    /**
     * Reverse of exitSide: fades every row except the given one back in, and tool_lay with them.
     */
    private void enterSide(final View va) {

        for (int i=0; i<toolslist.size(); i++){
            if(toolslist.get(i) != va){
                enterView(toolslist.get(i));
            }
        }

        enterView(tool_lay);

    }

    /**
     * Makes the view visible before attaching the fade, so the fade plays as it appears.
     */
    private void enterView(final View view) {
        Animation slideAnimation = AnimationUtils.loadAnimation(context,R.anim.fadeanim3);
        view.setVisibility(View.VISIBLE);
        view.setAnimation(slideAnimation);
    }

    /**
     * Binds the container, rows, buttons and labels from the root view, then builds toolslist; it
     * must run before clicks and before any animation uses these fields.
     */
    private void findViews() {

        tool_lay = view.findViewById(R.id.tool_lay);
        tool_main = view.findViewById(R.id.tool_main);
        tool_2 = view.findViewById(R.id.tool_2);
        tool_3 = view.findViewById(R.id.tool_3);
        tool_4 = view.findViewById(R.id.tool_4);
        tool_5 = view.findViewById(R.id.tool_5);
        tool_6 = view.findViewById(R.id.tool_6);
        tool_7 = view.findViewById(R.id.tool_7);
        tool_8 = view.findViewById(R.id.tool_8);

        next_tool = view.findViewById(R.id.next_tool);
        skip_tool = view.findViewById(R.id.skip_tool);

        texttool1 = view.findViewById(R.id.texttool1);
        texttool2 = view.findViewById(R.id.texttool2);
        texttool3 = view.findViewById(R.id.texttool3);
        texttool4 = view.findViewById(R.id.texttool4);
        texttool5 = view.findViewById(R.id.texttool5);
        texttool6 = view.findViewById(R.id.texttool6);
        texttool7 = view.findViewById(R.id.texttool7);

        generateToolsList();
    }

    /**
     * Order matters: it is the top-to-bottom row order that exitSide and enterSide walk.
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

    /**
     * Callback told when the root view is hidden, by the normal exit or by skipping.
     */
    public interface animend{
        void ended();
    }


}
