/*
 * Displays the January moon-phase layout and makes four day cells clickable. Each click writes a
 * phase title, an explanation and an image URL into shared fields, then calls Details. Details
 * builds a new dialog from those fields and loads the picture from the URL, so it always shows
 * what the latest click stored. onResume sets the activity title from the month string and the
 * section string.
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

/**
 * Shows the January moon phases. Tapping a day stores that phase's title, text and image URL,
 * and then opens a dialog with them.
 */
public class LunaresEnero extends Fragment {
    /**
     * The four day cells that carry a phase. Here they are bound to Dia8, Dia15, Dia23 and Dia30,
     * which open New Moon, 1st Quarter, Full Moon and 3rd Quarter in that order.
     */
    private TextView festivo1;
    private TextView festivo2;
    private TextView festivo3;
    private TextView festivo4;

    /**
     * These point into the most recent dialog built by Details and are replaced on each call.
     */
    private ImageView imageView;
    private TextView title;
    private TextView description;
    /**
     * This instance's layout, from its latest onCreateView.
     */
    public View view;

    /**
     * These fields carry data from a listener to Details. Each listener sets all three first.
     */
    private String titulo, detalle;
    private String urlImage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.lunares_01_enero, container, false);
        //Aqui agregamos el id de los textviews para poder introducir los datos
        festivo1 = view.findViewById(R.id.Dia8);
        // Each of these ids must be found in lunares_01_enero, because setOnClickListener below is
        // called on the result.
        festivo2 = view.findViewById(R.id.Dia15);
        festivo3 = view.findViewById(R.id.Dia23);
        festivo4 = view.findViewById(R.id.Dia30);

        festivo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = ("New Moon");
                detalle = ("The new moon, also called new moon or inter-moon, is a lunar phase that occurs when the Moon is located exactly between the Earth and the Sun, so its illuminated hemisphere cannot be seen from our planet.");
                urlImage = ("https://storage.googleapis.com/imag_paiseslunares_calendarios/Imag%20paises%20lunares%20calendarios%20(60).jpg");

                // Called only after the three fields above are assigned, so the dialog shows this
                // cell's phase and not the one tapped before.
                Details(v);
            }
        });

        festivo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = ("1st Quarter");
                detalle = ("The first quarter or crescent corresponds to the situation in which we see 50% of the illuminated side of the moon. The second quarter or full moon corresponds to the instant in which we can see almost the entire visible face of the Moon illuminated by the Sun.");
                urlImage = ("https://storage.googleapis.com/imag_paiseslunares_calendarios/Imag%20paises%20lunares%20calendarios%20(61).jpg");

                Details(v);
            }
        });

        festivo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = ("Full Moon");
                detalle = ("The full moon or full moon is a lunar phase that happens when our planet is exactly between the Sun and the Moon. At that time, the elongation or phase angle of our satellite is 180º and the illumination is 100.");
                urlImage = ("https://storage.googleapis.com/imag_paiseslunares_calendarios/Imag%20paises%20lunares%20calendarios%20(62).jpg");

                Details(v);
            }
        });

        festivo4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = ("3rd Quarter");
                detalle = ("And the third quarter or waning quarter corresponds to a situation similar to that of the first quarter but in which the portion that was dark in that room is now illuminated and the portion that was illuminated is now dark.");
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
        // A new Dialog is built on every tap, using the fragment's context for its window.
        final Dialog dialog = new Dialog(getContext());
        // The no-title feature has to be requested before setContentView, since window features
        // cannot be requested once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.descriptions);
        title = dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);
        // Picasso fetches the image asynchronously. The dialog can appear before the picture
        // arrives, and the image fills in when loading finishes.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is rebuilt on every resume, so it comes back after another screen has changed
        // it.
        String mes = getString(R.string.mes_1);
        String lunares = getString(R.string.titulo_lunares);
        // The title reads "<month> (<titulo_lunares>)".
        getActivity().setTitle(mes + " (" + lunares + ")");
    }

}
