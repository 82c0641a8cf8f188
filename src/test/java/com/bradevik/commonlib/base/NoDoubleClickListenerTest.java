package com.bradevik.commonlib.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import java.time.Duration;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NoDoubleClickListenerTest {

    @Test
    public void clicksWithinOneSecondOfTheLastTapAreIgnored() {
        int[] taps = {0};
        View view = new View(RuntimeEnvironment.getApplication());
        BindingAdapterKt.bindViewClick(view, new NoDoubleClickListener(callback -> {
            callback.setSingleTap(() -> {
                taps[0]++;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }));

        view.performClick();
        view.performClick();
        assertEquals("the first click taps, the second at once is ignored", 1, taps[0]);
        ShadowSystemClock.advanceBy(Duration.ofMillis(999));
        view.performClick();
        assertEquals(1, taps[0]);
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        view.performClick();
        assertEquals("a click a full second after the last tap counts", 2, taps[0]);
    }
}
