/*
 * RecyclerView decoration that leaves a gap below every item, given in dp and converted to pixels
 * with the item view's display metrics.
 */
package com.jalrovex.ui.recycleview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final float dp;

    public SpacingItemDecoration(float dp) {
        this.dp = dp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The float result is cast to int, which truncates it: 10 dp at density 2.75 is 27.5, so
        // 27 px.
        outRect.bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                view.getResources().getDisplayMetrics());
    }
}
