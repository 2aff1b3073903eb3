package com.gavott.backgroundlocationbroadcaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAndNavigationTest extends AppTestBase {
    @Test
    public void startShowsTheMainScreen() {
        launch();
        System.out.println(texts(activity.findViewById(android.R.id.content)));
    }
}
