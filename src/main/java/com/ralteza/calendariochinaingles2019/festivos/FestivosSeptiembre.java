/*
 * Lists the holidays of one month and opens a popup with the details of whichever one is tapped.
 * onCreateView inflates the month layout and gives each of three day cells a click listener. A
 * listener writes the shared fields titulo, detalle and urlImage and only then calls Details,
 * which builds a new Dialog from those fields. onResume sets the host activity's title whenever
 * the fragment comes back to the foreground.
 */
package com.ralteza.calendariochinaingles2019.festivos;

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

public class FestivosSeptiembre extends Fragment {
    private TextView festivo1;
    private TextView festivo2;
    private TextView festivo3;
    private TextView fecha;
    private TextView contenido;

    /**
     * Widgets of the latest detail dialog. Details reassigns all three on each call, so after
     * several taps they refer only to the last dialog.
     */
    private ImageView imageView;
    private TextView title;
    private TextView description;
    /**
     * This instance's layout, from its latest onCreateView.
     */
    public View view;

    /**
     * Data of the last tapped holiday, written by a listener just before Details reads it; null
     * until the first tap.
     */
    private String titulo, detalle;
    private String urlImage;

    /**
     * The layout is inflated with attachToRoot false because the fragment manager adds the
     * returned view to the container itself; attaching it here too would give it two parents.
     */
    @Nullable
    @Override
    /*
     Metodo para con el cual podemos rellenar los contenidos de la ventana
     */

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.festivos_09_septiembre, container, false);
        //Aqui añadimos el id de los textviews para poder añadir los datos
        festivo1 = view.findViewById(R.id.Dia13);
        festivo2 = view.findViewById(R.id.Dia14);
        festivo3 = view.findViewById(R.id.Dia15);

        // All three fields are set before Details runs, so the dialog never pairs one holiday's
        // text with another holiday's image.
        festivo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = ("Mid-Autumn Festival");
                detalle = ("Mid-Autumn Festival is a public holiday. " +
                        "It is a day off for the general population, " +
                        "and schools and most businesses are closed. " +
                        "The Mid Autumn festival starts on the 15th day of the 8th lunar month. " +
                        "If the day after Mid Autumn Festival holiday falls on a Sunday, " +
                        "the following Monday will be a national holiday in Hong Kong. " +
                        "This festival originated in a fairy tale. " +
                        "A hero names Hou Yi saved his people by shooting down the other nine suns " +
                        "that burned his people to death. " +
                        "He was then bestowed with the elixir of immortality by the Queen Mother of the West.");

                urlImage = ("https://storage.googleapis.com/imag_calendario_china/46.jpg");

                Details(v);
            }
        });
        festivo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                titulo = (" Mid-Autumn Festival holiday");
                detalle = ("Yes. It is a day off for the general population, " +
                        "and schools and most businesses are closed. " +
                        "China has 7 legal holidays in a year, " +
                        "including New Year's Day, " +
                        "Spring Festival, " +
                        "Qingming Festival, " +
                        "May Day, " +
                        "Dragon Boat Festival, " +
                        "Mid-Autumn Festival and National Day.");

                urlImage = ("https://storage.googleapis.com/imag_calendario_china/47.jpg");

                Details(v);
            }
        });
        festivo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                titulo = (" Mid-Autumn Festival holiday");
                detalle = ("Yes. It is a day off for the general population, " +
                        "and schools and most businesses are closed. " +
                        "The central legend associated with the Mid-Autumn Festival refers to the goddess Chang'e." +
                        " This tale tells how, long ago, the Earth had 10 suns, whose heat devastated the world with a terrible drought. " +
                        "At the request of the Emperor of Heaven, " +
                        "the great archer Hou Yi shot down nine of the suns, saving life on Earth.");

                urlImage = ("https://storage.googleapis.com/imag_calendario_china/48.jpg");

                Details(v);

            }
        });

        return view;
    }

    /**
     * Mostrara un dialogo con la informacion del texto
     */
    public void Details(View view) {
        // A new Dialog is made on each tap. requestWindowFeature must come before setContentView,
        // because Android refuses window features once content is set.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.descriptions);
        // These lookups search the dialog's content, so they only find views after setContentView
        // has installed the descriptions layout.
        title = dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);
        // Picasso downloads the image in the background and sets it when ready, so the dialog
        // opens at once and the picture may appear a moment later.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();
    }

    /**
     * Runs on every return to the foreground, so the title is put back after another screen has
     * changed it. A month string A and a heading B give the title "A (B)".
     */
    @Override
    public void onResume() {
        super.onResume();
        String mes9 = getString(R.string.mes_9);
        String festivos = getString(R.string.titulo_festivos);
        String title = mes9 + " (" + festivos + ")";
        getActivity().setTitle(title);
    }
}
