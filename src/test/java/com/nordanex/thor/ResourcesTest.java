package com.nordanex.thor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void activityLayoutInflatesUnderTheAppThemeWithTheGivenIds() {
        Application app = RuntimeEnvironment.getApplication();
        ContextThemeWrapper themed = new ContextThemeWrapper(app, R.style.AppTheme);
        View root = LayoutInflater.from(themed).inflate(R.layout.activity_main, null);
        assertNotNull(root.findViewById(R.id.screen_container));
        assertNotNull(root.findViewById(R.id.pb_loading));
        assertEquals(0x7f13004e, R.string.base_uri_no_path); // the id kept from the given R.java
        assertEquals("hr.hep.elen", app.getPackageName());
        assertEquals(app.getString(R.string.base_uri_no_path), "127.0.0.1");
    }
}
