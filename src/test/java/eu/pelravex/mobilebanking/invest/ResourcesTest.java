package eu.pelravex.mobilebanking.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest
{
    @Test
    public void appResourcesResolveThroughTheIdsInTheCode()
    {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("ABOUT_FOOTER", context.getString(R.string.ABOUT_FOOTER));
        assertEquals(0xFF2E7D32, context.getColor(R.color.invest_positive_amount));

        context.setTheme(R.style.Theme_Invest);
        TypedValue value = new TypedValue();
        assertTrue(context.getTheme().resolveAttribute(R.attr.invest_positive_amount_color, value, true));
        assertEquals(0xFF2E7D32, value.data);
    }
}
