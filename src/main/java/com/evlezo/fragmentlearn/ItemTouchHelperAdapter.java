/*
 * Receives item moves between two positions from the drag helpers.
 */
package com.evlezo.fragmentlearn;

public interface ItemTouchHelperAdapter {
    void OnItemMoved(int fromposition,int toposition);
}
