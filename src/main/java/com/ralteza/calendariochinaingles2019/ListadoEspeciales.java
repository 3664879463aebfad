/*
 * Builds the special-days month list. Titles from one string array and images from a typed array
 * are paired by index into PojoMeses rows and shown through AdaptadorFestivos. A tap maps the row
 * position to a new month fragment, which replaces the content of window_principal and records a
 * back-stack entry. The activity title is reset on every resume, so it comes back when Back
 * returns here from a month.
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

import com.ralteza.calendariochinaingles2019.celebraciones.EspecialesAbril;
import com.ralteza.calendariochinaingles2019.celebraciones.EspecialesAgosto;
import com.ralteza.calendariochinaingles2019.celebraciones.EspecialesDiciembre;
import com.ralteza.calendariochinaingles2019.celebraciones.EspecialesDiciembreAnterior;
import com.ralteza.calendariochinaingles2019.celebraciones.EspecialesEnero;
import com.ralteza.calendariochinaingles2019.celebraciones.EspecialesEneroSiguiente;
import com.ralteza.calendariochinaingles2019.celebraciones.EspecialesFebrero;
import com.ralteza.calendariochinaingles2019.celebraciones.EspecialesJulio;
import com.ralteza.calendariochinaingles2019.celebraciones.EspecialesJunio;
import com.ralteza.calendariochinaingles2019.celebraciones.EspecialesMarzo;
import com.ralteza.calendariochinaingles2019.celebraciones.EspecialesMayo;
import com.ralteza.calendariochinaingles2019.celebraciones.EspecialesNoviembre;
import com.ralteza.calendariochinaingles2019.celebraciones.EspecialesOctubre;
import com.ralteza.calendariochinaingles2019.celebraciones.EspecialesSeptiembre;

import java.util.ArrayList;

/**
 * Fragment listing the months of the special days. Tapping a row opens that month's special-day
 * fragment.
 */
public class ListadoEspeciales extends Fragment {

    private ListView listadoEspeciales;
    private ArrayList<PojoMeses> listItems;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.seleccion_de_meses, container, false);

        // Datos de la lista
        String[] stringArray = getResources().getStringArray(R.array.titulosMeses);
        TypedArray imgs = getResources().obtainTypedArray(R.array.imagenesLunares);

        //Datos para enviarlos al Adaptador
        listItems = new ArrayList<PojoMeses>();
        // Title i is paired with image i, so both arrays must list the months in the same order.
        // The title array alone sets how many rows are built, and an image index that holds no
        // resource yields the default id 0.
        for (int i = 0; i < stringArray.length; i++) {
            listItems.add(new PojoMeses(stringArray[i], imgs.getResourceId(i, 0)));
        }
        // recycle hands the TypedArray back for reuse. It must come after the last getResourceId,
        // because the array must not be read once it is recycled.
        imgs.recycle();

        listadoEspeciales = view.findViewById(R.id.lista_meses);
        // The adapter keeps this same ArrayList, so the rows it draws are exactly the items built
        // above. getContext supplies its inflater.
        listadoEspeciales.setAdapter(new AdaptadorFestivos(getContext(), listItems));

        // The position mapping is 0 for the previous December, 1 to 12 for January to December,
        // and 13 for the following January.
        listadoEspeciales.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Fragment mes;
                // Fourteen positions are handled. Any other position, such as one from an extra
                // title in the array, returns before a transaction starts and leaves the screen
                // unchanged.
                switch (position) {
                    case 0: mes = new EspecialesDiciembreAnterior(); break;
                    case 1: mes = new EspecialesEnero(); break;
                    case 2: mes = new EspecialesFebrero(); break;
                    case 3: mes = new EspecialesMarzo(); break;
                    case 4: mes = new EspecialesAbril(); break;
                    case 5: mes = new EspecialesMayo(); break;
                    case 6: mes = new EspecialesJunio(); break;
                    case 7: mes = new EspecialesJulio(); break;
                    case 8: mes = new EspecialesAgosto(); break;
                    case 9: mes = new EspecialesSeptiembre(); break;
                    case 10: mes = new EspecialesOctubre(); break;
                    case 11: mes = new EspecialesNoviembre(); break;
                    case 12: mes = new EspecialesDiciembre(); break;
                    case 13: mes = new EspecialesEneroSiguiente(); break;
                    default: return;
                }
                try {
                    // The back-stack entry makes Back return to this list.
                    FragmentTransaction fTransaction = getFragmentManager().beginTransaction().addToBackStack(null);
                    // replace removes whatever fragment is in window_principal and adds the month
                    // fragment there. commit only schedules the transaction, so the switch happens
                    // after this listener returns.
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
        // Set here rather than in onCreateView so the title is applied again each time this list
        // becomes visible, including after Back from a month fragment.
        getActivity().setTitle(R.string.titulo_especiales); // Agrego el título
    }
}//class
