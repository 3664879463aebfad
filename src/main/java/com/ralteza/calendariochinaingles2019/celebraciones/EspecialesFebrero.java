/*
 * Displays the especiales_02_febrero layout as a fragment, with the Dia16 view wired to open a
 * description dialog. A tap stores a title, a description and an image address in three fields,
 * then calls Details. Details builds an untitled dialog and copies those fields into it, so each
 * handler must store all three values before it calls Details. On resume, the activity title is
 * set from the month and specials strings.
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

public class EspecialesFebrero extends Fragment {

    private TextView fecha, festivo1, festivo2, festivo3, contenido, title, description;
    public View view;
    private ImageView imageView;
    private String titulo;
    private String detalle;
    private String urlImage;


    public EspecialesFebrero() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.especiales_02_febrero, container, false);

        // Dia16 must exist in especiales_02_febrero. If it does not, findViewById returns null and
        // setOnClickListener throws.
        festivo1 = view.findViewById(R.id.Dia16);
        festivo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titulo = "Lantern Festival";
                detalle = "Lantern Festival is not a public holiday. Businesses have normal opening hours. According to China's various folk customs, people get together on the night of the Lantern Festival to celebrate with different activities. ... The most important and prevalent customs are enjoying lanterns, guessing lantern riddles, eating tangyuan, and lion dances.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/8.jpg";
                // The three assignments above must run first, because Details reads the fields
                // rather than taking arguments. The tapped view is passed but not used.
                Details(view);
            }
        });

        return view;
    }

    /**
     * Creates a fresh Dialog every time, sized by the descriptions layout. getContext() is valid
     * only while the fragment is attached.
     */
    public void Details(View view){
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features must be requested before content is set, so these two calls keep this
        // order.
        dialog.setContentView(R.layout.descriptions);

        title = dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);
        // Picasso fetches the image in the background, so the picture can arrive after the dialog
        // is already visible.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();
    }

    @Override
    public void onResume(){
        super.onResume();
        String mes, especiales, titulo;
        //noinspection ConstantConditions
        mes = getString(R.string.mes_2);
        especiales = getString(R.string.titulo_especiales);
        // For month text M and specials text S the result is "M (S)". The local titulo shadows the
        // field, which keeps the dialog title untouched.
        titulo = mes + " (" + especiales + ")";
        getActivity().setTitle(titulo);
    }

}
