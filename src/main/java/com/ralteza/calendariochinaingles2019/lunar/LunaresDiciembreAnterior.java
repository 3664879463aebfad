/*
 * Shows a month's lunar phases, titled with the mes_anterior string, and opens a description popup
 * for a tapped day. Four day cells get listeners, in order New Moon, 1st Quarter, Full Moon and
 * 3rd Quarter. Each listener fills the shared fields titulo, detalle and urlImage and then calls
 * Details, which builds a new Dialog from them. onResume sets the host activity's title whenever
 * the fragment comes to the foreground.
 */
package com.ralteza.calendariochinaingles2019.lunar;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralteza.calendariochinaingles2019.R;
import com.squareup.picasso.Picasso;

public class LunaresDiciembreAnterior extends Fragment {
    private TextView festivo1;
    private TextView festivo2;
    private TextView festivo3;
    private TextView festivo4;
    private TextView fecha;
    private TextView contenido;

    /**
     * Replaced by each Details call with the widgets of the dialog it just built.
     */
    private ImageView imageView;
    private TextView title;
    private TextView description;
    /**
     * This instance's layout, from its latest onCreateView.
     */
    public View view;

    /**
     * The last tapped phase, shared between the listeners and Details; null before any tap.
     */
    private String titulo, detalle;
    private String urlImage;

    /**
     * Inflates the layout with attachToRoot false, leaving it to the fragment framework to add the
     * returned view to the container, and then binds the phase cells.
     */
    @Nullable
    @Override
    /*
     Metodo para con el cual podemos rellenar los contenidos de la ventana
     */
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.lunares_00_diciembre_ant, container, false);
        //Aqui agregamos el id de los textviews para poder introducir los datos
        festivo1 = view.findViewById(R.id.Dia6);
        festivo2 = view.findViewById(R.id.Dia13);
        festivo3 = view.findViewById(R.id.Dia21);
        festivo4 = view.findViewById(R.id.Dia29);

        // Setting the fields before calling Details is what makes the popup match this cell;
        // otherwise it would repeat the previously tapped phase.
        festivo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = ("New Moon");
                detalle = ("The new moon, also called new moon or inter-moon, is a lunar phase " +
                        "that occurs when the Moon is located exactly between the Earth and the Sun, so its " +
                        "illuminated hemisphere cannot be seen from our planet.");
                urlImage = ("https://storage.googleapis.com/imag_paiseslunares_calendarios/Imag%20paises%20lunares%20calendarios%20(60).jpg");

                Details(v);
            }
        });

        festivo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = ("1st Quarter");
                detalle = ("The first quarter or crescent corresponds to the situation in" +
                        " which we see 50% of the illuminated side of the moon. The second quarter " +
                        "or full moon corresponds to the instant in which we can see almost the entire" +
                        " visible face of the Moon illuminated by the Sun.");
                urlImage = ("https://storage.googleapis.com/imag_paiseslunares_calendarios/Imag%20paises%20lunares%20calendarios%20(61).jpg");

                Details(v);
            }
        });

        festivo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = ("Full Moon");
                detalle = ("The full moon or full moon is a lunar phase that happens when " +
                        "our planet is exactly between the Sun and the Moon. At that time, " +
                        "the elongation or phase angle of our satellite is 180º and the illumination is 100.");
                urlImage = ("https://storage.googleapis.com/imag_paiseslunares_calendarios/Imag%20paises%20lunares%20calendarios%20(62).jpg");

                Details(v);
            }
        });

        festivo4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = ("3rd Quarter");
                detalle = ("And the third quarter or waning quarter corresponds to a situation similar to that of " +
                        "the first quarter but in which the portion that was dark in that room is now " +
                        "illuminated and the portion that was illuminated is now dark.");

                urlImage = ("https://storage.googleapis.com/imag_paiseslunares_calendarios/Imag%20paises%20lunares%20calendarios%20(63).jpg");

                Details(v);
            }
        });

        return view;
    }

    /**
     * Mostrara un dialogo con la informacion del texto
     */
    public void Details(View view) {
        // Each tap gets its own Dialog built on the fragment's context. The no-title request must
        // precede setContentView, because Android refuses window features requested after content
        // is added.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.descriptions);
        // These ids belong to the descriptions layout, so the lookups run on the dialog and only
        // after its content is set.
        title = dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);
        // Picasso loads the image asynchronously and fills the ImageView when done, so the text is
        // visible before the picture.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();
    }

    /**
     * Runs on every resume. The title is the mes_anterior string followed by the lunar heading in
     * parentheses, so A and B give "A (B)".
     */
    @Override
    public void onResume() {
        super.onResume();
        String diciemAnterior = getString(R.string.mes_anterior);
        String lunares = getString(R.string.titulo_lunares);
        String title = diciemAnterior + " (" + lunares + ")";
        getActivity().setTitle(title);
    }

}
