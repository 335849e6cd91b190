package dratenia.app.com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dratenia.app.com.R;
import dratenia.app.com.contract.base.BasePresenter;
import dratenia.app.com.ui.activity.GetCodeActivity;

/** The code screen asks for a code from initView, through a presenter BaseActivity2 attached first. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivity2Test {

    @BeforeClass
    public static void localServer() {
        // Nothing listens there: the code request fails at once without leaving the machine.
        System.setProperty("app.api", "http://127.0.0.1:9");
    }

    @AfterClass
    public static void noServer() {
        System.clearProperty("app.api");
    }

    @Test
    public void presenterIsAttachedAndViewsBoundBeforeInitView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetCodeActivity.class)
                .putExtra("login_phone", "13800000000");
        GetCodeActivity activity = Robolectric.buildActivity(GetCodeActivity.class, intent).setup().get();
        // createPresenter hands back the instance BaseActivity2 attached.
        assertSame(activity, ((BasePresenter<?, ?>) activity.createPresenter()).getView());
        assertEquals("13800000000", ((TextView) activity.findViewById(R.id.tv_phone_num)).getText().toString());
    }
}
