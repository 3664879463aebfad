/*
 * Inflates especiales_06_junio and gives two day views, Dia3 and Dia23, click handlers that each
 * store a title, a description and an image address before opening a description dialog. Details
 * reads those stored fields at call time and fills a new untitled dialog built from the
 * descriptions layout. Because both handlers write the same fields, the dialog always reflects the
 * most recent tap. Every resume resets the activity title from the month and specials strings.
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

public class EspecialesJunio extends Fragment {

    private TextView fecha, festivo1, festivo2, festivo3, festivo4, contenido, title, description;
    private ImageView imageView;
    public View view;

    /**
     * Shared between the click handlers, which write these fields, and Details, which reads them.
     * They stay null until the first tap.
     */
    private String titulo, detalle, urlImage;

    public EspecialesJunio() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.especiales_06_junio, container, false);

        // These lookups run against the freshly inflated layout. A missing id would give null and
        // make the listener calls below throw.
        festivo1 = view.findViewById(R.id.Dia3);
        festivo2 = view.findViewById(R.id.Dia23);

        // The onClick parameter shadows the view field and holds the tapped TextView.
        festivo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titulo = "Children's Day (Children under 14 years only)";
                detalle = "Children's Day in China was first recognized in 1949 after the State Council dedicated a half-day off to all of the country's primary schools in June. The holiday has been extended to a full day since 1956. The holiday is officially called June 1 International Children's Day (六 一 国际 儿童节) in Chinese.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/12.jpg";
                Details(view);
            }
        });

        // Replaces all three values the Dia3 handler may have stored, so the earlier content does
        // not carry over.
        festivo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titulo = "June Solstice";
                detalle = "The summer solstice (the term solstice comes from the Latin sun [Sun] and sistere [to stand still]) occurs during the summer of each hemisphere, when the semi-axis of a planet, whether in the northern or southern hemisphere, is more inclined towards the star of its orbit. The maximum tilt of the Earth's axis towards the sun is 23 ° 27'.1 This occurs twice a year: two times when the Sun reaches its highest position in the sky, as seen from the north pole or south.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/13.jpg";
                // Details must come after the assignments because it pulls its text and image
                // address from the fields.
                Details(view);
            }
        });

        return view;
    }

    /**
     * Creates a separate Dialog on every call and shows it immediately. getContext() needs the
     * fragment to be attached, which holds during a click on its own layout.
     */
    public void Details(View view){
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title bar is removed before content is set, since window features cannot be
        // requested afterwards.
        dialog.setContentView(R.layout.descriptions);

        title = dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        // These ids belong to the descriptions layout, so the lookups must go through the dialog
        // and not the fragment view.
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);
        // Picasso loads the image off the main thread and sets it on imageView when ready.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();
    }

    @Override
    public void onResume(){
        super.onResume();
        String mes, especiales, titulo;
        //noinspection ConstantConditions
        mes = getString(R.string.mes_6);
        especiales = getString(R.string.titulo_especiales);
        // For month text M and specials text S the title becomes "M (S)". The local titulo hides
        // the field, so the dialog text is unaffected.
        titulo = mes + " (" + especiales + ")";
        getActivity().setTitle(titulo);
    }

}
