/*
 * Shows the badge list in a three-column staggered grid, styled by the "theme" preference and
 * aware of the "purchased" flag. onCreateView reads both preferences, colours the layout, builds
 * the adapter and attaches it 400 ms later while fading out a loading overlay. onResume and
 * onHiddenChanged re-read the preferences, copy any changed purchase or theme value into the
 * adapter's public fields, and refresh the grid. Both callbacks use the preferences and adapter
 * set up in onCreateView, so they depend on it having run first.
 */
package com.evlezo.fragmentlearn;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public class fragment_badges extends Fragment {

    View root;

    badgeadapter.sendata sendata;
    RecyclerView badfragrec;
    badgeadapter badgeadapter;

    ArrayList<String> list;
    SharedPreferences sharedPreferences;
    /**
     * Cached purchase state, compared against the stored preference so the grid is rebuilt only
     * when the flag has actually changed.
     */
    boolean purchased;

    String theme;

    @Override
    public void onResume() {
        super.onResume();

        // The comparison with the cached flag means a resume with an unchanged purchase state
        // costs no rebind; if it changed, for example after a purchase made elsewhere, the
        // adapter's field is updated before notifyDataSetChanged so the rows redraw with the new
        // state.
        if(badgeadapter!=null)
        {
            boolean purch = sharedPreferences.getBoolean("purchased",false);

            if(purch!=purchased)
            {
                purchased = purch;
                badgeadapter.purchased = purchased;
                badgeadapter.notifyDataSetChanged();
            }

        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        root =  inflater.inflate(R.layout.fragment_badges_fragment,container,false);

        sharedPreferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        purchased = sharedPreferences.getBoolean("purchased",false);
        theme = sharedPreferences.getString("theme","light");

        setTheme();

        RelativeLayout loadingbadge = root.findViewById(R.id.loadingbadge);

        CardView er = root.findViewById(R.id.er);
        CardView done = root.findViewById(R.id.done);

        er.setVisibility(View.GONE);
        done.setVisibility(View.GONE);

        // Both callbacks are empty, so selecting a badge or asking to open an intent from this
        // grid has no effect in this fragment.
        sendata = new badgeadapter.sendata() {
            @Override
            public void selected(int position, String name) {

            }

            @Override
            public void openintent() {

            }
        };

        timelist timelist = new timelist();

        list = timelist.getBadgelist();


        badfragrec = root.findViewById(R.id.badfragrec);

        // The adapter gets the theme and purchase flag now; later changes reach it only through
        // its public fields, which onResume and onHiddenChanged assign.
        badgeadapter = new badgeadapter(list,getContext(),getActivity(),sendata,theme,"1",purchased);

        badfragrec.setHasFixedSize(true);
        badfragrec.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        // The adapter is attached 400 ms later, behind the loading overlay. The callback takes
        // its context from the view, which stays set even if the fragment has been detached.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                badfragrec.setAdapter(badgeadapter);
                loadingbadge.setVisibility(View.GONE);
                loadingbadge.setAnimation(AnimationUtils.loadAnimation(loadingbadge.getContext(),R.anim.fadeexit));
            }
        }, 400);


        return root;
    }

    /**
     * Re-reads the theme so the field matches what is applied. Only "light", "dark" and "book" are
     * handled; any other stored value leaves the toolbar, background and title colours as the
     * layout defines them.
     */
    private void setTheme()
    {
        theme = sharedPreferences.getString("theme", "light");
        RelativeLayout back = root.findViewById(R.id.badback);
        RelativeLayout tool = root.findViewById(R.id.toolrel);
        TextView title = root.findViewById(R.id.subjname);

        title.setText("Badges");


        if (theme.equals("light")) {
            tool.setBackgroundColor(Color.WHITE);
            back.setBackgroundColor(Color.WHITE);
            title.setTextColor(Color.BLACK);
        }
        else if (theme.equals("dark")) {
            tool.setBackgroundColor(Color.BLACK);
            back.setBackgroundColor(getActivity().getColor(R.color.b1));

            title.setTextColor(Color.WHITE);
        }
        else if(theme.equals("book"))
        {
            tool.setBackgroundColor(getActivity().getColor(R.color.page));
            back.setBackgroundColor(getActivity().getColor(R.color.pageslightdarkless));
            title.setTextColor(getActivity().getColor(R.color.pagetitle));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible the grid is refreshed once regardless; if the stored theme differs
        // from the cached one, the layout is recoloured and the adapter is given the new theme and
        // refreshed again.
        if(!hidden)
        {  String theme2 = sharedPreferences.getString("theme", "light");
            badgeadapter.notifyDataSetChanged();
            if(!theme.equals(theme2))
            {
                theme = theme2;
                setTheme();
                badgeadapter.theme = theme;
                badgeadapter.notifyDataSetChanged();

            }

        }
    }
}
