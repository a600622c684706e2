/*
 * Launches LocaleActivity under Robolectric and checks that it finishes at once and has changed
 * the system Resources locale.
 */
package local.orbit.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleActivityTest {

    @Test
    public void launchSetsSystemLocaleAndCloses() {
        LocaleActivity activity = Robolectric.setupActivity(LocaleActivity.class);
        assertTrue(activity.isFinishing());
        // toLanguageTags joins tags with commas, so equality means zh-TW is the only locale.
        assertEquals("zh-TW", Resources.getSystem().getConfiguration().getLocales().toLanguageTags());
    }
}
