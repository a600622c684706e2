// Plain stand-in for the system activity manager service, which Robolectric leaves empty.
package local.orbit.environment;

import android.app.ActivityManager;
import android.app.IActivityManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@Implements(ActivityManager.class)
public class ActivityManagerStandIn {

    @Implementation
    protected static IActivityManager getService() {
        return ReflectionHelpers.createDelegatingProxy(IActivityManager.class, new ActivityManagerStandIn());
    }

    public Configuration getConfiguration() {
        return new Configuration(Resources.getSystem().getConfiguration());
    }

    /**
     * Only updates the system Resources, unlike the real service, which applies and persists it
     * system-wide.
     */
    public void updatePersistentConfiguration(Configuration config) {
        Resources.getSystem().updateConfiguration(config, null);
    }
}
