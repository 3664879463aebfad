/*
 * Checks that ListadoLunares shows its interstitial on every third month tap, and that a third tap
 * with no ad loaded logs a warning and shows nothing. Each test starts from a fresh MainActivity,
 * resets the list's static tap counter by reflection and opens the lunar list from the menu. Shows
 * are counted from the "Interstitial ad shown" line that InterstitialAd.show logs. Between taps,
 * Back returns to the list, so each row tap goes through the same list fragment.
 */
package com.ralteza.calendariochinaingles2019;

import static org.junit.Assert.assertEquals;

import com.ralteza.calendariochinaingles2019.lunar.LunaresEnero;
import com.ralteza.calendariochinaingles2019.lunar.LunaresFebrero;
import com.ralteza.calendariochinaingles2019.lunar.LunaresMarzo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LunarAdsTest {
    /**
     * Pages expected after tapping rows 1, 2 and 3, since row 0 is December of the year before.
     */
    static final Class<?>[] OPENED = {LunaresEnero.class, LunaresFebrero.class, LunaresMarzo.class};

    private MainActivity activity;

    @Before
    public void openTheLunarListWithNoTapCounted() throws Exception {
        // the tap count is static: other tests in this class loader have tapped the list too
        Field contar = ListadoLunares.class.getDeclaredField("contar");
        // setAccessible lets the reflective write go through whatever access the field has; the
        // null target is allowed because the field is static.
        contar.setAccessible(true);
        contar.setInt(null, 0);
        activity = TestApp.start();
        TestApp.menu(activity, R.id.menu_lunares);
    }

    private static int logged(String tag, String message) {
        // Counts log entries whose message matches exactly, over all the logs of the run so far,
        // so callers compare running totals rather than per-tap counts.
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(message)).count();
    }

    private static int adsShown() {
        return logged("InterstitialAd", "Interstitial ad shown");
    }

    /** Taps rows 1, 2, 3 (January to March); each opens its month, then Back to the list. */
    private void tapThreeMonths(int[] shownAfterEachTap) {
        for (int tap = 0; tap < 3; tap++) {
            TestApp.tapRow(activity, tap + 1);
            assertEquals(OPENED[tap], TestApp.current(activity).getClass());
            assertEquals(shownAfterEachTap[tap], adsShown());
            TestApp.back(activity);
        }
    }

    @Test
    public void everyThirdTapShowsTheLoadedAdAndTheCountStartsAgain() {
        // Expected values are running totals: taps one and two show nothing, and the third shows
        // one ad. In the second round only its third tap raises the total to 2, which proves the
        // count started over after three taps; an ad on every tap past the third would give 2, 3,
        // 4 instead.
        tapThreeMonths(new int[] {0, 0, 1});
        tapThreeMonths(new int[] {1, 1, 2});
    }

    @Test
    public void aThirdTapWithNoAdLoadedLogsAndShowsNothing() {
        TestApp.tapRow(activity, 1);
        TestApp.back(activity);
        TestApp.tapRow(activity, 2);
        TestApp.back(activity);
        // as when no load has come back yet, or the last one failed
        ((ListadoLunares) TestApp.current(activity)).interstitialAd = null;
        TestApp.tapRow(activity, 3);
        assertEquals(LunaresMarzo.class, TestApp.current(activity).getClass());
        assertEquals(0, adsShown());
        assertEquals(1, logged("TAG", "The interstitial ad wasn't ready yet."));
        TestApp.back(activity);
        // A fresh round needs three taps again, so the unready third tap also restarted the count;
        // the final 1 needs an ad loaded again by then, which idle lets the posted onAdLoaded
        // deliver.
        tapThreeMonths(new int[] {0, 0, 1});
    }
}
