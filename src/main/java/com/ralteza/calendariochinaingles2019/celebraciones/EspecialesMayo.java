/*
 * Shows the especiales_05_mayo layout as a fragment and, on each resume, titles the host activity
 * with the month and specials strings. Details opens an untitled dialog and fills it from the
 * titulo, detalle and urlImage fields at call time. The caller is responsible for setting those
 * fields before invoking it.
 */
package com.ralteza.calendariochinaingles2019.celebraciones;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralteza.calendariochinaingles2019.R;
import com.squareup.picasso.Picasso;

public class EspecialesMayo extends Fragment {

    private TextView fecha, festivo1, festivo2, festivo3, contenido, title, description;
    private ImageView imageView;
    public View view;

    private String titulo, detalle, urlImage;

    public EspecialesMayo() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // No view lookups follow, so the layout is returned exactly as inflated.
        view = inflater.inflate(R.layout.especiales_05_mayo, container, false);

        return view;
    }

    /**
     * Creates and shows a fresh Dialog per call, with the feature request placed before
     * setContentView as the window requires. The View argument is not read. getContext() requires
     * an attached fragment.
     */
    public void Details(View view){
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.descriptions);

        title = dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);
        // The image arrives asynchronously, after the dialog may already be on screen.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();
    }

    @Override
    public void onResume(){
        super.onResume();
        String mes, especiales, titulo;
        //noinspection ConstantConditions
        mes = getString(R.string.mes_5);
        especiales = getString(R.string.titulo_especiales);
        // For month text M and specials text S, the title is "M (S)". The local titulo shadows the
        // field.
        titulo = mes + " (" + especiales + ")";
        getActivity().setTitle(titulo);
    }

}
