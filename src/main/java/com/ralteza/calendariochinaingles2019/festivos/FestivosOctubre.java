/*
 * Shows the October holidays page and opens a detail dialog for three tappable day cells.
 * onCreateView inflates the layout and registers a listener on each cell; a listener stores a
 * title, text and image address in the titulo, detalle and urlImage fields, then calls Details.
 * Details reads those fields into a new dialog, so the writes must come first, and the fields keep
 * the most recent tap's values. onResume sets the activity title on each resume.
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

import androidx.fragment.app.Fragment;

import com.ralteza.calendariochinaingles2019.R;
import com.squareup.picasso.Picasso;

public class FestivosOctubre extends Fragment {
    public View view;
    /**
     * title, description and imageView are repointed at the newest dialog's views on every Details
     * call.
     */
    private TextView festivo1, festivo2, festivo3,title, description, fecha, contenido;
    /**
     * Written by a listener immediately before Details reads them; null before the first tap.
     */
    private String titulo, detalle, urlImage;
    private ImageView imageView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment host attaches the returned view itself, so attachToRoot is false.
        view = inflater.inflate(R.layout.festivos_10_octubre, container, false);

        // A missing id here gives null and makes the listener registration below throw.
        festivo1 = view.findViewById(R.id.Dia6);
        festivo2 = view.findViewById(R.id.Dia7);
        festivo3 = view.findViewById(R.id.Dia12);

        festivo1.setOnClickListener(new View.OnClickListener() {
            // The parameter shadows the view field; Details gets the tapped cell.
            @Override
            public void onClick(View view) {
                titulo = " National Day";
                detalle = "In China, the holidays are officially three days, but the holidays are generally extended with compensated bridge holidays working on weekends, depending on how the holidays fall in the week. This creates a so-called 'Golden Week' holiday. This makes it the second largest holiday period in China. This approach was introduced in 2000 to help boost domestic tourism and allow families to take long trips to visit relatives, although, unlike most Chinese holidays, National Day does not carry an obligation to visit. his family.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/43.jpg";
                Details(view);
            }
        });

        // Same order as the first listener; this title is shared with the next cell, while the
        // text and image differ.
        festivo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = "National Day Golden Week holiday";
                // The text contains non-Latin characters, so the source has to be compiled as
                // UTF-8 for them to show correctly.
                detalle = "The People's Republic of China (PRC) celebrates its anniversary on October 1. China's National Day (国庆节) has been observed in various ways throughout the history of the People's Republic of China. In 2019, around 782 million people traveled during the National Day holiday, and 30.5% did so by car, according to the Ministry of Culture and Tourism.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/44.jpg";
                Details(v);
            }
        });

        festivo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = "National Day Golden Week holiday";
                detalle = "China celebrates China National Day on October 1 of each year. ... The 7-day holiday begins on October 1 and runs until October 7, and this period is called Golden Week in China. During this week, many Chinese travel across the country to enjoy the holidays.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/45.jpg";
                Details(v);
            }
        });

        // The listeners capture this fragment, so their field writes reach the instance that
        // Details reads from.
        return view;
    }

    /**
     * Builds one dialog per call; rapid taps stack dialogs, each holding the values present at its
     * creation.
     */
    public void Details(View v) {
        // getContext() is null once the fragment is detached, so this relies on the fragment being
        // attached.
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Follows requestWindowFeature because window features cannot be requested after content
        // is set.
        dialog.setContentView(R.layout.descriptions);

        // These ids belong to the descriptions layout, so they are found through the dialog.
        title = dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);

        // Picasso fetches the image off the main thread, so the picture arrives after the text.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on each resume; A and B give "A (B)".
        String nombre = getString(R.string.mes_10);
        nombre += " (" + getString(R.string.titulo_festivos) + ")";
        // getActivity() is non-null while the fragment is resumed.
        getActivity().setTitle(nombre);
    }


}
