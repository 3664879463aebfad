/*
 * Hosts every section in the window_principal container. On a fresh start it places the holidays
 * list there. Each of the four recognised menu items replaces the container's fragment with a new
 * section and adds a back-stack entry, so Back steps through earlier sections.
 */
package com.ralteza.calendariochinaingles2019;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The start: opens on the holidays month list, and the options menu switches between the four
 * sections, each shown in window_principal.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A non-null bundle means the system is recreating the activity and restores the fragment
        // already in the container. Skipping the transaction keeps that restored fragment and its
        // state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.window_principal, new ListadoFestivos())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_principal, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment seccion;
        int id = item.getItemId();
        if (id == R.id.menu_festivos) {
            seccion = new ListadoFestivos();
        } else if (id == R.id.menu_especiales) {
            seccion = new ListadoEspeciales();
        } else if (id == R.id.menu_lunares) {
            seccion = new ListadoLunares();
        } else if (id == R.id.menu_politicas) {
            seccion = new Politicas();
        } else {
            // Any item other than the four sections goes to the default handling, and no
            // transaction is made.
            return super.onOptionsItemSelected(item);
        }
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .replace(R.id.window_principal, seccion)
                .commit();
        return true;
    }
}
