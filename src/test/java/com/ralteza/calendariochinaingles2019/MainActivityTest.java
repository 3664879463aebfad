/*
 * Checks MainActivity's navigation: it opens on ListadoFestivos titled "Holidays", and its options
 * menu holds four entries, each of which swaps in its section's fragment and title and adds a
 * back-stack entry. A second test opens the privacy policy and checks that its WebView loads the
 * politicas.html asset with JavaScript enabled, and that the asset holds the expected title and
 * text.
 */
package com.ralteza.calendariochinaingles2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHolidaysAndTheMenuOpensEachSection() {
        MainActivity activity = TestApp.start();
        assertTrue(TestApp.current(activity) instanceof ListadoFestivos);
        assertEquals("Holidays", activity.getTitle().toString());

        // RoboMenu is an in-memory Menu, so onCreateOptionsMenu can fill it directly and its items
        // can be read back.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // entries, sections and titles are parallel arrays read at the same index; the last entry
        // returns to Holidays.
        int[] entries = {R.id.menu_especiales, R.id.menu_lunares, R.id.menu_politicas, R.id.menu_festivos};
        Class<?>[] sections = {ListadoEspeciales.class, ListadoLunares.class, Politicas.class, ListadoFestivos.class};
        String[] titles = {"Specials", "Lunar calendar", "Privacy policy", "Holidays"};
        assertEquals(4, menu.size());
        for (int i = 0; i < entries.length; i++) {
            assertEquals(titles[i], menu.findItem(entries[i]).getTitle().toString());
            TestApp.menu(activity, entries[i]);
            assertEquals(sections[i], TestApp.current(activity).getClass());
            assertEquals(titles[i], activity.getTitle().toString());
        }
        // each section was a back-stack entry
        TestApp.back(activity);
        assertTrue(TestApp.current(activity) instanceof Politicas);
    }

    @Test
    public void privacyPolicyShowsItsPageFromTheAssets() throws Exception {
        MainActivity activity = TestApp.start();
        TestApp.menu(activity, R.id.menu_politicas);
        assertEquals("Privacy policy", activity.getTitle().toString());

        WebView web = activity.findViewById(R.id.web_view);
        // The shadow records the URL handed to the WebView rather than rendering it, so the page
        // content is checked by reading the asset directly below.
        assertEquals("file:///android_asset/politicas.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        try (InputStream page = activity.getAssets().open("politicas.html")) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("<title>Privacy policy</title>"));
            assertTrue(html.contains("Google Mobile Ads"));
        }
    }
}
