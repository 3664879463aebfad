/*
 * Displays one month's moon phases and opens a popup for the day that is tapped. Four day cells
 * get listeners, in order 1st Quarter, Full Moon, 3rd Quarter and New Moon. Each listener stores a
 * title, a text and an image address in fields shared with Details and then calls it, so Details
 * shows the data of the tap that triggered it. onResume sets the activity title whenever the
 * fragment comes back.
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

public class LunaresAgosto extends Fragment {
    private TextView festivo1;
    private TextView festivo2;
    private TextView festivo3;
    private TextView festivo4;
    private TextView fecha;
    private TextView contenido;

    /**
     * Reassigned by every Details call to the widgets of the dialog it just created.
     */
    private ImageView imageView;
    private TextView title;
    private TextView description;
    /**
     * This instance's layout, from its latest onCreateView.
     */
    public View view;

    /**
     * Shared between the listeners and Details; each tap overwrites all three before the dialog is
     * built.
     */
    private String titulo, detalle;
    private String urlImage;

    /**
     * Inflates the month layout without attaching it, because the fragment framework attaches the
     * returned view. It then binds the four phase cells to their listeners.
     */
    @Nullable
    @Override
    /*
     Metodo para con el cual podemos rellenar los contenidos de la ventana
     */
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.lunares_08_agosto, container, false);
        //Aqui añadimos el id de los textviews para poder añadir los datos
        festivo1 = view.findViewById(R.id.Dia5);
        festivo2 = view.findViewById(R.id.Dia12);
        festivo3 = view.findViewById(R.id.Dia19);
        festivo4 = view.findViewById(R.id.Dia27);

        // The fields are written first and Details is called last. Calling Details earlier would
        // show the previous tap's phase instead of this one.
        festivo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = ("1st Quarter");
                detalle = ("The first quarter or crescent corresponds to the situation in which we see 50% " +
                        "of the illuminated side of the moon. " +
                        "The second quarter or full moon corresponds to the " +
                        "instant in which we can see almost the entire visible face of the Moon illuminated by the Sun.");

                urlImage = ("https://storage.googleapis.com/imag_paiseslunares_calendarios/Imag%20paises%20lunares%20calendarios%20(61).jpg");

                Details(v);
            }
        });
        festivo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = ("Full Moon");
                detalle = ("The full moon or full moon is a lunar phase that happens when our planet " +
                        "is exactly between the Sun and the Moon. At that time, the elongation or phase angle " +
                        "of our satellite is 180º and the illumination is 100.");


                urlImage = ("https://storage.googleapis.com/imag_paiseslunares_calendarios/Imag%20paises%20lunares%20calendarios%20(62).jpg");

                Details(v);
            }
        });

        festivo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = ("3rd Quarter");
                detalle = ("And the third quarter or waning quarter corresponds to a situation similar to that" +
                        " of the first quarter but in which the portion that was dark in that room is now illuminated " +
                        "and the portion that was illuminated is now dark.");

                urlImage = ("https://storage.googleapis.com/imag_paiseslunares_calendarios/Imag%20paises%20lunares%20calendarios%20(63).jpg");

                Details(v);
            }
        });

        festivo4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = ("New Moon");
                detalle = ("The new moon, also called new moon or inter-moon, is a lunar " +
                        "phase that occurs when the Moon is located exactly between the Earth and the Sun, so " +
                        "its illuminated hemisphere cannot be seen from our planet.");

                urlImage = ("https://storage.googleapis.com/imag_paiseslunares_calendarios/Imag%20paises%20lunares%20calendarios%20(60).jpg");

                Details(v);
            }
        });

        return view;
    }

    /**
     * Mostrara un dialogo con la informacion del texto
     */
    public void Details(View view) {
        // Each call creates its own Dialog from the fragment's context. The no-title feature must
        // be requested before setContentView, because Android rejects window features once content
        // has been added.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.descriptions);
        // The ids are searched in the dialog's descriptions layout, so these lookups must follow
        // setContentView.
        title = dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);
        // Picasso fetches the image off the main thread and sets it later, so the text appears
        // first and the picture appears once it has downloaded.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();
    }

    /**
     * Runs on each resume, so the title is current whenever the fragment is shown again. A month
     * string A and a lunar heading B produce "A (B)".
     */
    @Override
    public void onResume() {
        super.onResume();
        String mes8 = getString(R.string.mes_8);
        String lunares = getString(R.string.titulo_lunares);
        String title = mes8 + " (" + lunares + ")";
        getActivity().setTitle(title);
    }

}
