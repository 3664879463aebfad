/*
 * Displays the especiales_10_octubre layout and wires its Dia9 view to a description dialog. On
 * tap, the handler fills the titulo, detalle and urlImage fields and calls Details. Details
 * constructs an untitled dialog from the descriptions layout and copies those fields into it. Each
 * resume rewrites the activity title from the month and specials strings.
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

public class EspecialesOctubre extends Fragment {

    private TextView fecha, festivo1, festivo2, contenido, title, description;
    private ImageView imageView;
    public View view;

    private String titulo, detalle, urlImage;

    public EspecialesOctubre() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.especiales_10_octubre, container, false);

        // A missing Dia9 id would leave festivo1 null and make setOnClickListener throw.
        festivo1 = view.findViewById(R.id.Dia9);

        // The handler has to set all three fields before calling Details, because Details reads
        // them at call time.
        festivo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titulo = "Double Ninth Festival";
                detalle = "The Double Nine festival, Chung Yeung festival in Hong Kong, in Japanese: Chōyō, Vietnamese: Tết Trùng Cửu, is celebrated on the ninth day of the ninth month of the Chinese lunar calendar, it is a traditional Chinese festival, which is already known as mentioned in a document prior to the Eastern Han dynasty.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/18.jpg";
                // The tapped view is passed along, but Details does not use it.
                Details(view);
            }
        });

        return view;
    }

    /**
     * A new Dialog is created and shown on each call. Its feature request comes before
     * setContentView, and the view lookups come after it. getContext() requires the fragment to be
     * attached.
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
        // The image loads asynchronously into imageView, possibly after the dialog is shown.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();
    }

    @Override
    public void onResume(){
        super.onResume();
        String mes, especiales, titulo;
        //noinspection ConstantConditions
        mes = getString(R.string.mes_10);
        especiales = getString(R.string.titulo_especiales);
        // With month text M and specials text S the result is "M (S)". The local titulo hides the
        // field used by Details.
        titulo = mes + " (" + especiales + ")";
        getActivity().setTitle(titulo);
    }

}
