/*
 * Callback for a RecyclerView ItemTouchHelper that allows vertical dragging only, with no swiping.
 * Long-press start is off, so a drag must be begun through the helper's startDrag. Each move step
 * goes to the adapter as a from/to position pair, and the row is tinted by theme while it is
 * dragged.
 */
package com.evlezo.fragmentlearn;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MyItemTouchHelper extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;
    private final Context context;
    private final String theme;

    public MyItemTouchHelper(ItemTouchHelperAdapter adapter, Context context, String theme) {
        mAdapter = adapter;
        this.context = context;
        this.theme = theme;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {

            if (viewHolder != null) {

                // Only "light", "dark" and "book" tint the row; any other theme leaves its
                // background unchanged.
                if (theme.equals("light")) {
                    viewHolder.itemView.setBackgroundColor(context.getColor(R.color.gray));
                } else if (theme.equals("dark")) {
                    viewHolder.itemView.setBackgroundColor(context.getColor(R.color.gray1));

                } else if (theme.equals("book")) {
                    viewHolder.itemView.setBackgroundColor(context.getColor(R.color.pageslightdark));
                }


            }
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {


        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Called at each step as the row passes another, with current adapter positions; returning
        // true tells the helper the move was accepted.
        mAdapter.OnItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());

        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {


    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        super.clearView(recyclerView, viewHolder);
        // Colour 0 is transparent and replaces the row's background outright rather than restoring
        // an earlier drawable.
        viewHolder.itemView.setBackgroundColor(0);

    }

}
