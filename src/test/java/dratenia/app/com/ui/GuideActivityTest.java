/*
 * Opens GuideActivity with no token stored, taps its start button, and checks that the next screen
 * is RegisterActivity and that the guide is finishing.
 */
package dratenia.app.com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dratenia.app.com.R;
import dratenia.app.com.ui.activity.RegisterActivity;

/** The guide leads on as the splash does: no stored token, so the login screen. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void startLeadsToLoginWithoutToken() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.guide_start).performClick();
        // getNextStartedActivity removes the first intent the guide started from its queue, so
        // this reads the screen the tap opened.
        assertEquals(RegisterActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
