/*
 * Shows the February holidays page and opens a detail dialog when one of three day cells is
 * tapped. onCreateView inflates the layout and gives each cell a listener. Each listener first
 * writes a holiday's title, text and image address into the titulo, detalle and urlImage fields,
 * then calls Details, which copies those fields into a fresh dialog. The three fields are shared
 * state holding the latest tap's values, so they must be set before Details runs. onResume sets
 * the activity title each time the page returns to the foreground.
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

public class FestivosFebrero extends Fragment {
    /**
     * This instance's layout, from its latest onCreateView.
     */
    public View view;
    /**
     * festivo1 to festivo3 are the tappable day cells; title, description and imageView are
     * pointed at the views of the newest dialog on every Details call.
     */
    private TextView festivo1, festivo2, festivo3, title, description, fecha, contenido;
    /**
     * Written by a click listener just before it calls Details and read in this file only by
     * Details; before the first tap they are null.
     */
    private String titulo, detalle, urlImage;
    private ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to container
        // itself; attaching it here too would give the view two parents and fail.
        view = inflater.inflate(R.layout.festivos_02_febrero, container, false);
        // Each of these ids must exist in this layout, otherwise findViewById returns null and the
        // matching setOnClickListener call below throws.
        festivo1 = view.findViewById(R.id.Dia2);
        festivo2 = view.findViewById(R.id.Dia3);
        festivo3 = view.findViewById(R.id.Dia7);

        festivo1.setOnClickListener(new View.OnClickListener() {
            // This listener's parameter shadows the view field, so Details gets the tapped cell,
            // not the layout.
            @Override
            public void onClick(View view) {
                titulo = "Chinese New Year";
                detalle = "Chinese New Year is the first day of the new year in the Chinese calendar, which differs from the Gregorian calendar. It is also known as the Spring Festival or the Lunar New Year. Each year is represented by an animal sign of the zodiac. The Chinese New Year has various symbols and traditions. For example, flowers are an important part of New Year decorations, including the plum blossom (associated with courage and hope) and the water daffodil (associated with good luck and fortune). Writings that refer to good luck are often seen in home and business settings. They are usually written with a brush on a diamond-shaped sheet of red paper. Tangerines and oranges are also displayed in many homes and stores as a sign of luck and wealth.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/33.jpg";
                Details(view);
            }
        });

        // Same order as the first cell, fields first and then Details; this cell and the next
        // share one title but carry their own text and image.
        festivo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = "Spring Festival Golden Week holiday";
                detalle = "The Lunar New Year is a public holiday in several East Asian countries. The Chinese lunar year begins at sunset on the day of the second new moon after the winter solstice (December 21). This means that the New Year can start anytime from January 21 to February 21. In China alone, the Spring Festival is the world's largest human migration, as more than 400 million people will empty out of cities and return to their rural homes across the country.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/34.jpg";
                Details(v);
            }
        });

        festivo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = "Spring Festival Golden Week holiday";
                detalle = "This festival is believed to date back to prehistoric times. It marks the beginning of the new lunar cycle and is called the Spring Festival (in the northern hemisphere), since it falls between the December solstice and the March equinox. China follows the Gregorian calendar for daily business, but the dates of the Chinese New Year and other major holidays are determined by the Chinese calendar. Each year in the Chinese calendar is assigned to an animal. According to one belief, Buddha promised gifts to all animals that would pay homage to him. Only 12 animals came to honor Buddha, so to favor these 12 animals, each was given one of the 12 years of the Chinese zodiac. People are said to inherit distinctive characteristics of the animal from its year of birth. The signs repeat every 12 years.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/35.jpg";
                Details(v);
            }
        });


        // The anonymous listeners hold a reference to this fragment, so their field writes land on
        // the instance that owns this view.
        return view;
    }

    /**
     * Builds a new dialog on each call, so two quick taps open two stacked dialogs, each showing
     * the field values present when it was built.
     */
    public void Details(View v) {
        // Needs the fragment to be attached, since getContext() returns null otherwise.
        Dialog dialog = new Dialog(getContext());
        // Must come before setContentView; the platform rejects window feature requests once
        // content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.descriptions);

        // Looked up on the dialog, not on the fragment's view, because these ids belong to the
        // descriptions layout.
        title = dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);

        // Picasso fetches and decodes the image off the main thread and sets it later, so the
        // dialog shows its text first and the picture fills in afterwards.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Built again on every resume; for example, month text A and holidays text B give the
        // title "A (B)".
        String nombre = getString(R.string.mes_2);
        nombre += " (" + getString(R.string.titulo_festivos) + ")";
        // getActivity() is non-null here because a resumed fragment is attached to its activity.
        getActivity().setTitle(nombre);
    }


}
