package com.ixrafen.plumber;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loadsAsReleaseBuild() {
        assertEquals("com.ixrafen.plumber", context.getPackageName());
        int flags = context.getApplicationInfo().flags;
        assertEquals(BuildConfig.DEBUG, (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }
}
