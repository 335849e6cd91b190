/*
 * Lays out a MyLabelsView 100 px wide with six labels that cannot fit. It checks that the strip
 * stays one label high and calls its more listener. more is a one-element array so the lambda can
 * count calls.
 */
package dratenia.app.com.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyLabelsViewTest {

    @Test
    public void aStripThatOverflowsKeepsOneLineAndAsksForMore() {
        MyLabelsView strip = new MyLabelsView(RuntimeEnvironment.getApplication(), null);
        int[] more = new int[1];
        strip.setOnTagMoreListener(() -> more[0]++);
        strip.setLabels(Arrays.asList("全部", "心理学", "管理学", "经济学", "教育学", "文学..."));
        // EXACTLY 100 forces the labels to overflow. UNSPECIFIED height lets the view choose its
        // height, which must come out as a single child's height.
        strip.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        strip.layout(0, 0, 100, strip.getMeasuredHeight());
        assertEquals(strip.getChildAt(0).getMeasuredHeight(), strip.getMeasuredHeight());
        assertTrue(more[0] > 0);
    }
}
