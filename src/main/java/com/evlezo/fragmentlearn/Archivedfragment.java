/*
 * Shows the notes marked as archived in a list, lets the user unarchive, delete or share each one,
 * and stores every change as one JSON string in a SQLite table. onCreateView reads the saved theme
 * and calls getposts, which loads the database, builds the adapter with a callback object and
 * hands the list to the host through a Callbackinterface bundle. Row menu taps go from cbootm to
 * opmode, which edits the shared posts list, notifies the adapter, updates the empty-state layout
 * and writes the whole list back. For archive, unarchive and delete, a sliding card at the top
 * confirms the action, and flags stop overlapping confirmations from restarting its animation.
 */
package com.evlezo.fragmentlearn;

import android.animation.Animator;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evlezo.fragmentlearn.database.datahelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;

/**
 * Talks to its host through bundles keyed by "type": "open post", "send list" and "remove" all go
 * out through callbackinterface, so setCallbackinterface should be called before the user can open
 * a post or hide this fragment.
 */
public class Archivedfragment extends Fragment {

    View root;
    RecyclerView reclist;
    postadapter postadapter;

    SharedPreferences sharedPreferences;
    /**
     * Theme name read from the "data" preferences; the code branches only on "light", "dark" and
     * "book", and any other value leaves the layout's own colours in place.
     */
    String theme = "light";
    String FILENAME = "posts.txt";
    /**
     * The full note list as stored, archived or not; opmode uses an adapter position directly as
     * an index into this list, and it stays null until getposts replaces a missing result with an
     * empty list.
     */
    ArrayList<postdetails> posts;

    postadapter.inter inter;
    Callbackinterface callbackinterface;
    CardView notfcard;
    /**
     * Pending confirmation type for the top card; "no" means none, and onHiddenChanged replays the
     * card when it holds anything else.
     */
    String notf = "no";

    boolean loadedposts = false;
    /**
     * Set when the fragment is hidden because a post is being opened, which stops onHiddenChanged
     * from sending "remove" to the host.
     */
    boolean postopened = false;
    /**
     * Card flags: processed is true while no card animation is running, and
     * newclickedwhileprocessing records that another action arrived during one, so the hide step
     * waits two more seconds.
     */
    boolean newclickedwhileprocessing = false;
    boolean processed = true;

    /**
     * The helper is reopened on every load, and mdatabase is the writable handle that saveinSQL
     * reuses, so a save works only after getpostsfromSQL has run at least once.
     */
    datahelper mdatahelper;
    SQLiteDatabase mdatabase;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The header widgets, list and empty-state layout all come from this root view, and
        // settheme, emptypostmethod and animatecard look them up through it.
        root = inflater.inflate(R.layout.fragment_archivedfragment,container,false);

        sharedPreferences = getContext().getSharedPreferences("data",Context.MODE_PRIVATE);
        theme = sharedPreferences.getString("theme","light");

        CardView backcard = root.findViewById(R.id.er);

        ImageView moreicon = root.findViewById(R.id.grdmore);
        moreicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BottomSheetDialog dialog = new BottomSheetDialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(R.layout.moreoptions);

                LinearLayout mainmore = dialog.findViewById(R.id.mainmore);

                LinearLayout changepass = dialog.findViewById(R.id.changepass);
                TextView chpasstext = dialog.findViewById(R.id.chpasstext);
                ImageView chngpass = dialog.findViewById(R.id.chngpass);

                LinearLayout rbat = dialog.findViewById(R.id.rbat);

                if (theme.equals("light"))
                {
                    rbat.setBackgroundColor(Color.WHITE);

                    chngpass.setImageDrawable(getActivity().getDrawable(R.drawable.ic_lock_outline_black_24dp));
                    chpasstext.setTextColor(Color.BLACK);

                }
                else if (theme.equals("dark"))
                {
                    rbat.setBackgroundColor(getActivity().getColor(R.color.cardBlack));

                    chngpass.setImageDrawable(getActivity().getDrawable(R.drawable.whitelock_24dp));
                    chpasstext.setTextColor(getActivity().getColor(R.color.googlewhite));

                }
                else if (theme.equals("book"))
                {
                    rbat.setBackgroundColor(getActivity().getColor(R.color.pageslightdark));

                    chngpass.setImageDrawable(getActivity().getDrawable(R.drawable.ic_lock_outline_black_24dp));
                    chpasstext.setTextColor(getActivity().getColor(R.color.pagetitle));

                }

                // The more menu reuses the moreoptions layout shared with the row menu; here its
                // main section is hidden and only the change-password row is shown.
                changepass.setVisibility(View.VISIBLE);
                mainmore.setVisibility(View.GONE);

                changepass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();

                        Intent intent1 = new Intent(getContext(), inputpasss.class);
                        intent1.putExtra("type", "make pass");
                        // Started for a result with request code 78 and a "make pass" type extra;
                        // the custom transition is set right after the start call so that it
                        // applies to this launch.
                        startActivityForResult(intent1, 78);
                        getActivity().overridePendingTransition(R.anim.passenter, R.anim.passexi);

                    }
                });

                dialog.show();

            }
        });

        backcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaving is handed to the activity's back handling rather than removing the
                // fragment here.
                getActivity().onBackPressed();

            }
        });

        reclist = root.findViewById(R.id.recar);
        SimpleItemAnimator animator = (SimpleItemAnimator) reclist.getItemAnimator();
        // Change animations are turned off so notifyItemChanged after an archive toggle rebinds
        // the row in place without the default cross-fade.
        animator.setSupportsChangeAnimations(false);

        // The theme field was read above, before getposts passes it to the adapter; settheme only
        // colours the header and background.
        settheme();
        getposts();

        // Runs a second time because getposts first checks before it turns a null list into an
        // empty one; by now posts is non-null, so archived notes are counted.
        emptypostmethod();

        return root;

    }

    /**
     * Closes any previous helper, opens a new writable database, and reads the "posts" column of
     * the first row of datatable as a JSON array of postdetails. If the table is empty, posts is
     * left as it was, which is null on the first load.
     */
    private void getpostsfromSQL()
    {

        if (mdatahelper != null)
        {
            mdatahelper.close();
        }
        mdatahelper = new datahelper(getContext());

        mdatabase = mdatahelper.getWritableDatabase();
        // All rows and columns are queried, but only the first row is read, which matches
        // saveinSQL keeping the table at a single row.
        Cursor c = mdatabase.query("datatable",null,null,null,null,null,null);
        if (c.getCount() != 0)
        {
            c.moveToPosition(0);
            String value = c.getString(c.getColumnIndex("posts"));
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type, so Gson builds postdetails objects
            // rather than generic maps.
            posts = gson.fromJson(value,new TypeToken<ArrayList<postdetails>>(){}.getType());
        }

        // Only the cursor is closed; the database stays open in mdatabase for later saves.
        if (!c.isClosed())
        {
            c.close();
        }

    }

    /**
     * Reloads posts and rebuilds the adapter from scratch each time, so it also serves as the
     * refresh when onHiddenChanged shows the fragment again.
     */
    private void getposts()
    {

        getpostsfromSQL();

        // Row width is the screen width less 40 dp of padding; for example, at density 2.75 on a
        // 1080 px wide screen, adpadding is 110 and rwidth is 970 px.
        int adpadding = (int) (Resources.getSystem().getDisplayMetrics().density * 40);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int rwidth = displayMetrics.widthPixels - adpadding;

        // Callbacks the adapter calls: open marks that hiding comes from opening a post and asks
        // the host to open it, createbottom shows the row menu, and refresh saves the whole list.
        inter = new postadapter.inter() {
            @Override
            public void open(postdetails post) {
                postopened = true;

                Bundle bundle = new Bundle();
                bundle.putString("type","open post");
                bundle.putString("from", "ar");
                bundle.putParcelable("post",post);
                callbackinterface.callbackinterface(bundle);
            }

            @Override
            public void createbottom(postdetails post,int position) {
                cbootm(post,position);
            }

            @Override
            public void refresh() {
                savefile();
            }
        };

        // Called while posts may still be null, so a first load from an empty table shows the
        // empty-state layout.
        emptypostmethod();

        if (posts == null)
        {
            // From here on posts is never null, so opmode, saveinSQL and the adapter can use it
            // directly.
            posts = new ArrayList<postdetails>();
        }

        // The adapter gets the whole list, archived or not, plus the "arc" mode string and the
        // theme, and it is handed the same list object that opmode later edits and notifies it
        // about.
        postadapter = new postadapter(posts,getContext(),getActivity(),rwidth,inter,theme,"arc");
        reclist.setHasFixedSize(true);
        reclist.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        reclist.setAdapter(postadapter);
        postadapter.notifyDataSetChanged();
        loadedposts = true;

        // The host gets the list only when a callback has been set, so on the first onCreateView
        // this depends on setCallbackinterface having been called before the view was created.
        if (callbackinterface != null)
        {
            Bundle bundle = new Bundle();
            bundle.putString("type", "send list");
            bundle.putParcelableArrayList("list", posts);
            callbackinterface.callbackinterface(bundle);
        }

    }

    /**
     * Shows the "no notes" layout when posts is null or holds no archived note, recolouring its
     * two texts for the theme; otherwise it hides the layout. For example, three posts with one
     * archived give colm 1 and hide it, while three unarchived posts give colm 0 and show it.
     */
    private void emptypostmethod()
    {

        RelativeLayout nonotes = root.findViewById(R.id.nonoteslay);
        TextView op = root.findViewById(R.id.op);
        TextView o1 = root.findViewById(R.id.o1);

        if (posts == null)
        {
            nonotes.setVisibility(View.VISIBLE);

            if (theme.equals("light"))
            {
                op.setTextColor(Color.BLACK);
                o1.setTextColor(getActivity().getColor(R.color.gray1));
            }
            else if (theme.equals("dark"))
            {
                op.setTextColor(Color.WHITE);
                o1.setTextColor(getActivity().getColor(R.color.googlewhite));
            }
            else if (theme.equals("book"))
            {
                op.setTextColor(getActivity().getColor(R.color.pagetitle));
                o1.setTextColor(getActivity().getColor(R.color.pagetext));
            }

        }
        else
        {
            int colm = 0;
            for(int m =0 ; m<posts.size();m++)
            {
                if (posts.get(m).archived)
                {
                    colm++;
                }
            }
            if (colm == 0)
            {

                if (theme.equals("light"))
                {
                    op.setTextColor(Color.BLACK);
                    o1.setTextColor(getActivity().getColor(R.color.gray1));
                }
                else if (theme.equals("dark"))
                {
                    op.setTextColor(Color.WHITE);
                    o1.setTextColor(getActivity().getColor(R.color.googlewhite));
                }
                else if (theme.equals("book"))
                {
                    op.setTextColor(getActivity().getColor(R.color.pagetitle));
                    o1.setTextColor(getActivity().getColor(R.color.pagetext));
                }

                nonotes.setVisibility(View.VISIBLE);
            }
            else
            {
                nonotes.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Builds the per-note menu from the moreoptions layout, hides the pin row, and labels the
     * archive row from the note's current flag. The archive icon is then picked by comparing that
     * label text, so the label has to be set before the theme branches run.
     */
    private void cbootm(postdetails post,int position)
    {

        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.moreoptions);

        ImageView dimage = dialog.findViewById(R.id.dimage);
        ImageView aimage = dialog.findViewById(R.id.aimage);
        ImageView shrimg = dialog.findViewById(R.id.shrimg);

        TextView dtext = dialog.findViewById(R.id.dtext);
        TextView atext = dialog.findViewById(R.id.atext);
        TextView shrtext= dialog.findViewById(R.id.shrtext);

        LinearLayout rbat = dialog.findViewById(R.id.rbat);
        LinearLayout lrd = dialog.findViewById(R.id.lrd);
        LinearLayout lra = dialog.findViewById(R.id.lra);

        LinearLayout pintop = dialog.findViewById(R.id.pintop);
        LinearLayout lshare =dialog.findViewById(R.id.sharenote);

        // Pinning is not offered for archived notes, so that row is hidden in this menu.
        pintop.setVisibility(View.GONE);

        boolean archstatus = post.archived;
        if (archstatus)
        {
            atext.setText("Unarchive");
        }
        else
        {
            atext.setText("Archive");
        }

        if (theme.equals("light"))
        {
            rbat.setBackgroundColor(Color.WHITE);
            dimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_delete_black_24dp));
            shrimg.setImageDrawable(getActivity().getDrawable(R.drawable.ic_outline_replyshareblack_24));

            if (atext.getText().equals("Archive"))
            {
                aimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_archive_black_24dp));
            }
            else if (atext.getText().equals("Unarchive"))
            {
                aimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_unarchive_black_24dp));
            }

            dtext.setTextColor(Color.BLACK);
            atext.setTextColor(Color.BLACK);
            shrtext.setTextColor(Color.BLACK);

        }
        else if (theme.equals("dark"))
        {
            rbat.setBackgroundColor(getActivity().getColor(R.color.b1));
            dimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_delete_white_24dp));
            shrimg.setImageDrawable(getActivity().getDrawable(R.drawable.ic_outline_replyshare_24));

            if (atext.getText().equals("Archive"))
            {
                aimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_archive_white_24dp));
            }
            else if (atext.getText().equals("Unarchive"))
            {
                aimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_unarchive_white_24dp));
            }

            dtext.setTextColor(getActivity().getColor(R.color.googlewhite));
            atext.setTextColor(getActivity().getColor(R.color.googlewhite));
            shrtext.setTextColor(getActivity().getColor(R.color.googlewhite));

        }
        else if (theme.equals("book"))
        {
            rbat.setBackgroundColor(getActivity().getColor(R.color.pageslightdark));
            dimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_delete_black_24dp));
            shrimg.setImageDrawable(getActivity().getDrawable(R.drawable.ic_outline_replyshareblack_24));

            if (atext.getText().equals("Archive"))
            {
                aimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_archive_black_24dp));
            }
            else if (atext.getText().equals("Unarchive"))
            {
                aimage.setImageDrawable(getActivity().getDrawable(R.drawable.ic_unarchive_black_24dp));
            }

            dtext.setTextColor(getActivity().getColor(R.color.pagetext));
            atext.setTextColor(getActivity().getColor(R.color.pagetext));
            shrtext.setTextColor(getActivity().getColor(R.color.pagetext));

        }

        // One listener serves all three rows and dispatches on view identity to opmode with the
        // codes "ar", "de" and "share".
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v == lra)
                {
                    opmode("ar",dialog,post,position);
                }
                else if (v == lrd)
                {
                    opmode("de",dialog,post,position);
                }
                else if (v == lshare)
                {
                    opmode("share", dialog, post, position);
                }

            }
        };

        lra.setOnClickListener(listener);
        lrd.setOnClickListener(listener);
        lshare.setOnClickListener(listener);

        dialog.show();

    }

    /**
     * Applies a menu action to the note at position, then refreshes the empty-state layout and
     * saves the whole list whatever the type, so a share also triggers a write.
     */
    private void opmode(String type, BottomSheetDialog dialog,postdetails post,int position)
    {

        if (type.equals("ar"))
        {

            // Defaults to "archived" and becomes "unarchived" when the note was already archived;
            // the same word goes into the toast and into animatecard, which matches on these exact
            // strings.
            String mex = "archived";

            if (post.archived)
            {
                post.setArchived(false);
                mex = "unarchived";
            }
            else
            {
                post.setArchived(true);
            }

            dialog.dismiss();
            postadapter.notifyItemChanged(position);
            Toast.makeText(getContext(), "Note " + mex + ".", Toast.LENGTH_SHORT).show();
            animatecard(mex);

        }
        else if (type.equals("de"))
        {

            // Attached files are deleted from storage while posts.get(position) still refers to
            // the entry, before it is removed; position serves as both the list index and the
            // adapter position.
            if (posts.get(position).getFileurilist() != null)
            {
                deletefiles(posts.get(position).getFileurilist());
            }
            posts.remove(position);
            postadapter.notifyItemRemoved(position);
            // Rebinding from position onward gives the rows after the removed one their shifted
            // positions, so later menu taps reach the right entries.
            postadapter.notifyItemRangeChanged(position,posts.size());

            dialog.dismiss();
            Toast.makeText(getContext(), "Note deleted.", Toast.LENGTH_SHORT).show();
            animatecard("delete");

        }
        else if (type.equals("share"))
        {

            // Sharing leaves the note unchanged; the dialog is closed after the chooser has been
            // started.
            createshare(post);

            dialog.dismiss();
        }

        emptypostmethod();
        /*this to update the list if any change is made*/

        savefile();

    }

    /**
     * Builds a plain-text body from the note text followed by its tasks, collects FileProvider
     * URIs for attached files, then opens the system chooser. Separators are written bare and
     * other tasks get a "- " prefix; for example, text "Trip" with a separator "Packing" and a
     * task "Tent" gives "Trip\nPacking\n- Tent\n".
     */
    private void createshare(postdetails post)
    {

        String text = "";
        text = text + post.getText() + "\n";

        String task = "";
        if (post.getTasklist() != null)
        {
            for (int m = 0; m < post.getTasklist().size(); m++)
            {

                if (post.getTasklist().get(m).isSeperator())
                {
                    task = task + post.getTasklist().get(m).getText() + "\n";
                }
                else
                {
                    task = task + "- " + post.getTasklist().get(m).getText() + "\n";
                }

            }
        }

        ArrayList<Uri> uris = new ArrayList<Uri>();
        if (post.getFileurilist() != null)
        {
            for (int y = 0; y < post.getFileurilist().size(); y++)
            {

                // Files are looked up by name in the "Personal wall" folder of the app's external
                // files directory, the same place deletefiles removes them from; getUriForFile
                // needs a provider declared under the package name plus ".provider" that covers
                // this folder.
                File imgdirec = new File(getContext().getExternalFilesDir(null) + File.separator + "Personal wall");
                File sharefile = new File(imgdirec.getAbsolutePath() + File.separator + post.getFileurilist().get(y).getFilename());
                Uri sulri = FileProvider.getUriForFile(getActivity().getApplicationContext(), getActivity().getApplicationContext().getPackageName() + ".provider", sharefile);
                uris.add(sulri);

            }
        }

        text = text + task;

        Intent intent;
        if (!uris.isEmpty())
        {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        else
        {
            intent = new Intent(Intent.ACTION_SEND);
        }
        // With attachments the intent is SEND_MULTIPLE with a wildcard type, so apps that accept
        // any kind of file are offered; without them it is a plain-text SEND. The text extra is
        // added in both cases.
        intent.setType(uris.isEmpty() ? "text/plain" : "*/*");
        intent.putExtra(Intent.EXTRA_TEXT, text);

        startActivity(Intent.createChooser(intent, "share with"));

    }

    /**
     * For each attachment, removes both the full-size file and its smaller companion by name from
     * the "Personal wall" folder, skipping names whose files do not exist.
     */
    private void deletefiles(ArrayList<imgdetails> fileurilist)
    {

        for (int m =0 ; m<fileurilist.size();m++)
        {

            String filename = fileurilist.get(m).getFilename();
            String notifilename = fileurilist.get(m).getSmallfilename();

            // The folder path is rebuilt on every pass, and a missing folder skips both deletions
            // for that entry.
            File file = new File(getContext().getExternalFilesDir(null)+ File.separator + "Personal wall");

            if (file.exists())
            {
                File imgtofiller = new File(file.getAbsolutePath() + File.separator + filename);

                if (imgtofiller.exists())
                {
                    imgtofiller.delete();
                }
            }

            if (file.exists())
            {
                File smlfiller = new File(file.getAbsolutePath() + File.separator + notifilename);

                if (smlfiller.exists())
                {
                    smlfiller.delete();
                }
            }

        }

    }

    /**
     * When hidden for any reason other than opening a post, sends a "remove" bundle to the host.
     * When shown, it clears postopened, replays a pending top card and rebuilds the list from what
     * is stored.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
        if (hidden)
        {

            if (postopened == false)
            {
                Bundle bundle = new Bundle();
                bundle.putString("type", "remove");
                callbackinterface.callbackinterface(bundle);
            }

        }
        else
        {

            postopened = false;

            if (!notf.equals("no"))
            {
                animatecard(notf);
            }

            // The null check skips reloading if onCreateView has not yet built the adapter.
            if (postadapter != null)
            {
                getposts();
            }

        }

    }

    /**
     * Serializes the whole list to JSON and updates every row of datatable, since no where clause
     * is given; if nothing was updated, the table was empty and a first row is inserted. This
     * keeps the single row that getpostsfromSQL reads back, and it requires mdatabase from an
     * earlier load.
     */
    private void saveinSQL()
    {

        Gson gson = new Gson();
        String value = gson.toJson(posts);

        ContentValues contentValues = new ContentValues();
        contentValues.put("posts",value);

        int row = mdatabase.update("datatable",contentValues,null,null);
        if (row == 0)
        {
            mdatabase.insert("datatable",null,contentValues);
        }

    }

    /**
     * Wraps saveinSQL so that opmode and the adapter's refresh callback both save through one
     * method.
     */
    private void savefile()
    {

        saveinSQL();

    }

    /**
     * Colours the header and background and picks the back and more icons for the three known
     * themes; dark uses white icons, while light and book share the blue ones.
     */
    private void settheme()
    {

        ImageView moreicon = root.findViewById(R.id.grdmore);
        ImageView backimg = root.findViewById(R.id.ier);
        RelativeLayout bk = root.findViewById(R.id.bk);
        RelativeLayout topper = root.findViewById(R.id.topper);
        TextView maint = root.findViewById(R.id.maint);

        if (theme.equals("light"))
        {
            backimg.setImageDrawable(getActivity().getDrawable(R.drawable.ic_arrow_back_blue_24dp));
            moreicon.setImageDrawable(getActivity().getDrawable(R.drawable.moreblue_24dp));
            topper.setBackgroundColor(Color.WHITE);
            bk.setBackgroundColor(Color.WHITE);

            maint.setTextColor(Color.BLACK);

        }
        else if (theme.equals("dark"))
        {
            backimg.setImageDrawable(getActivity().getDrawable(R.drawable.whiteback));
            moreicon.setImageDrawable(getActivity().getDrawable(R.drawable.morewhite_24dp));
            topper.setBackgroundColor(Color.BLACK);
            bk.setBackgroundColor(Color.BLACK);

            maint.setTextColor(Color.WHITE);

        }
        else if (theme.equals("book"))
        {
            backimg.setImageDrawable(getActivity().getDrawable(R.drawable.ic_arrow_back_blue_24dp));
            moreicon.setImageDrawable(getActivity().getDrawable(R.drawable.moreblue_24dp));
            topper.setBackgroundColor(getActivity().getColor(R.color.page));
            bk.setBackgroundColor(getActivity().getColor(R.color.page));

            maint.setTextColor(getActivity().getColor(R.color.pagetitle));

        }

    }

    public void setCallbackinterface(Callbackinterface callbackinterface) {
        this.callbackinterface = callbackinterface;
    }

    /*to handle the notification of top cards...*/

    private void animatecard(String type)
    {

        // Sets the card's text and icon at once for "archived", "unarchived" or "delete", then
        // either starts the slide-in when no card animation is running or, if one is, marks the
        // pending hide to wait longer. Any other type keeps the card's current text and icon.
        notfcard = root.findViewById(R.id.notfcardarch);
        ImageView arimg = root.findViewById(R.id.arimg);
        TextView arm = root.findViewById(R.id.arm);

        if (type.equals("archived"))
        {
            String hm = "Note " + type;
            arm.setText(hm);
            arimg.setImageDrawable(getActivity().getDrawable(R.drawable.ic_archive_white_24dp));
        }
        else if (type.equals("unarchived"))
        {
            String hm = "Note " + type;
            arm.setText(hm);
            arimg.setImageDrawable(getActivity().getDrawable(R.drawable.ic_unarchive_white_24dp));
        }
        else if (type.equals("delete"))
        {
            String hm = "Note deleted";
            arm.setText(hm);
            arimg.setImageDrawable(getActivity().getDrawable(R.drawable.ic_delete_white_24dp));
        }

        // Hide step: if another action arrived, it clears the flag and reposts itself for two more
        // seconds. Otherwise it dips the card to 50 over 150 ms, then slides it up to -500 over
        // 300 ms. For example, with a second action 1 s after the first, the check at about 2.3 s
        // reposts, and the hide starts at about 4.3 s.
        Runnable removenotf = new Runnable() {
            @Override
            public void run() {

                if (newclickedwhileprocessing == true)
                {
                    newclickedwhileprocessing = false;
                    notfcard.postDelayed(this, 2000);
                }
                else
                {

                    notfcard.animate().translationY(50).setDuration(150).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                            notfcard.animate().translationY(-500).setDuration(300).setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {

                                    // Only once the card is fully off-screen can a new action
                                    // start a fresh slide-in; resetting notf here also stops
                                    // onHiddenChanged from replaying it.
                                    processed = true;
                                    newclickedwhileprocessing = false;
                                    notf = "no";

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

            }
        };

        // processed being false means a card is already on screen or moving, so the new text is
        // shown on it and only its hide is put off.
        if (processed == true)
        {
            processed = false;
            anim(removenotf);
        }
        else
        {
            newclickedwhileprocessing = true;
            notfcard.removeCallbacks(removenotf);
        }

    }

    /**
     * Places the card off-screen at -500, slides it to 50 over 300 ms, then settles it at 0 over
     * 150 ms; the hide runnable is scheduled when the first slide ends, so its two-second delay
     * overlaps the settle.
     */
    private void anim(Runnable removenotf)
    {

        notfcard.setTranslationY(-500);
        notfcard.animate().translationY(50).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                notfcard.animate().translationY(0).setDuration(150).setListener(new Animator.AnimatorListener() {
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
                // If another action came in during the slide-in, the posted runnable sees the
                // flag and waits longer before hiding.
                notfcard.postDelayed(removenotf, 2000);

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
