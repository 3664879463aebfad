/*
 * Builds the holidays month list the same way as the special-days list. Month titles and images
 * from two resource arrays become PojoMeses rows for AdaptadorFestivos. Tapping a row swaps
 * window_principal to that month's holiday fragment while recording a back-stack entry, and
 * onResume restores the holidays title whenever this list is shown again.
 */
package com.ralteza.calendariochinaingles2019;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralteza.calendariochinaingles2019.festivos.FestivosAbril;
import com.ralteza.calendariochinaingles2019.festivos.FestivosAgosto;
import com.ralteza.calendariochinaingles2019.festivos.FestivosDiciembre;
import com.ralteza.calendariochinaingles2019.festivos.FestivosDiciembreAnterior;
import com.ralteza.calendariochinaingles2019.festivos.FestivosEnero;
import com.ralteza.calendariochinaingles2019.festivos.FestivosEneroSiguiente;
import com.ralteza.calendariochinaingles2019.festivos.FestivosFebrero;
import com.ralteza.calendariochinaingles2019.festivos.FestivosJulio;
import com.ralteza.calendariochinaingles2019.festivos.FestivosJunio;
import com.ralteza.calendariochinaingles2019.festivos.FestivosMarzo;
import com.ralteza.calendariochinaingles2019.festivos.FestivosMayo;
import com.ralteza.calendariochinaingles2019.festivos.FestivosNoviembre;
import com.ralteza.calendariochinaingles2019.festivos.FestivosOctubre;
import com.ralteza.calendariochinaingles2019.festivos.FestivosSeptiembre;

import java.util.ArrayList;

/**
 * Fragment listing the months of the holidays. Tapping a row opens that month's holiday fragment.
 */
public class ListadoFestivos extends Fragment {

    private ListView listadoFestivos;
    private ArrayList<PojoMeses> listItems;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.seleccion_de_meses, container, false);

        // Datos de la lista
        String[] stringArray = getResources().getStringArray(R.array.titulosMeses);
        // Both month lists read the same title and image arrays, so their rows are identical. They
        // differ only in the fragments they open and in the activity title.
        TypedArray imgs = getResources().obtainTypedArray(R.array.imagenesLunares);

        //Datos para enviarlos al Adaptador
        listItems = new ArrayList<PojoMeses>();
        // Row i takes title i and image i, so the arrays must keep the same month order. The title
        // array's length fixes how many rows exist, and an image index with no resource gives id
        // 0.
        for (int i = 0; i < stringArray.length; i++) {
            listItems.add(new PojoMeses(stringArray[i], imgs.getResourceId(i, 0)));
        }
        // The typed array is released once every id has been read; reading it after recycle is not
        // allowed.
        imgs.recycle();

        listadoFestivos = view.findViewById(R.id.lista_meses);
        // AdaptadorFestivos stores this same ArrayList, so the rows it shows are the items built
        // above.
        listadoFestivos.setAdapter(new AdaptadorFestivos(getContext(), listItems));

        // The position mapping is 0 for the previous December, 1 to 12 for January to December,
        // and 13 for the following January.
        listadoFestivos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Fragment mes;
                // Each tap creates a fresh month fragment. Positions outside 0 to 13 return before
                // any transaction is started.
                switch (position) {
                    case 0: mes = new FestivosDiciembreAnterior(); break;
                    case 1: mes = new FestivosEnero(); break;
                    case 2: mes = new FestivosFebrero(); break;
                    case 3: mes = new FestivosMarzo(); break;
                    case 4: mes = new FestivosAbril(); break;
                    case 5: mes = new FestivosMayo(); break;
                    case 6: mes = new FestivosJunio(); break;
                    case 7: mes = new FestivosJulio(); break;
                    case 8: mes = new FestivosAgosto(); break;
                    case 9: mes = new FestivosSeptiembre(); break;
                    case 10: mes = new FestivosOctubre(); break;
                    case 11: mes = new FestivosNoviembre(); break;
                    case 12: mes = new FestivosDiciembre(); break;
                    case 13: mes = new FestivosEneroSiguiente(); break;
                    default: return;
                }
                try {
                    // The back-stack entry makes Back return to this list.
                    FragmentTransaction fTransaction = getFragmentManager().beginTransaction().addToBackStack(null);
                    // The month fragment takes window_principal's place and the list leaves the
                    // screen. commit only schedules the transaction, which runs after this
                    // callback.
                    fTransaction.replace((R.id.window_principal), mes);
                    fTransaction.commit();
                } catch (Exception e) {
                    //No Hacemos Nada
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the holidays title is restored when Back pops a month fragment
        // off the stack.
        getActivity().setTitle(R.string.titulo_festivos); // Agrego el título
    }
}//class
