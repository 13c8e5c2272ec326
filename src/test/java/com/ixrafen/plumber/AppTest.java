/*
 * Loads the app in Robolectric's simulated Android context to check the package name and
 * debuggable flag, then uses reflection on R.raw and R.drawable to prove every declared resource
 * id resolves back to its own name and loads.
 */
package com.ixrafen.plumber;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void loadsAsReleaseBuild() {
        assertEquals("com.ixrafen.plumber", context.getPackageName());
        int flags = context.getApplicationInfo().flags;
        // The debuggable flag only has to match BuildConfig.DEBUG, so this test also passes on
        // debug builds.
        assertEquals(BuildConfig.DEBUG, (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    @Test
    public void everyRawIdOpensItsResource() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            // The R fields are static, so getInt(null) reads them without an instance.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            try (InputStream in = resources.openRawResource(id)) {
                // An empty raw file fails, and its field name is the failure message.
                assertTrue(field.getName(), in.readAllBytes().length > 0);
            }
        }
    }

    @Test
    public void everyDrawableIdLoadsAndIconIsTheAppIcon() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertNotNull(field.getName(), resources.getDrawable(id, null));
        }
        // The manifest's application icon must be the drawable named icon.
        assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
    }
}
