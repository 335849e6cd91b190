package dratenia.app.com.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpUtilTest {

    @Test
    public void missingValuesReadAsEmptyAndABlankedNumberAsZero() {
        SpUtil sp = new SpUtil(RuntimeEnvironment.getApplication());
        // Before login: the token header gets "" rather than null.
        assertEquals("", sp.getStringValue("Token"));
        assertEquals(0, sp.getIntegerValue("userType"));
        sp.setValue("userType", 2);
        assertEquals(2, sp.getIntegerValue("userType"));
        // Logout blanks userType with a string; the tabs still read a number.
        sp.setValue("userType", "");
        assertEquals(0, sp.getIntegerValue("userType"));
    }
}
