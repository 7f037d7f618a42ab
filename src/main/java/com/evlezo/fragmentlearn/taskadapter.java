/*
 * Binds a list of task and separator items to RecyclerView rows whose look and behaviour depend on
 * a mode string, a theme name and a staggered-layout flag. Each bind picks the row layout through
 * getItemViewType, fills the text field, checkbox, badge and drag handle, and wires listeners that
 * write edits straight back into the bound taskclass object. Deletion, badge selection, focus,
 * checkbox refresh and time changes are handed to the host through the delete callback interface.
 * Drag reordering runs through an ItemTouchHelper that settouchhelper must supply before any drag
 * starts. Autocomplete suggestions come from a JSON list stored in the first row of a SQLite
 * table, and in today-2 modes focusing a task opens a horizontal time picker built from timelist
 * slots.
 */
package com.evlezo.fragmentlearn;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.fragmentlearn.database.datahelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Row state shared by all holders lives in adapter fields such as editing, changing and typeview,
 * so changing one of them affects every row on its next bind.
 */
public class taskadapter  extends RecyclerView.Adapter<taskadapter.viewh> implements ItemTouchHelperAdapter {
    //// task list, context, activity, where the list is shown, callbacks
    ArrayList<taskclass> list;
    Context mcontext;
    Activity mact;
    /**
     * Mode string compared throughout: "main", "edit", "today", "only", or any value containing
     * "today-2"; showtime also reads its second space-separated word.
     */
    String mwhere;
    /**
     * Host callback object; del, seltype from the badge, editingstatus and focus are called on it
     * directly, while checkbox refresh, tempview taps and time changes first check it for null.
     */
    delete delete;
    //// touch helper for drag
    private ItemTouchHelper mTouchhelper;
    //// set while an item is being removed; edit mode; font change flag; current view type
    boolean changing = false;
    /**
     * Read when a holder is created and on every bind in today and only modes; the checkbox click
     * refreshes it from delete.editingstatus().
     */
    boolean editing = false;
    boolean cfont = false;
    /**
     * Written by getItemViewType and read by onCreateViewHolder, so it follows the value left by
     * the most recent getItemViewType call: 1 for a task, 2 for a separator.
     */
    int typeview = 1;
    /// adapter reference passed to callbacks, theme, time interval, recycler view, staggered layout, global font, bold size
   taskadapter taskadaptersent;
     String theme;
     /**
      * Compared with "HALF HOURLY" in showtime to split each hour into two slots.
      */
     String interval;
     /**
      * Used only by the only-mode text watcher to look up the holder at a bound position.
      */
     RecyclerView rec;
     boolean isstagg;
     /**
      * When non-null, changerfont applies it in bold; left null, rows keep the font set by their
      * layout or by the open_sans calls.
      */
     Typeface typefaceglo;
     /**
      * Selects 20dp text and extra vertical padding in setsizer, and 20dp text for edit-mode
      * separators in setthemeanssize.
      */
     boolean bold;


    /**
     * Stores the list reference, so OnItemMoved, text edits and checkbox toggles change the
     * caller's list directly. interval, rec, bold, typefaceglo and taskadaptersent keep their
     * defaults here and are read later by showtime, the only-mode watcher, setsizer and the delete
     * callbacks.
     */
    public taskadapter(ArrayList<taskclass> list, Context context, Activity act, String where, delete delete, String theme,boolean isstagg) {
        // initialization
        this.list = list;
        this.mcontext = context;
        this.mact = act;
        this.mwhere = where;
        this.delete = delete;
        this.theme = theme;
        this.isstagg = isstagg;

    }


    /// if item moved by the user on touch helper call
    @Override
    public void OnItemMoved(int start, int end) {
        // Moves by removing and then reinserting at end, so the items in between shift by one; for
        // example start 1, end 3 on [A,B,C,D,E] gives [A,C,D,B,E], matching the single
        // notifyItemMoved.
        taskclass item = list.get(start);
        list.remove(item);
        list.add(end, item);
        notifyItemMoved(start, end);
    }

  //// setting the touch helper to this adapter
    public void settouchhelper(ItemTouchHelper mTouchhelper) {
        // onDown calls startDrag on this without a null check, so it has to be set before any drag
        // handle is touched.
        this.mTouchhelper = mTouchhelper;


    }


    ///// viewholder
    public class viewh extends RecyclerView.ViewHolder implements View.OnTouchListener, GestureDetector.OnGestureListener {
        //// time picker row
        RecyclerView rectime;
        //// padding containers
        RelativeLayout leftlay;
        RelativeLayout rightlay;
     /// drag icon
        ImageView swap;
        //// task row
        RelativeLayout reltask;
        //// checkbox and text
        CheckBox checkBox;
        AutoCompleteTextView ctext;
        /// other
        ImageView remove;
        ImageView image;

        /**
         * Badge view; settype picks its background, and it is hidden in favour of cdown when the
         * task carries its own image badge.
         */
        View bdnew;
        View tempview;
        /**
         * Card around imown, which shows a custom badge image loaded by parsing the task's type
         * string as a Uri.
         */
        CardView cdown;
        ImageView imown;
        ImageView focusType;
        /// gesture detector for drag

        GestureDetector mgesturee;
        /**
         * Stored per holder so the next bind of this holder can find and detach it.
         */
        TextWatcher textWatcher;

        /**
         * Lookups run once per holder, and holders are reused across binds, so any per-item state
         * has to be reset in onBindViewHolder rather than here.
         */
        public viewh(View view) {
            super(view);
             rectime = (RecyclerView) view.findViewById(R.id.rectime);
             leftlay = (RelativeLayout) view.findViewById(R.id.leftlay);
             rightlay = (RelativeLayout) view.findViewById(R.id.rightlay);
            swap = (ImageView) view.findViewById(R.id.swap);
            reltask = (RelativeLayout) view.findViewById(R.id.reltask);
            checkBox = (CheckBox) view.findViewById(R.id.check);
            ctext = (AutoCompleteTextView) view.findViewById(R.id.checkedit);
            remove = (ImageView) view.findViewById(R.id.remove);
            image = (ImageView) view.findViewById(R.id.ier);
             bdnew = view.findViewById(R.id.bdnew);
             tempview = view.findViewById(R.id.tempview);
             cdown= (CardView)view.findViewById(R.id.cdown);
             imown= (ImageView)view.findViewById(R.id.imown);
             focusType= (ImageView)view.findViewById(R.id.focusType);

            // Drag wiring happens when the holder is created. "edit" rows always get the
            // listener; the other modes check editing at creation time and again on each bind.
            if (mwhere.equals("edit") || mwhere.equals("today") ||mwhere.contains("today-2")||mwhere.equals("only")) {
                /// if edit intialize gesture and listener
                mgesturee = new GestureDetector(view.getContext(), this);
                // Set unconditionally first; the nested check below clears it again in today and
                // only modes when editing is off, leaving edit mode with a drag listener for the
                // holder's whole life.
                rightlay.setOnTouchListener(this);

                if (mwhere.equals("today")||mwhere.contains("today-2")||mwhere.equals("only")) {
                    //// drag only while editing
                    if (editing)
                        rightlay.setOnTouchListener(this);
                    else {
                        rightlay.setOnTouchListener(null);
                    }
                }

            }

        }
 /// gesture methods

        @Override
        public boolean onDown(MotionEvent motionEvent) {

            // Any touch-down on the right layout starts a drag at once, with no long-press wait.
            mTouchhelper.startDrag(this);
            return true;
        }


        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Forwards each event to the detector so onDown fires; returning true reports the
            // touch as consumed, so rightlay's own touch handling does not run.
            mgesturee.onTouchEvent(motionEvent);
            return true;

        }

        /**
         * The remaining gesture callbacks do no work; the boolean ones return true only to report
         * the event as handled.
         */
        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return true;
        }


    }

    //////// inflate task or separator layout
    @Override
    public viewh onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is not used; the layout follows typeview, which holds whatever the
        // most recent getItemViewType call returned. This first inflate is replaced when typeview
        // is 1 or 2 and kept for any other value.
        LayoutInflater inf = LayoutInflater.from(parent.getContext());
        View view = inf.inflate(R.layout.tasktype, parent, false);
        if (typeview == 1) {
            view = inf.inflate(R.layout.tasktype, parent, false);

        } else if (typeview == 2) {
            view = inf.inflate(R.layout.taskseperator, parent, false);
        }

        return new viewh(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Separator rows use view type 2 and all other rows use type 1. The result is also stored
        // in typeview for use by create.
        if (list.get(position).isSeperator()) {
            typeview = 2;

        } else {
            typeview = 1;
        }
        return typeview;
    }

    /**
     * Builds the autocomplete source by reading the templates column of the first row of datatable
     * as a Gson-encoded ArrayList of taskclass. It runs on every task bind, opening and closing
     * the database each time; an empty table or a null result yields an empty list, never null.
     */
    private ArrayList<taskclass> getlist() {
        ArrayList<taskclass> tomatch = new ArrayList<>();
        datahelper databaseHelper = new datahelper(mcontext);
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // All rows and columns are queried, but only row 0 is read.
        Cursor cursor = db.query("datatable", null, null, null,
                null, null, null);
        if (cursor.getCount() != 0) {
            cursor.moveToPosition(0);

            String getlist = cursor.getString(cursor.getColumnIndex("templates"));
            Type medType = new TypeToken<ArrayList<taskclass>>() {
            }.getType();
            Gson gson = new Gson();
            // Gson returns null for a null or empty JSON string, which the check below turns into
            // an empty list.
            tomatch = gson.fromJson(getlist, medType);


        }
        // The cursor and helper are closed before returning so repeated binds do not leave
        // database handles open.
        if (!cursor.isClosed()) {
            cursor.close();
        }
        databaseHelper.close();
        if (tomatch == null){
            tomatch = new ArrayList<>();
            return tomatch;
        }  else
            return tomatch;
    }

//////// bind
    @Override
    public void onBindViewHolder(final viewh holder, final int position) {
        /////// for task type of views
        if (holder.getItemViewType() == 1) {
            // Task branch. It ends with an early return so the separator code below runs only for
            // a holder of type 2.
            final taskclass tt = list.get(position);
            // The strike-through applied further down uses this bind-time value, while the click
            // listener rereads tt on every click.
            boolean ischekk = tt.isChecked();
            if (editing) {
                /// request focus on the text once laid out in edit mode
                holder.ctext.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.ctext.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        if (changing == false) {
                            // Clearing the current focus first moves focus off whatever view held
                            // it before this row's field takes it.
                            if (mact.getCurrentFocus() != null)
                                mact.getCurrentFocus().clearFocus();
                            holder.ctext.requestFocus();
                        }

                    }
                });
            }

            // dp values are turned into pixels with the system density and truncated; at density
            // 3, 3.5dp gives 10px and 8dp gives 24px.
            final int padid = (int) (3.5 * (Resources.getSystem().getDisplayMetrics().density));
            int padidmain = (int) (8 * (Resources.getSystem().getDisplayMetrics().density));
            // Detached before setText so filling the field with this item's text does not run the
            // watcher added on an earlier bind; a fresh watcher is attached after the text is in
            // place.
            if (holder.textWatcher != null)
                holder.ctext.removeTextChangedListener(holder.textWatcher);
            holder.ctext.setText(tt.getText());
            AutoCompleteTextView autoCompleteAdapter;
            // Margins are changed on this object by the mode blocks and pushed back with
            // setLayoutParams after them.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.ctext.getLayoutParams();
            // main mode is a read-only preview: bold 18dp open_sans text, no remove, drag or badge
            // controls, and an overlay from settempview that turns taps into scrolling and long
            // presses into badge selection.
            if (mwhere.equals("main")) {
                lp.setMargins(0, padid, 0, 0);
                holder.rightlay.setPadding(0, 0, 0, 0);
                holder.leftlay.setPadding(0, 0, 0, 0);
                Typeface typeface = ResourcesCompat.getFont(mcontext, R.font.open_sans);
                holder.ctext.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                holder.ctext.setTypeface(typeface, Typeface.BOLD);
                holder.ctext.setEnabled(false);
               holder.remove.setVisibility(View.GONE);
                holder.swap.setVisibility(View.GONE);
                holder.bdnew.setVisibility(View.GONE);
                settempview(holder);

            } else if (mwhere.equals("edit")) {

                // edit mode indents the text 5dp, gives the checkbox an 8dp left margin, applies
                // the global font, enables the text and always shows the remove and drag icons.
                lp.setMargins((int) (5 * (Resources.getSystem().getDisplayMetrics().density)), 0, 0, 0);
                RelativeLayout.LayoutParams lpcheck = (RelativeLayout.LayoutParams) holder.checkBox.getLayoutParams();
                lpcheck.leftMargin = padidmain;
                holder.checkBox.setLayoutParams(lpcheck);
                changerfont(holder);
                holder.ctext.setEnabled(true);
                holder.ctext.requestFocus();
                holder.remove.setVisibility(View.VISIBLE);
                holder.swap.setVisibility(View.VISIBLE);
                holder.bdnew.setVisibility(View.GONE);

            }
            // today, today-2 and only modes share this block; editing decides whether text, drag
            // handle and remove icon are active, while the badge is always shown.
            if (mwhere.equals("today") || mwhere.contains("today-2")||mwhere.equals("only")) {
                lp.setMargins(0, padid, 0, 0);
                holder.rightlay.setPadding(0, 0, 0, 0);
                holder.leftlay.setPadding(0, 0, 0, 0);
                Typeface typeface = ResourcesCompat.getFont(mcontext, R.font.open_sans);
                holder.ctext.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                holder.ctext.setTypeface(typeface, Typeface.BOLD);
                /// edit mode controls
                if (editing) {
                    holder.ctext.setEnabled(true);
                    holder.swap.setVisibility(View.VISIBLE);
                    holder.remove.setVisibility(View.VISIBLE);
                    // The drag listener is reattached on every bind because the holder may have
                    // been created, or last bound, while editing was off.
                    holder.rightlay.setOnTouchListener(holder);
                } else {
                    holder.ctext.setEnabled(false);
                    holder.swap.setVisibility(View.GONE);
                    holder.rightlay.setOnTouchListener(null);
                    holder.remove.setVisibility(View.GONE);

                }
                holder.bdnew.setVisibility(View.VISIBLE);
               // One listener on both badge views asks the host to choose a badge for the row's
               // current adapter position.
               View.OnClickListener click = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                          delete.seltype(holder.getAdapterPosition(), taskadaptersent);
                    }
                };
                holder.cdown.setOnClickListener(click);
                holder.bdnew.setOnClickListener(click);

                // A task with its own badge keeps an image Uri string in its type field, shown in
                // the card; otherwise type is a category name that settype maps to a background.
                if (tt.isOwnbadge()) {
                    holder.bdnew.setVisibility(View.INVISIBLE);
                    holder.cdown.setVisibility(View.VISIBLE);

                   holder.imown.setImageURI(Uri.parse(tt.getType()));
                } else {
                    holder.bdnew.setVisibility(View.VISIBLE);
                    holder.cdown.setVisibility(View.INVISIBLE);
                    settype(tt.getType(), holder);
                }
                if (tt.isFocus){
                    holder.focusType.setVisibility(View.VISIBLE);
                } else{
                    holder.focusType.setVisibility(View.GONE);
                }

            }
            // Applies whichever margins the mode blocks set on lp.
            holder.ctext.setLayoutParams(lp);
            autoCompleteAdapter = holder.ctext;
            // A new suggestion adapter, filled from the stored templates, is attached on every
            // bind.
            Autocompleteadapter autocompleteadapter = new Autocompleteadapter(mcontext, getlist());
            holder.ctext.setAdapter(autocompleteadapter);
            // Picking a suggestion copies its text, badge flag and type into the bound task and
            // shows the text with the cursor at its end. Edit mode then forces the own-badge flag
            // off and leaves the badge views unchanged; the other modes redraw the badge from the
            // copied values.
            autoCompleteAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    final taskclass itemid = (taskclass) parent.getItemAtPosition(position);
                    tt.setText(itemid.getText());
                    tt.setOwnbadge(itemid.isOwnbadge());
                    tt.setType(itemid.getType());
                    holder.ctext.setText(itemid.getText());
                    holder.ctext.setSelection(itemid.getText().length());
                    if (mwhere.equals("edit")) {
                        tt.setOwnbadge(false);

                    } else {
                        if (tt.isOwnbadge()) {
                            holder.bdnew.setVisibility(View.INVISIBLE);
                            holder.cdown.setVisibility(View.VISIBLE);
                            holder.imown.setImageURI(Uri.parse(tt.getType()));
                        } else {
                            holder.bdnew.setVisibility(View.VISIBLE);
                            holder.cdown.setVisibility(View.INVISIBLE);
                            settype(tt.getType(), holder);
                        }
                    }

                }
            });
            // Posted so it runs after layout, when getMeasuredWidth holds the real field width. At
            // density 2, padid is 20px: the dropdown sits 20px below, is 80px wider than the
            // field, and shifts 40px left in edit mode or 80px otherwise.
            autoCompleteAdapter.post(new Runnable() {
                @Override
                public void run() {
                    final int padid = (int) (10 * (Resources.getSystem().getDisplayMetrics().density));
                    autoCompleteAdapter.setDropDownVerticalOffset(padid);
                    autoCompleteAdapter.setDropDownWidth(autoCompleteAdapter.getMeasuredWidth() + padid * 4);
                    if (mwhere.equals("edit"))
                        autoCompleteAdapter.setDropDownHorizontalOffset(-2 * padid);
                    else
                        autoCompleteAdapter.setDropDownHorizontalOffset(-4 * padid);

                    autoCompleteAdapter.setDropDownBackgroundDrawable(mact.getDrawable(R.drawable.addcheck1));

                }
            });


            /// apply checked state
            if (ischekk) {
                // With main false, setchecked and setunchecked also reapply size, padding, font
                // and enabled state for the current mode.
                holder.checkBox.setChecked(true);
                setchecked(holder, false);
            } else {
                holder.checkBox.setChecked(false);
                setunchecked(holder, false);
            }
            /// toggle checked state with a scale animation
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ///// refresh edit status
                    if (mwhere.equals("today") || mwhere.contains("today-2")||mwhere.equals("only"))
                        editing = delete.editingstatus();
                    // editing has just been refreshed from the host in today and only modes; focus
                    // is then taken off any other view and given to this row's text field.
                    if (mact.getCurrentFocus() != null)
                        mact.getCurrentFocus().clearFocus();
                    holder.ctext.requestFocus();
                    // Reads the bound task and the live adapter position, like remove and
                    // seltype.
                    if (tt.isChecked()) {
                        // With main true, only the strike-through flag changes and the text is
                        // redrawn; layout and enabled state stay as last bound.
                        tt.setChecked(false);
                        setunchecked(holder, true);
                    } else if (!tt.isChecked()) {
                        tt.setChecked(true);
                        setchecked(holder, true);
                    }

                    // The host gets the live adapter position, which can differ from the bind-time
                    // position after rows have moved.
                    if (delete != null) {
                        delete.refreshtasksmonitor(holder.getAdapterPosition());
                    }
                    if (mwhere.equals("edit")) {

                    } else {
                        /// scale animation outside edit mode
                        holder.reltask.setPivotX(0);
                        // With the pivot at the left edge the row shrinks toward its start: 200ms
                        // to 90% size and 60% alpha, then the end callback restores full size over
                        // 400ms and clears the listener so the return animation's end does not
                        // start the cycle again.
                        holder.reltask.animate().scaleX(.9f).scaleY(.9f).alpha(.6f).setDuration(200).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                holder.reltask.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(400).setListener(null);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });

                    }
                }
            });
            ///// remove task
            holder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // changing is set before the host removes the row, which makes the layout and
                    // text listeners skip focus requests and text write-back while it stays true.
                    holder.ctext.clearFocus();
                    changing = true;
                    delete.del(holder.getAdapterPosition(), taskadaptersent);

                }

            });
            // In today-2 modes the time picker row is built and shown when the field gains focus
            // and hidden when it loses it; every other mode keeps it hidden.
            if (mwhere.contains("today-2")){
                holder.ctext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus){
                            showtime(holder,tt);
                        } else{

                            holder.rectime.setVisibility(View.GONE);}
                    }
                });
            } else{

                holder.rectime.setVisibility(View.GONE);
            }
            //// save text changes
            holder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (mwhere.equals("only")){
                        // only mode finds the row by the position captured at bind time, through
                        // rec; nothing is written when that row is not currently laid out.
                        RecyclerView.ViewHolder viewHolder = rec.findViewHolderForLayoutPosition(position);
                        if (viewHolder != null) {
                            final EditText autoCompleteAdapter = (EditText) viewHolder.itemView.findViewById(R.id.checkedit);
                            // When this field is the activity's current focus, the text is saved,
                            // first regaining focus with the cursor at the end if the field
                            // reports no focus. When another view holds focus, the field takes
                            // focus and saves only if it lacked focus; if it has focus without
                            // being current, nothing happens.
                            if (mact.getCurrentFocus()==autoCompleteAdapter) {
                                if (changing == false) {
                                    if (autoCompleteAdapter.hasFocus()) {
                                        String t = editable.toString();
                                        tt.setText(t);
                                    } else {
                                        if (mwhere.equals("only")){
                                            autoCompleteAdapter.requestFocus();
                                            autoCompleteAdapter.setSelection(autoCompleteAdapter.getText().toString().length());
                                            String t = editable.toString();
                                            tt.setText(t);
                                        }
                                    }
                                }
                            } else{
                                if (changing == false) {
                                    if (!autoCompleteAdapter.hasFocus()) {
                                        autoCompleteAdapter.requestFocus();
                                        autoCompleteAdapter.setSelection(autoCompleteAdapter.getText().toString().length());
                                        String t = editable.toString();
                                        tt.setText(t);
                                    }
                                }
                            }

                        }

                    } else {
                      // Other modes save only while this holder's field has focus, so setText
                      // calls on unfocused rows during binding leave the task untouched.
                      if (changing==false){
                          if (!(holder.ctext.hasFocus()))

                          {    } else {
                              String t = editable.toString();
                              tt.setText(t);}}
                    }
                }
            };
            holder.ctext.addTextChangedListener(holder.textWatcher);
            // In only mode, a focus listener that reports each focus gain to the host is attached
            // when the field is unfocused at bind time.
            if (mwhere.equals("only")){
                if (!holder.ctext.hasFocus()){
                    holder.ctext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                               if (hasFocus){
                                   delete.focus(true);
                               }
                        }
                    });
                }
            }

           // The theme sets icon colour, checkbox drawable and text colour; a theme string
           // matching none of the three leaves whatever an earlier bind set on this holder.
           if (theme.equals("light")){
                holder.swap.setImageDrawable(mcontext.getDrawable(R.drawable.ic_swap_vert_black_24dp));
                holder.remove.setImageDrawable(mcontext.getDrawable(R.drawable.ic_close_black_24dp));
                holder.checkBox.setButtonDrawable(mcontext.getDrawable(R.drawable.checkcircleregular));
                holder.ctext.setTextColor(Color.BLACK);
            } else if (theme.equals("dark")){
                holder.swap.setImageDrawable(mcontext.getDrawable(R.drawable.ic_swap_vert_white_24dp));
                holder.remove.setImageDrawable(mcontext.getDrawable(R.drawable.ic_close_white24dp));
                holder.checkBox.setButtonDrawable(mcontext.getDrawable(R.drawable.checkcircledarktheme));
               holder.ctext.setTextColor(mcontext.getColor(R.color.googlewhite));
           } else if (theme.equals("book")){
              holder.swap.setImageDrawable(mcontext.getDrawable(R.drawable.ic_swap_vert_black_24dp));
              holder.remove.setImageDrawable(mcontext.getDrawable(R.drawable.ic_close_black_24dp));
              holder.checkBox.setButtonDrawable(mcontext.getDrawable(R.drawable.checkcircleregular));
              holder.ctext.setTextColor(mcontext.getColor(R.color.pagetext));
          }
           /// staggered layout adjustments
            if (isstagg){
              // lp, lpstag and lp2 are the same LayoutParams object returned by getLayoutParams,
              // so the margins setsizer applies are zeroed by lp.setMargins below and the text
              // ends up vertically centred with no margins.
              RelativeLayout.LayoutParams lpstag  = (RelativeLayout.LayoutParams) holder.ctext.getLayoutParams();
                int stag = (int) (12 * (Resources.getSystem().getDisplayMetrics().density));
                setsizer(holder);
                // 12dp of right padding on the left layout, for example 24px at density 2.
                holder.leftlay.setPadding(0,0,stag,0);
                // Staggered rows swap in the small checkbox drawables: the dark one for the dark
                // theme, the main one for every other theme.
                if (theme.equals("dark")) {
                    holder.checkBox.setButtonDrawable(mcontext.getDrawable(R.drawable.checkcircledarkthemesmall));
                    holder.ctext.setTextColor(mcontext.getColor(R.color.googlewhite));
                } else {
                    holder.checkBox.setButtonDrawable(mcontext.getDrawable(R.drawable.checkcirclemainsmall));

                    if (theme.equals("light"))
                        holder.ctext.setTextColor(Color.BLACK);
                    else if (theme.equals("dark"))
                        holder.ctext.setTextColor(mcontext.getColor(R.color.pagetext));

                }
                RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) holder.ctext.getLayoutParams();
                lp2.addRule(RelativeLayout.CENTER_VERTICAL);
                holder.ctext.setLayoutParams(lp2);
               lp.setMargins(0,0,0,0);
                holder.ctext.setLayoutParams(lpstag);

            }
            // Ends the task branch so the separator code below runs only for type 2 holders.
            return;
        }
        /// for separator we just set seperator edittext
        final taskclass tt = list.get(position);

       // Outside edit mode a null or empty separator title is shown as a single space; edit mode
       // shows the stored text as it is, with null shown as empty.
       if (!mwhere.equals("edit")) {
           if (tt.getText() == null)
               holder.ctext.setText(" ");
           else  if (tt.getText().isEmpty())
               holder.ctext.setText(" ");

               else
                holder.ctext.setText(tt.getText());
                }
            else

            holder.ctext.setText(tt.getText());

        // Saves typed separator text into the item only while the field has focus and changing is
        // false.
        holder.ctext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (changing == false) {
                    if (!(holder.ctext.hasFocus())) {

                    } else {
                        String t = editable.toString();
                        tt.setText(t);
                    }
                }
            }
        });
        // Separator text is editable only in edit mode.
        if (mwhere.equals("edit")) {
            holder.ctext.setEnabled(true);
        } else {
            holder.ctext.setEnabled(false);
        }

        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.ctext.clearFocus();
                changing = true;
                delete.del(holder.getAdapterPosition(), taskadaptersent);
            }
        });

         // Applies theme colours, global font and text size to the separator row.
         setthemeanssize (holder);

        // In main mode the separator also gets the tap and long-press overlay.
        if (mwhere.equals("main")) {
            settempview(holder);

        }
    }

    /**
     * Builds the horizontal time picker for a task in a today-2 mode. Slots come from timelist,
     * are optionally split into half hours, then cut to the part of the day named by the second
     * word of mwhere; the slot matching the task's hour is flagged, and each pick writes hour and
     * minute back to the task.
     */
    private void showtime(final viewh viewh, final taskclass tt) {
       timelist timelist = new timelist();
        ArrayList<todayclass> times = new ArrayList<>();
        times = timelist.getList();
        int onehour=1;
        if (interval.equals("HALF HOURLY")){
            // Each hourly slot gets a ":30" copy inserted right after it with the same timeint,
            // and i++ steps over that copy. For example a slot "9 AM" gains "9:30 AM", and 24
            // slots grow to 48.
            for (int i=0;i<times.size();i++){
                    String timeli = times.get(i).getTime();
                    String time = timeli.split(" ")[0] + ":30 "+ timeli.split(" ")[1];
                    todayclass todayclass = new todayclass();
                    todayclass.setTime(time);
                    todayclass.setTimeint(times.get(i).getTimeint());
                    times.add(i+1,todayclass);
                    i++;
            }
            // onehour scales the slot indices below, since each hour now spans two slots.
            onehour=2;
        }
        List<todayclass> list ;
        // In hourly mode Morning covers slots 0 to 11, Afternoon 12 to 16 and any other word 17 to
        // 23; half-hourly doubles both bounds, so Afternoon becomes 24 to 33. subList returns a
        // view, so flags set on list reach times too.
        if (mwhere.split(" ")[1].equals("Morning")){
            list  = times.subList(0,onehour*12);
        } else       if (mwhere.split(" ")[1].equals("Afternoon")){
            list  = times.subList(onehour*12,onehour*17);
        } else {
            list  = times.subList(onehour*17,onehour*24);
        }
        int  position =0;
        // Finds the first slot with the task's hour; a task at minute 30 selects the following
        // slot when one exists, which in half-hourly mode is the ":30" copy. With no match the
        // first slot is selected.
        for (int i =0;i<list.size();i++){
            if (tt.getTimeint()==list.get(i).getTimeint()){
                if (tt.getMin()==30 && i+1<list.size())
                position = i+1;
                else
                    position = i;
               break;
            } else{
                continue;
            }
        }


        list.get(position).setIsalaram(true);
        // The callback stores the picked hour and minute on the task and forwards the task to the
        // host; the string argument is not used here.
        timeadapter timeadapter =new timeadapter(mcontext, mact, list, new timeadapter.settime() {
            @Override
            public void time(int timeint, int min, String timetime) {
                tt.setTimeint(timeint);
                tt.setMin(min);
                if (delete!=null)
                    delete.taskTimeChanged(tt);
            }

            @Override
            public void viewPagerScroll(boolean status) {

            }
        },theme,mwhere.split(" ")[1]);
        viewh.rectime.setHasFixedSize(true);
        // Slots scroll horizontally inside the row's own RecyclerView.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mcontext,RecyclerView.HORIZONTAL,false);
        viewh.rectime.setLayoutManager(layoutManager);
        viewh.rectime.setAdapter(timeadapter);
        viewh.rectime.setVisibility(View.VISIBLE);
    }

    /**
     * Styles a separator row: shows the right layout in edit mode, sets text, hint and icons per
     * theme, applies the global font, then sets the size. Edit mode uses 20dp when bold is set and
     * 18dp otherwise; other modes drop the left padding, use 14dp staggered or 18dp, and set bold
     * open_sans, which replaces the global font.
     */
    private void setthemeanssize(final viewh holder) {
        if (mwhere.equals("edit")) {
            holder.rightlay.setVisibility(View.VISIBLE);
        }
        if (theme.equals("light")){
            holder.ctext.setTextColor(Color.BLACK);
            holder.ctext.setHintTextColor(Color.BLACK);
            holder.swap.setImageDrawable(mcontext.getDrawable(R.drawable.ic_swap_vert_black_24dp));
            holder.remove.setImageDrawable(mcontext.getDrawable(R.drawable.ic_close_black_24dp));

        }else if (theme.equals("dark")){
            holder.ctext.setTextColor(mcontext.getColor(R.color.googlewhite));
            holder.ctext.setHintTextColor(mcontext.getColor(R.color.googlewhite));
            holder.swap.setImageDrawable(mcontext.getDrawable(R.drawable.ic_swap_vert_white_24dp));
            holder.remove.setImageDrawable(mcontext.getDrawable(R.drawable.ic_close_white24dp));

        }else if (theme.equals("book")){
            holder.ctext.setTextColor(mcontext.getColor(R.color.pagetext));
            holder.ctext.setHintTextColor(mcontext.getColor(R.color.pagetext));
            holder.swap.setImageDrawable(mcontext.getDrawable(R.drawable.ic_swap_vert_black_24dp));
            holder.remove.setImageDrawable(mcontext.getDrawable(R.drawable.ic_close_black_24dp));

        }
        changerfont(holder);
         if (mwhere.equals("edit")){
            if (bold) {

                holder.ctext.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            } else{
                holder.ctext.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            }
        } else{
            holder.ctext.setPadding(0, holder.ctext.getPaddingTop(), holder.ctext.getPaddingEnd(), holder.ctext.getPaddingBottom());
             if (isstagg) {
                 holder.ctext.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
             } else{ holder.ctext.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);}

                Typeface typeface = ResourcesCompat.getFont(mcontext, R.font.open_sans);
                holder.ctext.setTypeface(typeface, Typeface.BOLD);

         }
    }

    /**
     * Waits for the first layout so the text height is known, sizes tempview to that height and
     * shows it, then routes taps on it and on the task row to delete.scroll() and long presses to
     * delete.seltype(0, null), each only when delete is non-null.
     */
    private void settempview(final viewh holder){
        holder.ctext.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the sizing and listener setup run a single time for each
                // call.
                holder.ctext.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = holder.ctext.getMeasuredHeight();
                RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) holder.tempview.getLayoutParams();
                layout.height = height;
                holder.tempview.setLayoutParams(layout);
                holder.tempview.setVisibility(View.VISIBLE);
                holder.tempview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        if (delete!=null) {
                            delete.scroll();
                        }
                    }
                });
                holder.tempview.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (delete!=null)
                            delete.seltype(0,null);
                        return true;
                    }
                });
                holder.reltask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (delete!=null) {
                            delete.scroll();
                        }
                    }
                });
                holder.reltask.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (delete!=null)
                            delete.seltype(0,null);
                        return true;
                    }
                });
            }

        });
    }

    /**
     * Without a global typeface the field keeps its current font.
     */
    private void changerfont(viewh holder){
        if (typefaceglo!=null) {
            holder.ctext.setTypeface(typefaceglo, Typeface.BOLD);
          }
         }


    /**
     * Clears the strike-through bit from the paint flags. With main false, used while binding, it
     * also restores mode styling: staggered rows go through setsizer, other today, only and main
     * rows get zero padding and bold 18dp open_sans; main stays disabled, and today and only rows
     * enable text and show remove only while editing. Other modes run setsizer and the global font
     * and enable text. With main true it only redraws.
     */
    private void setunchecked(viewh holder, boolean main){
        holder.ctext.setPaintFlags(holder.ctext.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
        if (!main) {
            if (mwhere.equals("today")||mwhere.contains("today-2")||mwhere.equals("only")||mwhere.equals("main")) {
                if (isstagg) {
                    setsizer(holder);

                }else{
                    Typeface typeface = ResourcesCompat.getFont(mcontext, R.font.open_sans);
                    holder.rightlay.setPadding(0, 0, 0, 0);
                    holder.leftlay.setPadding(0, 0, 0, 0);
                    holder.ctext.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                    holder.ctext.setTypeface(typeface, Typeface.BOLD);
                }

                if (mwhere.equals("main")) {
                    holder.ctext.setEnabled(false);
                } else if (mwhere.equals("today")||mwhere.contains("today-2")||mwhere.equals("only")) {
                    if (editing) {
                        holder.ctext.setEnabled(true);
                        holder.remove.setVisibility(View.VISIBLE);

                    }
                    else {
                        holder.ctext.setEnabled(false);
                        holder.remove.setVisibility(View.GONE);}
                }
            }  else {
                setsizer(holder);
                changerfont(holder);
                holder.ctext.setEnabled(true);

            }
        } else{
            holder.ctext.invalidate();
        }
    }

    /**
     * Same steps as setunchecked except that it sets the strike-through bit with a bitwise OR, so
     * calling it twice still leaves the flag set once.
     */
    private void setchecked(viewh holder, boolean main){
        holder.ctext.setPaintFlags(holder.ctext.getPaintFlags() |  Paint.STRIKE_THRU_TEXT_FLAG);
        if (!main) {
            if (mwhere.equals("today")||mwhere.contains("today-2")||mwhere.equals("only")||mwhere.equals("main")) {
                if (isstagg) {
                    setsizer(holder);

                }else{
                    Typeface typeface = ResourcesCompat.getFont(mcontext, R.font.open_sans);
                    holder.rightlay.setPadding(0, 0, 0, 0);
                    holder.leftlay.setPadding(0, 0, 0, 0);
                    holder.ctext.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                    holder.ctext.setTypeface(typeface, Typeface.BOLD);
                }

                if (mwhere.equals("main")) {
                    holder.ctext.setEnabled(false);
                } else if (mwhere.equals("today")||mwhere.contains("today-2")||mwhere.equals("only")) {
                    if (editing) {
                        holder.ctext.setEnabled(true);
                        holder.remove.setVisibility(View.VISIBLE);

                    }
                    else {
                        holder.ctext.setEnabled(false);
                        holder.remove.setVisibility(View.GONE);}
                }
            }  else {
                setsizer(holder);
                changerfont(holder);
                holder.ctext.setEnabled(true);

            }

        } else{
            holder.ctext.invalidate();
        }
    }
    /**
     * Sets text size, the text's left and top margin, and the vertical padding of both side
     * layouts from isstagg and bold. At density 2: staggered gives 14dp, no padding and a 7px top
     * margin; bold gives 20dp, 10px padding above and below and no top margin; otherwise 18dp, no
     * padding and a 7px top margin.
     */
    private void setsizer(viewh holder){
        // padid is the top margin, pad the vertical padding of the side layouts
        int padid = (int) (3.5 * (Resources.getSystem().getDisplayMetrics().density));
        int side =(int) (5 * (Resources.getSystem().getDisplayMetrics().density));
        int pad;
        int sizetx;
        if (isstagg) {
            sizetx = 14;
            pad = 0;
        } else{
             if (bold) {
                 sizetx = 20;
                 pad = side;
                 padid = 0;
             } else{
                 sizetx = 18;
                 pad = 0; }
        }
        // Edit mode always uses a 10px left margin at density 2; other modes reuse the padding
        // value, so only bold non-staggered rows get a left margin there.
        int left = !mwhere.equals("edit") ? pad : side;
        ((RelativeLayout.LayoutParams) holder.ctext.getLayoutParams()).setMargins(left, padid, 0, 0);
        holder.ctext.setTextSize(TypedValue.COMPLEX_UNIT_DIP,sizetx);
        holder.rightlay.setPadding(0,pad,0,pad);
        holder.leftlay.setPadding(0,pad,0,pad);

    }

  /// badge background for the task type
    private void settype(String s, viewh holder) {
        if (s.equals("Work"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_work_small));
        if (s.equals("Home"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_home_small));
        if (s.equals("Shopping"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_shopping_small));
        if (s.equals("Thoughts"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_thoughts_small));
        if (s.equals("Gym"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_gym_small));
        if (s.equals("Health"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_health_small));
        if (s.equals("Study"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_study_small));
        if (s.equals("Travel"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_travel_small));
        if (s.equals("Birthday"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_birthday_small));
        if (s.equals("Call"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_call_small));
        if (s.equals("Cycling"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cycling_small));
        if (s.equals("Drive"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_drive_small));
        if (s.equals("Review"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_review_small));
        if (s.equals("Movies"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_movie_small));
        if (s.equals("Music"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_music_small));
        if (s.equals("Commute"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_commute_small));
        if (s.equals("Enviornment"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_eco_small));
        if (s.equals("Favourite"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_favourite_small));
        if (s.equals("Pets"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_pets_small));
        if (s.equals("Store"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_store_small));
        if (s.equals("Games"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_games_small));
        if (s.equals("Mail"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_email_small));
        if (s.equals("Text"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_text_small));
        if (s.equals("Wealth"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_payments_small));
        if (s.equals("Limit Screen"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_phonelinkoff_small));
        if (s.equals("List"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_receipt_small));
        if (s.equals("Farm"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_agriculture_small));
        if (s.equals("Cleaning"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cleaning_small));
        if (s.equals("Fast food"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_fastfood_small));
        if (s.equals("Handyman"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_handyman_small));
        if (s.equals("Sleep"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_localhotel_small));
        if (s.equals("Mall"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_localmall_small));
        if (s.equals("Two wheeler"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_twowheller_sm));
        if (s.equals("Wealth"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_attachmoney_small));
        if (s.equals("Child care"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_childcare_small));
        if (s.equals("Breakfast"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_breakfast_sm));
        if (s.equals("Nature"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_grass_small));
        if (s.equals("Architechture"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_architechture_small));
        if (s.equals("Relax"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_deck_small));
        if (s.equals("Engineering"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_engineering_small));
        if (s.equals("History"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_history_small));
        if (s.equals("Self Improvement"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_selfimprovement_small));
        if (s.equals("Science"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_science_small));
        if (s.equals("Cricket"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cricket_small));
        if (s.equals("Soccer"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_soccer_small));
        if (s.equals("Hockey"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_hockey_small));
        if (s.equals("Golf"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_golf_small));
        if (s.equals("Focus"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_adjust_small));
        if (s.equals("Location"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_location_small));
        if (s.equals("Snow"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_snow_small));
        if (s.equals("Album"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_album_small));
        if (s.equals("email"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_mail_small));
        if (s.equals("Backpack"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_backpack_small));
        if (s.equals("Analytics"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_analytics_small));
        if (s.equals("Beach"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_beach_small));
        if (s.equals("Campaign"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_campaign_small));
        if (s.equals("Carpenter"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_carpenter_small));
        if (s.equals("Casino"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_casino_small));
        if (s.equals("Clean Hands"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_cleanhands_small));
        if (s.equals("Kitchen"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_kitchen_small));
        if (s.equals("Flowers"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_flowers_small));
        if (s.equals("Laundry"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_laundry_small));
        if (s.equals("Library"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_library_small));
        if (s.equals("Shipping"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_shipping_small));
        if (s.equals("Plumbing"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_plumbing_small));
        if (s.equals("Rowing"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_rowing_small));
        if (s.equals("School"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_school_small));
        if (s.equals("Sick"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sick_small));
        if (s.equals("Sports"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sports_small));
        if (s.equals("Kabaddi"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_kabaddi_small));
        if (s.equals("Hand ball"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_handball_small));
        if (s.equals("Motors"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_motors_small));
        if (s.equals("Rugby"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_rugby_small));
        if (s.equals("Tennis"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_tennis_small));
        if (s.equals("mma"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_mma_small));
        if (s.equals("Volley ball"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_volleyball_small));
        if (s.equals("Sunny"))
            holder.bdnew.setBackground(mcontext.getDrawable(R.drawable.badge_sunny_small));
    }

    /// item count acc to where
    @Override
    public int getItemCount() {

        // main mode shows at most the first six items; a 10-item list reports 6, so the later
        // items are never bound.
        if (mwhere.equals("main") && list.size()>6)
            return 6;
        else
            return list.size();


    }

    /**
     * Host callbacks. Positions passed in are adapter positions.
     */
    public interface delete {
         /// delete the task at a position
        public void del(int prev, taskadapter adapter);
        /// badge type selection for the task at a position
        public void seltype(int prev, taskadapter adapter);
        /// current edit status
        public boolean editingstatus();
        /// scroll the page when the tempview is clicked
        public void scroll();
        /// refresh of task monitor, int refers to which task
        public void refreshtasksmonitor(int prev);
        /// task text gained focus
         public void focus(boolean status);
        /**
         * Sent after the time picker has stored a new hour and minute on the task.
         */
        public void taskTimeChanged(taskclass tt);
    }
}
