/*
 * Shows a launch screen whose path depends on the "firsttime" flag in the private "data"
 * preferences. On first launch it keeps a gray icon backdrop, animates the help icon and fades the
 * backdrop away, and shows a horizontally snapping onboarding carousel whose seven indicators
 * follow the fully visible page. The skip text clears the flag and moves on. On later launches it
 * applies the saved theme, shows today's day and date, and after half a second starts MainActivity
 * and finishes itself. A set of click handlers swaps between a choice panel and the sign-in,
 * register and forgot-password forms. They share the bound EditText fields, the screen tag and the
 * screenis counter with the text watchers, checkparams and onBackPressed, so a form's fields must
 * be bound before its watchers or the back handling use them.
 */
package com.evlezo.fragmentlearn;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.evlezo.fragmentlearn.utils.Utils;

import java.util.ArrayList;

public class helpscreen extends AppCompatActivity {
    private Button chooselogin, choosesignup;
    RelativeLayout iconback, registerlayout, signinlayout, forgotlay;
    private EditText mEmailView;
    private EditText mPasswordView;
    TextView registertext, signintext, forfotpass, fortext, fp, resettext;
    Button forbttn, skiptop, loginagterreset;
    EditText foredit;
    LinearLayout lo, layafterreset;
    RelativeLayout todayinfo;

    String screen;
    /**
     * screenis is 1 while the choice panel or carousel is showing and 2 once a sign-in or register
     * form has been opened, and onBackPressed reads it to choose between closing the form and
     * leaving. anim counts the forgot-password reveal steps from 0 to 2 and is reset to 0 after
     * the last one.
     */
    int screenis = 1, anim = 0;
    boolean emailisok = false, passwordisok = false;
    /**
     * lgscree and rgscreen are the only two tags assigned to screen; checkparams and onBackPressed
     * compare screen against them to tell the sign-in form from the register form.
     */
    String lgscree = "loginscreen", rgscreen = "regscreen", userid, username, userpic;
    private Button signup, signin, signout;

    private EditText mcreatepassword, mconfirmpassword;

    /**
     * viewlogin and viewreg are the containers of the sign-in and register forms, and the form
     * fields are looked up inside them; one to seven are the carousel's page indicators.
     */
    View viewlogin, viewreg, one, two, three, four, five, six, seven;
    ArrayList<View> viewlist;
    obboardadapter obboardadapter;
    /**
     * onBackPressed acts only while touch differs from notouch and state equals touch; with the
     * starting values "t", "nt" and "t" both checks pass.
     */
    String touch = "t", notouch = "nt", state = "t";
    /**
     * passvis is set when the forgot-password panel is revealed and cleared by onBackPressed once
     * it has played that panel's exit animation.
     */
    boolean logsignvis = false, passvis = false, directlog = true;
    RecyclerView rechelp;
    View iconhelp;

    /**
     * Private preferences file "data"; the "firsttime" flag (true when absent) and the "theme"
     * string ("light" when absent) are read from it.
     */
    SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The preferences are read before super.onCreate and setContentView because the theme and
        // window background must be chosen before the window and layout are created for the style
        // to apply.
        sharedPreferences = getApplicationContext().getSharedPreferences("data", MODE_PRIVATE);
        boolean isFirstTime = sharedPreferences.getBoolean("firsttime", true);
        if (isFirstTime) {
            setTheme(R.style.splashThemeLight);
            getWindow().setBackgroundDrawableResource(R.drawable.splash_logo);
        } else {
            String theme = sharedPreferences.getString("theme", "light");
            // Only "light", "dark" and "book" map to a splash style; any other stored value leaves
            // the activity's default theme and window background as they are.
            if (theme.equals("light")) {
                setTheme(R.style.splashThemeLight);
                getWindow().setBackgroundDrawableResource(R.drawable.splash_logo);
            } else if (theme.equals("dark")) {
                setTheme(R.style.splashThemeDark);
                getWindow().setBackgroundDrawableResource(R.drawable.splash_logo_dark);
            } else if (theme.equals("book")) {
                setTheme(R.style.splashThemeBook);
                getWindow().setBackgroundDrawableResource(R.drawable.splash_logo_book);
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpscreen);
        iconback = findViewById(R.id.iconback);
        signinlayout = findViewById(R.id.email_login_form);
        registerlayout = findViewById(R.id.registerform);
        forgotlay = findViewById(R.id.forgotlay);
        choosesignup = findViewById(R.id.choosesignup);
        chooselogin = findViewById(R.id.chooslogin);
        signintext = findViewById(R.id.signintext);
        registertext = findViewById(R.id.registertext);
        viewlogin = findViewById(R.id.empasslogin);
        forfotpass = findViewById(R.id.forgotpass);
        viewreg = findViewById(R.id.empassreg);
        skiptop = findViewById(R.id.skiptop);
        iconhelp = findViewById(R.id.iconhelp);
        todayinfo = findViewById(R.id.today_info);
        // The first-launch branch shows the help icon over the gray backdrop, hides the today
        // panel and builds the onboarding carousel.
        if (isFirstTime) {
            iconback = findViewById(R.id.iconback);
            iconback.setBackgroundColor(getResources().getColor(R.color.gray));
            iconhelp.setVisibility(View.VISIBLE);
            todayinfo.setVisibility(View.GONE);
            // animation schedules the icon bounce and backdrop fade for one second later and wires
            // the skip text, so skipping is possible only on this branch.
            animation();
            one = findViewById(R.id.oneob);
            two = findViewById(R.id.twoob);
            three = findViewById(R.id.threeob);
            four = findViewById(R.id.fourob);
            five = findViewById(R.id.fiveob);
            six = findViewById(R.id.sixob);
            seven = findViewById(R.id.sevenob);
            // All seven indicators go into viewlist, one for each page mapped below.
            viewlist = new ArrayList<>();
            viewlist.add(one);
            viewlist.add(two);
            viewlist.add(three);
            viewlist.add(four);
            viewlist.add(five);
            viewlist.add(six);
            viewlist.add(seven);
            obboardadapter = new obboardadapter(helpscreen.this, "main", "light");
            rechelp = findViewById(R.id.rechelp);
            // Pages are laid out horizontally, and PagerSnapHelper settles each fling on a single
            // page, so after a scroll one item normally fills the list.
            rechelp.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                    helpscreen.this,
                    LinearLayoutManager.HORIZONTAL,
                    false
            );
            rechelp.setLayoutManager(linearLayoutManager);
            rechelp.setAdapter(obboardadapter);
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(rechelp);
            rechelp.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    View viewnow = null;

                    // While a page is still sliding, no item is completely visible and the call
                    // returns RecyclerView.NO_POSITION (-1). That value, or any position above 6,
                    // leaves viewnow null, so every indicator is dimmed until a page settles.
                    switch (linearLayoutManager.findFirstCompletelyVisibleItemPosition()) {
                        case 0:
                            viewnow = one;
                            break;
                        case 1:
                            viewnow = two;
                            break;
                        case 2:
                            viewnow = three;
                            break;
                        case 3:
                            viewnow = four;
                            break;
                        case 4:
                            viewnow = five;
                            break;
                        case 5:
                            viewnow = six;
                            break;
                        case 6:
                            viewnow = seven;
                            break;

                    }
                    // highlight the indicator of the current page
                    for (int i = 0; i < viewlist.size(); i++) {
                        View viewtogo = viewlist.get(i);
                        // This is a reference comparison with viewnow. For example, when position
                        // 2 settles, three grows to 1.4x at full opacity over 200 ms while the
                        // other six return to 1x at half opacity.
                        if (viewtogo == viewnow) {
                            viewtogo.animate().scaleY(1.4f).scaleX(1.4f).alpha(1f).setDuration(200);
                        } else {

                            viewtogo.animate().scaleY(1f).scaleX(1f).alpha(0.5f).setDuration(200);
                        }
                    }
                }
            });
        } else {
            // Later launches colour the icon backdrop and the date texts from the saved theme,
            // then fill in the weekday and the date as returned by Utils.
            settheme();
            iconhelp.setVisibility(View.GONE);
            todayinfo.setVisibility(View.VISIBLE);
            TextView datet = findViewById(R.id.datet);
            TextView first = findViewById(R.id.maintoday);
            first.setText(Utils.getTodayDay());
            datet.setText(Utils.getTodayDate());
            // A Handler made on the main thread runs notfirstanimation after 500 ms, so the today
            // panel stays on screen briefly before MainActivity takes over.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    notfirstanimation();
                }
            }, 500);
        }



    }

    /**
     * Repeats the onCreate theme check for views that exist only after setContentView: the
     * backdrop colour and the two date texts. An unknown theme value leaves the layout's own
     * colours.
     */
    private void settheme() {
        String theme = sharedPreferences.getString("theme", "light");;
        TextView datet = findViewById(R.id.datet);
        TextView first = findViewById(R.id.maintoday);
        iconback = findViewById(R.id.iconback);
        if (theme.equals("light")) {
            iconback.setBackgroundColor(getResources().getColor(R.color.gray));
            datet.setTextColor(Color.BLACK);
            first.setTextColor(Color.BLACK);
        } else if (theme.equals("dark")) {
            iconback.setBackgroundColor(Color.BLACK);
            datet.setTextColor(getResources().getColor(R.color.googlewhite));
            first.setTextColor(getResources().getColor(R.color.googlewhite));
        } else if (theme.equals("book")) {
            iconback.setBackgroundColor(getResources().getColor(R.color.page));
            datet.setTextColor(getResources().getColor(R.color.pagetitle));
            first.setTextColor(getResources().getColor(R.color.pagetitle));
        }
    }

    /**
     * Wires the choice-panel buttons, the links between the sign-in and register forms, and the
     * forgot-password link. Each form handler rebinds the shared mEmailView, mPasswordView,
     * mcreatepassword and mconfirmpassword fields to the children of the form it opens, clears
     * their text and errors, sets screen and screenis, and then attaches watchers. The lookups are
     * scoped to viewlogin or viewreg because both forms use the same child ids.
     */
    private void setclicks() {

        signup = findViewById(R.id.email_reg_button);
        signin = findViewById(R.id.signinnone);
        chooselogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice panel leaves with the exitlogin animation and the sign-in form enters
                // with enterlogin.
                iconback.setVisibility(View.GONE);
                iconback.setAnimation(AnimationUtils.loadAnimation(helpscreen.this, R.anim.exitlogin));
                signinlayout.setVisibility(View.VISIBLE);
                signinlayout.setAnimation(AnimationUtils.loadAnimation(helpscreen.this, R.anim.enterlogin));
                mEmailView = (EditText) viewlogin.findViewById(R.id.email);
                mPasswordView = (EditText) viewlogin.findViewById(R.id.password);
                mcreatepassword = (EditText) viewlogin.findViewById(R.id.createpassword);
                mconfirmpassword = (EditText) viewlogin.findViewById(R.id.confirmpassword);
                // The sign-in form shows only the email and password fields; the create and
                // confirm fields are hidden.
                mcreatepassword.setVisibility(View.GONE);
                mconfirmpassword.setVisibility(View.GONE);
                mPasswordView.setVisibility(View.VISIBLE);
                mEmailView.setText(null);
                mPasswordView.setText(null);
                // screen is set before addwatchers because every watcher callback goes to
                // checkparams, which compares screen against the two tags.
                screen = lgscree;
                screenis = 2;
                mEmailView.setError(null);
                mPasswordView.setError(null);
                addwatchers();
            }
        });
        choosesignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iconback.setVisibility(View.GONE);
                iconback.setAnimation(AnimationUtils.loadAnimation(helpscreen.this, R.anim.exitlogin));
                registerlayout.setVisibility(View.VISIBLE);
                registerlayout.setAnimation(AnimationUtils.loadAnimation(helpscreen.this, R.anim.enterlogin));
                mEmailView = (EditText) viewreg.findViewById(R.id.email);
                mPasswordView = (EditText) viewreg.findViewById(R.id.password);
                mcreatepassword = (EditText) viewreg.findViewById(R.id.createpassword);
                mconfirmpassword = (EditText) viewreg.findViewById(R.id.confirmpassword);
                // The register form swaps roles: the single password field is hidden and the
                // create and confirm fields are shown.
                mPasswordView.setVisibility(View.GONE);
                mcreatepassword.setVisibility(View.VISIBLE);
                mconfirmpassword.setVisibility(View.VISIBLE);
                mEmailView.setText(null);
                mcreatepassword.setText(null);
                mconfirmpassword.setText(null);
                screen = rgscreen;
                screenis = 2;
                mEmailView.setError(null);
                mcreatepassword.setError(null);
                mconfirmpassword.setError(null);
                // createpasswordwatcher makes the create-password field drive passwordisok and
                // enable or clear the confirm field, since the plain password field is hidden on
                // this form.
                addwatchers();
                createpasswordwatcher();
            }
        });
        // Link from the register form to sign-in. It does the same setup as chooselogin, except
        // that the register form, not the choice panel, slides out.
        signintext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerlayout.setVisibility(View.GONE);
                registerlayout.setAnimation(AnimationUtils.loadAnimation(helpscreen.this, R.anim.exitlogin));
                signinlayout.setVisibility(View.VISIBLE);
                signinlayout.setAnimation(AnimationUtils.loadAnimation(helpscreen.this, R.anim.enterlogin));
                mEmailView = (EditText) viewlogin.findViewById(R.id.email);
                mPasswordView = (EditText) viewlogin.findViewById(R.id.password);
                mcreatepassword = (EditText) viewlogin.findViewById(R.id.createpassword);
                mconfirmpassword = (EditText) viewlogin.findViewById(R.id.confirmpassword);
                mcreatepassword.setVisibility(View.GONE);
                mconfirmpassword.setVisibility(View.GONE);
                mPasswordView.setVisibility(View.VISIBLE);
                mEmailView.setText(null);
                mPasswordView.setText(null);
                screen = lgscree;
                screenis = 2;
                mEmailView.setError(null);
                mPasswordView.setError(null);
                addwatchers();
            }
        });
        // Link from the sign-in form to the register form. It mirrors choosesignup but slides the
        // sign-in form out.
        registertext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signinlayout.setVisibility(View.GONE);
                signinlayout.setAnimation(AnimationUtils.loadAnimation(helpscreen.this, R.anim.exitlogin));
                registerlayout.setVisibility(View.VISIBLE);
                registerlayout.setAnimation(AnimationUtils.loadAnimation(helpscreen.this, R.anim.enterlogin));
                mEmailView = (EditText) viewreg.findViewById(R.id.email);
                mPasswordView = (EditText) viewreg.findViewById(R.id.password);
                mcreatepassword = (EditText) viewreg.findViewById(R.id.createpassword);
                mconfirmpassword = (EditText) viewreg.findViewById(R.id.confirmpassword);
                mPasswordView.setVisibility(View.GONE);
                mcreatepassword.setVisibility(View.VISIBLE);
                mconfirmpassword.setVisibility(View.VISIBLE);
                mEmailView.setText(null);
                mcreatepassword.setText(null);
                mconfirmpassword.setText(null);
                screen = rgscreen;
                screenis = 2;
                mEmailView.setError(null);
                mcreatepassword.setError(null);
                mconfirmpassword.setError(null);
                addwatchers();
                createpasswordwatcher();
            }
        });

        // The sign-in form flips out and the forgot panel appears with its four children made
        // INVISIBLE, which keeps their layout space while the runnable below reveals them one
        // after another.
        forfotpass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signinlayout.setVisibility(View.GONE);
                signinlayout.setAnimation(AnimationUtils.loadAnimation(helpscreen.this, R.anim.flipopp));
                forgotlay.setVisibility(View.VISIBLE);
                fortext = findViewById(R.id.fortext);
                foredit = findViewById(R.id.foredit);
                fp = findViewById(R.id.fp);
                forbttn = findViewById(R.id.forbttn);
                fp.setVisibility(View.INVISIBLE);
                fortext.setVisibility(View.INVISIBLE);
                foredit.setVisibility(View.INVISIBLE);
                forbttn.setVisibility(View.INVISIBLE);
                forbttn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The address is trimmed, so input made only of spaces counts as empty. It
                        // then shows the Required! error on the focused field instead of being
                        // passed to methodforrestpass.
                        String email = foredit.getText().toString().trim();
                        if (email.isEmpty()) {
                            foredit.requestFocus();
                            foredit.setError("Required!");
                        } else {
                            methodforrestpass(email);
                        }

                    }
                });
                Handler handler = new Handler();
                // reveals the forgot-password views one step at a time
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {

                        // Trace with anim starting at 0: at 300 ms fp appears, at 500 ms fortext
                        // and foredit appear, and at 700 ms forbttn appears. anim then returns to
                        // 0, so the next opening replays from the first step.
                        switch (anim) {
                            case 0:
                                fp.setVisibility(View.VISIBLE);
                                fp.setAnimation(AnimationUtils.loadAnimation(helpscreen.this, R.anim.flip));
                                break;
                            case 1:
                                fortext.setVisibility(View.VISIBLE);
                                fortext.setAnimation(AnimationUtils.loadAnimation(helpscreen.this, R.anim.flip));
                                foredit.setVisibility(View.VISIBLE);
                                foredit.setAnimation(AnimationUtils.loadAnimation(helpscreen.this, R.anim.flip));
                                break;
                            case 2:
                                forbttn.setVisibility(View.VISIBLE);
                                forbttn.setAnimation(AnimationUtils.loadAnimation(helpscreen.this, R.anim.flip));
                                break;
                        }
                        anim = anim + 1;
                        if (anim == 3) {
                            anim = 0;
                            // Reaching 3 stops the chain by not reposting, and removeCallbacks
                            // also drops any pending copy of this runnable.
                            handler.removeCallbacks(this);
                        } else {
                            handler.postDelayed(this, 200);
                        }
                    }
                };
                // passvis tells onBackPressed that the forgot panel, not the sign-in form, must
                // play the exit animation.
                passvis = true;
                handler.postDelayed(runnable, 300);
            }
        });
    }

    private void methodforrestpass(String email) {

    }

    private void animicon() {
        View view = findViewById(R.id.iconcard);

        view.findViewById(R.id.vbig);
        view.findViewById(R.id.vsmall);
        RelativeLayout ssic = view.findViewById(R.id.ssic);
        CardView cardView = view.findViewById(R.id.cardii);
        cardView.animate().scaleX(1f).scaleY(1f).translationY(0f).alpha(1f).setDuration(500);
        ssic.animate().alpha(1f).scaleY(1f).scaleX(1f).translationY(0f).setDuration(500);
        RelativeLayout all = findViewById(R.id.alll);
        all.postDelayed(new Runnable() {
            @Override
            public void run() {
                all.setVisibility(View.GONE);
                all.setAnimation(AnimationUtils.loadAnimation(helpscreen.this, R.anim.fadeanim2));

            }
        }, 1000);
    }


    /**
     * Starts MainActivity with a fade transition and finishes this activity, so pressing back in
     * MainActivity does not return here.
     */
    private void notfirstanimation() {
        startActivity(new Intent(helpscreen.this, MainActivity.class));
        overridePendingTransition(R.anim.fadeanim3, R.anim.fadeanim2);
        finish();
    }

    /**
     * Runs on first launch. After 1000 ms the help icon shrinks to 0.9 in 150 ms, grows to 1.1 in
     * 200 ms while the gray backdrop fades out, then settles at 1.0 in 150 ms, about 1.5 s in all.
     * It also makes the skip text end onboarding.
     */
    private void animation() {


        iconhelp.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each stage starts the next one from onAnimationEnd, so the three scale steps run
                // in order without extra timers.
                iconhelp.animate().scaleX(0.9f).scaleY(0.9f).setDuration(150).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        iconhelp.animate().scaleY(1.1f).scaleX(1.1f).setDuration(200).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                // The backdrop fade starts together with the grow step and also
                                // lasts 200 ms, so the two finish together.
                                iconback.animate().alpha(0f).setDuration(200).setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // After fading to alpha 0 the backdrop is set GONE so it
                                        // no longer takes layout space or touches. Its listener is
                                        // cleared because a ViewPropertyAnimator keeps its
                                        // listener for later animations of the same view.
                                        iconback.setVisibility(View.GONE);
                                        iconback.animate().setListener(null);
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
                            public void onAnimationEnd(Animator animation) {
                                // Clearing the listener keeps this settle step from re-running the
                                // grow step's callbacks when it ends; otherwise each end would
                                // start the settle step again.
                                iconhelp.animate().scaleX(1f).scaleY(1f).setDuration(150).setListener(null);
                                new Handler();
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
        }, 1000);

        TextView skip = findViewById(R.id.skip);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping writes firsttime=false so the next launch takes the themed today path.
                // apply saves in the background, and notfirstanimation then leaves for
                // MainActivity.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("firsttime", false);
                editor.apply();
                notfirstanimation();
            }
        });
    }

    /**
     * Register-form watchers: email text and create-password text set emailisok and passwordisok,
     * and each change re-runs checkparams with both flags.
     */
    private void createpasswordwatcher() {
        mEmailView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    emailisok = true;
                    checkparams(emailisok, passwordisok);
                } else if (s.length() == 0) {
                    emailisok = false;
                    checkparams(emailisok, passwordisok);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mcreatepassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing a password enables the confirm field; emptying it clears and disables the
                // confirm field, so the confirm field cannot hold text while the create field is
                // empty.
                if (s.length() != 0) {
                    passwordisok = true;
                    mconfirmpassword.setEnabled(true);
                    checkparams(emailisok, passwordisok);
                } else if (s.length() == 0) {
                    passwordisok = false;
                    mconfirmpassword.setText(null);
                    mconfirmpassword.setEnabled(false);
                    checkparams(emailisok, passwordisok);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Enables the active form's submit button, with white text, only when both flags are true;
     * every other combination disables it and uses the lesstrans colour. Example: email "a" with
     * an empty password gives (true, false), so on the sign-in form signin is disabled. The
     * parameters shadow the fields of the same name, and callers pass those fields. screen must
     * already hold lgscree or rgscreen, which the click handlers set before attaching watchers.
     */
    private void checkparams(boolean emailisok, boolean passwordisok) {
        if (emailisok && passwordisok) {
            if (screen.equals(lgscree)) {
                signin.setEnabled(true);
                signin.setTextColor(Color.WHITE);
            } else if (screen.equals(rgscreen)) {
                signup.setEnabled(true);
                signup.setTextColor(Color.WHITE);
            }

        } else if (!emailisok && !passwordisok) {
            if (screen.equals(lgscree)) {
                signin.setEnabled(false);
                signin.setTextColor(getResources().getColor(R.color.lesstrans));

            } else if (screen.equals(rgscreen)) {
                signup.setEnabled(false);
                signup.setTextColor(getResources().getColor(R.color.lesstrans));
            }

        } else if (!emailisok && passwordisok) {
            if (screen.equals(lgscree)) {
                signin.setEnabled(false);
                signin.setTextColor(getResources().getColor(R.color.lesstrans));

            } else if (screen.equals(rgscreen)) {
                signup.setEnabled(false);
                signup.setTextColor(getResources().getColor(R.color.lesstrans));
            }

        } else if (emailisok && !passwordisok) {
            if (screen.equals(lgscree)) {
                signin.setEnabled(false);
                signin.setTextColor(getResources().getColor(R.color.lesstrans));

            } else if (screen.equals(rgscreen)) {
                signup.setEnabled(false);
                signup.setTextColor(getResources().getColor(R.color.lesstrans));

            }

        }
    }


    /**
     * Sign-in watchers: non-empty email or password text sets its flag and empty text clears it.
     * checkparams runs after each edit, so the button follows the fields as the user types.
     */
    private void addwatchers() {
        mEmailView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    emailisok = true;
                    checkparams(emailisok, passwordisok);
                } else {
                    emailisok = false;
                    checkparams(emailisok, passwordisok);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPasswordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    passwordisok = true;
                    checkparams(emailisok, passwordisok);
                } else {
                    passwordisok = false;
                    checkparams(emailisok, passwordisok);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Back first closes an open form or the forgot panel and returns to the choice panel. Only
     * when screenis is 1 does it fall through to the default behaviour, which finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (!touch.equals(notouch)) {
            if (state.equals(touch)) {
                // screenis becomes 2 only inside a form handler, and those handlers bind
                // mEmailView first, so it is set whenever this branch runs.
                if (screenis == 2) {
                    mEmailView.setError(null);
                    mEmailView.clearFocus();
                    // All three forms are hidden in every case; only the exit animation depends on
                    // which one was showing.
                    registerlayout.setVisibility(View.GONE);
                    signinlayout.setVisibility(View.GONE);
                    forgotlay.setVisibility(View.GONE);
                    if (screen.equals(lgscree)) {
                        // On the lgscree path, passvis decides whether the forgot panel or the
                        // sign-in form plays exitloginopp. It is then reset, so the next back
                        // press from sign-in animates the form.
                        if (passvis) {
                            forgotlay.setAnimation(AnimationUtils.loadAnimation(helpscreen.this, R.anim.exitloginopp));
                            passvis = false;
                        } else {
                            signinlayout.setAnimation(AnimationUtils.loadAnimation(helpscreen.this, R.anim.exitloginopp));
                        }
                    } else if (screen.equals(rgscreen)) {
                        registerlayout.setAnimation(AnimationUtils.loadAnimation(helpscreen.this, R.anim.exitloginopp));

                    }
                    // The choice panel re-enters with enterloginopp and screenis drops to 1, so
                    // the next back press leaves the activity.
                    iconback.setVisibility(View.VISIBLE);
                    iconback.setAnimation(AnimationUtils.loadAnimation(helpscreen.this, R.anim.enterloginopp));
                    screenis = 1;
                } else if (screenis == 1) {
                    super.onBackPressed();
                }
            }
        }
    }

    private void hideSoftkeyyboard(Activity context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    private void showSoftkeyyboard(Activity context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }
}
