// Replaces the card-gallery demo's CardScaleHelper: one card per snap in a horizontal RecyclerView, side cards shrunk.
package com.view.jameson.library;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardScaleHelper {
    /** Height of a card one card-width away from the centre, against a centred card. */
    private static final float SIDE_SCALE = 0.9f;
    private RecyclerView recyclerView;
    private int currentItemPos;

    /** Snaps cards to the centre; the current item is the card nearest the centre, updated as it scrolls. */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                update();
            }
        });
        recyclerView.post(() -> setCurrentItemPos(currentItemPos));
    }

    /** Scrolls to the card at pos once attached. */
    public void setCurrentItemPos(int pos) {
        currentItemPos = pos;
        if (recyclerView != null && recyclerView.getAdapter() != null && pos < recyclerView.getAdapter().getItemCount()) {
            recyclerView.scrollToPosition(pos);
        }
    }

    public int getCurrentItemPos() {
        return currentItemPos;
    }

    private void update() {
        float center = recyclerView.getWidth() / 2f;
        float nearest = Float.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View card = recyclerView.getChildAt(i);
            float distance = Math.abs((card.getLeft() + card.getRight()) / 2f - center);
            float ratio = card.getWidth() == 0 ? 0 : Math.min(1f, distance / card.getWidth());
            card.setScaleY(1f - (1f - SIDE_SCALE) * ratio);
            int position = recyclerView.getChildAdapterPosition(card);
            if (distance < nearest && position != RecyclerView.NO_POSITION) {
                nearest = distance;
                currentItemPos = position;
            }
        }
    }
}
