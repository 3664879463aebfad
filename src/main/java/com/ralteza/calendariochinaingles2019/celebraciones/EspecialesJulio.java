/*
 * Shows the especiales_07_julio layout and turns two of its day views, Dia5 and Dia15, into
 * buttons for a shared description dialog. Each click handler overwrites the same three fields
 * (titulo, detalle, urlImage) and then calls Details, which reads them into a newly built untitled
 * dialog. The last tap therefore decides what the dialog shows. On each resume the activity title
 * is rebuilt from the month and specials strings.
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

public class EspecialesJulio extends Fragment {

    private TextView fecha, festivo1, festivo2, festivo3, contenido, title, description;
    private ImageView imageView;
    public View view;
    private String titulo;
    private String detalle;
    private String urlImage;

    public EspecialesJulio() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.especiales_07_julio, container, false);

        // Both ids must be present in especiales_07_julio; a missing one leaves its field null and
        // the matching setOnClickListener call throws.
        festivo1 = view.findViewById(R.id.Dia5);
        festivo2 = view.findViewById(R.id.Dia15);

        // The handler sets all three fields before Details reads them, so no value from the other
        // handler can leak into this dialog.
        festivo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titulo = "CPC Founding Day";
                detalle = "To celebrate the 100th anniversary of the founding of the Communist Party of China, we are launching the 100 CCP Stories in 100 Days series, featuring foreigners who witnessed and participated in the history of the CCP and helped the world better understand the CCP.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/10.jpg";
                Details(view);
            }
        });

        // Shares the fields with the Dia5 handler; whichever was tapped last owns their contents.
        festivo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titulo = "Maritime Day";
                detalle = "English Translation-China National Maritime Day, officially named China Maritime Day, also known as China Maritime Day, China Maritime Day, Chinese: 中国 航海 日; pinyin: hanghairi, is celebrated on July 11, 2005, commemorating Zheng He's first marked journey.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/11.jpg";
                // The onClick parameter hides the view field and is the tapped TextView; Details
                // does not read it.
                Details(view);
            }
        });

        return view;

    }

    /**
     * Each call makes a new Dialog. requestWindowFeature runs before setContentView, as the
     * framework requires, and findViewById works only after content is set. getContext() is valid
     * only while the fragment is attached.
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
        // The image loads asynchronously and shows up in imageView after the request completes.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();
    }

    @Override
    public void onResume(){
        super.onResume();
        String mes, especiales, titulo;
        //noinspection ConstantConditions
        mes = getString(R.string.mes_7);
        especiales = getString(R.string.titulo_especiales);
        // With month text M and specials text S this yields "M (S)". The local titulo shadows the
        // field used by the dialog.
        titulo = mes + " (" + especiales + ")";
        getActivity().setTitle(titulo);
    }

}
