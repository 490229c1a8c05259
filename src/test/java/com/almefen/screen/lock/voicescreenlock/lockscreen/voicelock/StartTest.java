package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock;

import static org.junit.Assert.assertNotNull;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mActivities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void mainActivityStarts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.overlay));
    }
}
