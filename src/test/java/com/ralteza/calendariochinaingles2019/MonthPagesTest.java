/*
 * Checks the day cells on the month pages: tapping a view whose resource name starts with "Dia"
 * opens a dialog with a title and a description, and asks Picasso for an image. The image is read
 * from the last address TestApp.imagesAsked recorded. Three tests check known days in single
 * sections. One walks every cell of all 42 pages, and one recreates the activity after visiting
 * every page and checks that the old instance can be collected.
 */
package com.ralteza.calendariochinaingles2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MonthPagesTest {
    /**
     * Common prefix of the lunar image addresses; the tests append the image number and ").jpg".
     */
    static final String LUNAR_IMAGE = "https://storage.googleapis.com/imag_paiseslunares_calendarios/"
            + "Imag%20paises%20lunares%20calendarios%20(";

    private static void assertDialog(Dialog dialog, String title, String textStart, String image) {
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.text_title)).getText().toString());
        String text = ((TextView) dialog.findViewById(R.id.text_descripction)).getText().toString();
        assertTrue(text, text.startsWith(textStart));
        // Only the last address asked matters, so the dialog must request its image when it opens
        // for this check to pass.
        assertEquals(image, TestApp.imagesAsked.get(TestApp.imagesAsked.size() - 1));
    }

    @Test
    public void holidayDayOpensItsDialog() {
        MainActivity activity = TestApp.start();
        // With no menu step the app is on Holidays, so row 10 is October.
        TestApp.tapRow(activity, 10);
        assertEquals("October (Holidays)", activity.getTitle().toString());
        assertDialog(TestApp.tapCell(activity, R.id.Dia7), "National Day Golden Week holiday",
                "The People's Republic of China (PRC) celebrates", "https://storage.googleapis.com/imag_calendario_china/44.jpg");
    }

    @Test
    public void specialDayOpensItsDialog() {
        MainActivity activity = TestApp.start();
        TestApp.menu(activity, R.id.menu_especiales);
        TestApp.tapRow(activity, 3);
        assertEquals("March (Specials)", activity.getTitle().toString());
        assertDialog(TestApp.tapCell(activity, R.id.Dia13), "Arbor Day", "Arbor Day is celebrated in China on March 12",
                "https://storage.googleapis.com/imag_calendario_china/15.jpg");
    }

    @Test
    public void moonPhaseOpensItsDialog() {
        MainActivity activity = TestApp.start();
        TestApp.menu(activity, R.id.menu_lunares);
        TestApp.tapRow(activity, 5);
        assertEquals("May (Lunar calendar)", activity.getTitle().toString());
        // Both taps on the same page must each open a new dialog; tapCell returns null if the
        // latest dialog did not change.
        assertDialog(TestApp.tapCell(activity, R.id.Dia36), "New Moon", "The new moon", LUNAR_IMAGE + "60).jpg");
        assertDialog(TestApp.tapCell(activity, R.id.Dia15), "1st Quarter", "The first quarter", LUNAR_IMAGE + "61).jpg");
    }

    /**
     * Walks the tree depth first and stops at a view named "Dia…", so views nested inside a cell
     * are never counted as cells of their own.
     */
    private static void collectCells(View view, List<View> cells) {
        if (view.getId() != View.NO_ID
                && view.getResources().getResourceEntryName(view.getId()).startsWith("Dia")) {
            cells.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectCells(((ViewGroup) view).getChildAt(i), cells);
            }
        }
    }

    @Test
    public void everyDayCellOfEveryPageOpensADialogOfItsOwn() {
        MainActivity activity = TestApp.start();
        int cellsSeen = 0;
        for (int section = 0; section < MonthListsTest.MENU.length; section++) {
            TestApp.menu(activity, MonthListsTest.MENU[section]);
            for (int position = 0; position < MonthListsTest.MONTHS.length; position++) {
                TestApp.tapRow(activity, position);
                List<View> cells = new ArrayList<>();
                // Cells are gathered from the current fragment's view only, so the list and the
                // other pages are not searched.
                collectCells(TestApp.current(activity).getView(), cells);
                Set<String> seen = new HashSet<>();
                for (View cell : cells) {
                    // tapCell finds the cell again by id through the activity, so each cell id is
                    // expected to resolve to that cell.
                    Dialog dialog = TestApp.tapCell(activity, cell.getId());
                    // The failure message is the cell's resource name, which shows which cell
                    // opened no dialog.
                    assertNotNull(cell.getResources().getResourceEntryName(cell.getId()), dialog);
                    String title = ((TextView) dialog.findViewById(R.id.text_title)).getText().toString();
                    String text = ((TextView) dialog.findViewById(R.id.text_descripction)).getText().toString();
                    assertTrue(title.length() > 0 && text.length() > 0);
                    // holidays and specials give each day its own picture
                    String image = TestApp.imagesAsked.get(TestApp.imagesAsked.size() - 1);
                    // seen is cleared for each page; the lunar section (index 2) may repeat
                    // pictures on a page, while for the others a repeat makes seen.add return
                    // false and fails with the address.
                    assertTrue(image, section == 2 || seen.add(image));
                    // Closes the dialog before the next cell is tapped, so dialogs do not stack
                    // up.
                    dialog.dismiss();
                    cellsSeen++;
                }
                TestApp.back(activity);
            }
        }
        // the cells that the 42 pages look up (shared/calendar-cells.md)
        assertEquals(105, cellsSeen);
    }

    @Test
    public void pagesLeftBehindDoNotKeepTheirActivity() throws Exception {
        MainActivity activity = TestApp.start();
        for (int section : MonthListsTest.MENU) {
            TestApp.menu(activity, section);
            for (int position = 0; position < MonthListsTest.MONTHS.length; position++) {
                TestApp.tapRow(activity, position);
                TestApp.back(activity);
            }
        }
        // A WeakReference does not keep the old activity alive, so once the local variable is
        // cleared, only a leftover strong reference, such as from a page or listener, can keep it.
        WeakReference<MainActivity> old = new WeakReference<>(activity);
        activity.recreate(); // as on rotation
        // Runs the queued recreation so that the old instance is destroyed before collection is
        // tried.
        TestApp.idle();
        activity = null;
        // Tries collection up to 20 times, about one second in all, and stops as soon as the old
        // activity is gone.
        for (int i = 0; i < 20 && old.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertNull(old.get());
    }
}
