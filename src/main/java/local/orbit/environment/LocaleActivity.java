/*
 * Activity that, when created, reads the current global configuration from the activity manager by
 * reflection, replaces its locale list with the single tag zh-TW, sets userSetLocale and persists
 * the result, logging success or failure before closing itself.
 */
package local.orbit.environment;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.Locale;

public final class LocaleActivity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        // Sets the system-wide locale through the hidden IActivityManager API, then closes.
        try {
            Method getService = Class
                    .forName("android.app.ActivityManager")
                    .getDeclaredMethod("getService");
            // getService is looked up with getDeclaredMethod, so access is enabled before invoking
            // it.
            getService.setAccessible(true);

            // The method is static, hence the null receiver.
            Object am = getService.invoke(null);
            Class<?> iam = Class.forName("android.app.IActivityManager");

            Configuration config = (Configuration) iam
                    .getMethod("getConfiguration")
                    .invoke(am);

            config.setLocales(new LocaleList(Locale.forLanguageTag("zh-TW")));

            Configuration.class
                    .getField("userSetLocale")
                    .setBoolean(config, true);

            iam.getMethod("updatePersistentConfiguration", Configuration.class)
                    .invoke(am, config);

            Log.i("OrbitEnvironment", "Locale applied");
        } catch (Exception e) {
            // Any exception from the lookups or the update ends up here and is only logged.
            Log.e("OrbitEnvironment", "Locale failed", e);
        } finally {
            // Running in finally closes the activity whether or not the locale was applied.
            finish();
        }
    }
}
