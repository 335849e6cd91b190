package dratenia.app.com.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// 设置分割线，中间两列左右各取 space 间隔的一半
public class SpaceItemDecoration extends RecyclerView.ItemDecoration{
    private final int space;
    private final int num;

    public SpaceItemDecoration(int space,int num){
        this.num = num;
        // Integer scaling, e.g. space 20 and num 4 give 20*3/4 = 15.
        this.space = (space*(num-1))/num;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state){
        outRect.left = this.space;
        outRect.bottom = this.space;

        // Uses the layout position, not the adapter position.
        int pos = parent.getChildLayoutPosition(view);
        // Position mod num picks the outer column or a middle one; the last column maps to case 3
        // and any inner column to case 1.
        int column = pos%num == num-1 ? 3 : Math.min(pos%num, 1);

        switch(column){
            case 0:
                outRect.left = 0;
                outRect.right = this.space;
                break;
            case 1:
            case 2:
                // Middle columns take half of space on each side. An odd space loses a pixel, e.g.
                // 15 gives 7 on each side.
                outRect.left = space/2;
                outRect.right = space/2;
                break;
            case 3:
                outRect.left = this.space;
                outRect.right = 0;
                break;
        }
    }
}
