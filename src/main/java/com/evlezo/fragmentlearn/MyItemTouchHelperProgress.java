/*
 * Drag-only ItemTouchHelper callback: a long press starts a vertical drag, and each step goes to
 * the adapter as a from/to position pair. The held row shrinks to 80 percent and animates back to
 * full size on release. Swiping is disabled.
 */
package com.evlezo.fragmentlearn;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MyItemTouchHelperProgress extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;
    private final Context context;
    private final String theme;

    public MyItemTouchHelperProgress(ItemTouchHelperAdapter adapter, Context context, String theme) {
        mAdapter = adapter;
        this.context = context;
        this.theme = theme;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {

            if (viewHolder != null) {

                // Both calls use the view's one property animator, so the X and Y scaling run
                // together over 150 ms.
                viewHolder.itemView.animate().scaleY(0.8f).setDuration(150);
                viewHolder.itemView.animate().scaleX(0.8f).setDuration(150);
            }
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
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
        // Returning true confirms each step, so the helper keeps moving the row as it passes
        // others.
        mAdapter.OnItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());

        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {


    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        super.clearView(recyclerView, viewHolder);
        // Runs when the drag ends or is cancelled, bringing the row back to scale 1.
        viewHolder.itemView.animate().scaleY(1f).setDuration(150);
        viewHolder.itemView.animate().scaleX(1f).setDuration(150);

    }

}
