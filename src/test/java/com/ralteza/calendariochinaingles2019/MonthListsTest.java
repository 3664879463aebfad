/*
 * Checks the three month lists, Holidays, Specials and Lunar calendar, which all show the ListView
 * lista_meses. Each list has fourteen rows titled as in MONTHS, and each row uses an image
 * resource of its own. Tapping row i opens PAGES[section][i] under the title "month (section)",
 * and Back restores the list and its title. MENU, SECTIONS, LISTS and PAGES are parallel arrays
 * indexed by section, while MONTHS and each PAGES row are indexed by row position; MonthPagesTest
 * reuses MENU and MONTHS.
 */
package com.ralteza.calendariochinaingles2019;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralteza.calendariochinaingles2019.celebraciones.*;
import com.ralteza.calendariochinaingles2019.festivos.*;
import com.ralteza.calendariochinaingles2019.lunar.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MonthListsTest {
    /**
     * Fourteen rows: the December before, the twelve months, then the January after, so position 0
     * is the earlier December and position 13 the later January.
     */
    static final String[] MONTHS = {"December 2021", "January", "February", "March", "April", "May",
            "June", "July", "August", "September", "October", "November", "December", "January 2023"};
    static final int[] MENU = {R.id.menu_festivos, R.id.menu_especiales, R.id.menu_lunares};
    static final String[] SECTIONS = {"Holidays", "Specials", "Lunar calendar"};
    static final Class<?>[] LISTS = {ListadoFestivos.class, ListadoEspeciales.class, ListadoLunares.class};
    /**
     * Each inner array must follow the order of MONTHS, because row position picks the expected
     * page.
     */
    static final Class<?>[][] PAGES = {
            {FestivosDiciembreAnterior.class, FestivosEnero.class, FestivosFebrero.class, FestivosMarzo.class,
                    FestivosAbril.class, FestivosMayo.class, FestivosJunio.class, FestivosJulio.class,
                    FestivosAgosto.class, FestivosSeptiembre.class, FestivosOctubre.class,
                    FestivosNoviembre.class, FestivosDiciembre.class, FestivosEneroSiguiente.class},
            {EspecialesDiciembreAnterior.class, EspecialesEnero.class, EspecialesFebrero.class,
                    EspecialesMarzo.class, EspecialesAbril.class, EspecialesMayo.class, EspecialesJunio.class,
                    EspecialesJulio.class, EspecialesAgosto.class, EspecialesSeptiembre.class,
                    EspecialesOctubre.class, EspecialesNoviembre.class, EspecialesDiciembre.class,
                    EspecialesEneroSiguiente.class},
            {LunaresDiciembreAnterior.class, LunaresEnero.class, LunaresFebrero.class, LunaresMarzo.class,
                    LunaresAbril.class, LunaresMayo.class, LunaresJunio.class, LunaresJulio.class,
                    LunaresAgosto.class, LunaresSeptiembre.class, LunaresOctubre.class,
                    LunaresNoviembre.class, LunaresDiciembre.class, LunaresEneroSiguiente.class}};

    @Test
    public void eachListShowsTheFourteenMonthsWithTheirOwnImages() {
        MainActivity activity = TestApp.start();
        for (int section = 0; section < MENU.length; section++) {
            TestApp.menu(activity, MENU[section]);
            // Every section shows the same view id, so the lookup after each menu step finds the
            // list that has just been swapped in.
            ListView list = activity.findViewById(R.id.lista_meses);
            ListAdapter rows = list.getAdapter();
            assertEquals(MONTHS.length, rows.getCount());
            Set<Integer> images = new HashSet<>();
            for (int i = 0; i < MONTHS.length; i++) {
                // Passing null as convertView makes the adapter build a new row for each position
                // instead of reusing one.
                android.view.View row = rows.getView(i, null, list);
                assertEquals(MONTHS[i], ((TextView) row.findViewById(R.id.titulo_mes)).getText().toString());
                ImageView image = row.findViewById(R.id.imagen_mes);
                // getCreatedFromResId gives the drawable resource the image came from; the set
                // drops repeats, so a size of 14 below means no two rows share a resource.
                images.add(shadowOf(image.getDrawable()).getCreatedFromResId());
            }
            assertEquals(MONTHS.length, images.size());
        }
    }

    @Test
    public void eachRowOpensItsMonthPageAndBackReturnsToTheList() {
        MainActivity activity = TestApp.start();
        for (int section = 0; section < MENU.length; section++) {
            TestApp.menu(activity, MENU[section]);
            for (int position = 0; position < MONTHS.length; position++) {
                // tapRow clicks the adapter's view at that position, so position 10 opens October.
                TestApp.tapRow(activity, position);
                assertEquals(PAGES[section][position], TestApp.current(activity).getClass());
                // For example, section 2 at position 5 expects "May (Lunar calendar)".
                assertEquals(MONTHS[position] + " (" + SECTIONS[section] + ")", activity.getTitle().toString());
                TestApp.back(activity);
                // Back must return to the section's own list each time, not to an earlier section,
                // before the next row is tapped.
                assertEquals(LISTS[section], TestApp.current(activity).getClass());
                assertEquals(SECTIONS[section], activity.getTitle().toString());
            }
        }
    }
}
