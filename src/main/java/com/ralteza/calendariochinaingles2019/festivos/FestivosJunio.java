/*
 * Shows the June holidays page and opens a detail dialog for three tappable day cells.
 * onCreateView inflates the layout, finds the cells and registers a listener on each. A listener
 * stores one holiday's title, text and image address in the titulo, detalle and urlImage fields,
 * then calls Details. Details reads those fields into a new dialog, so the writes must happen
 * first, and the values left behind are those of the most recent tap. onResume sets the activity
 * title whenever the page is resumed.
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

public class FestivosJunio extends Fragment {
    /**
     * This instance's layout, from its latest onCreateView.
     */
    public View view;
    /**
     * title, description and imageView are reassigned by each Details call to the views of the
     * dialog it just built.
     */
    private TextView festivo1, festivo2, festivo3, title, description, fecha, contenido;
    /**
     * Set by a listener immediately before Details and read there; they stay null until a cell is
     * tapped.
     */
    private String titulo, detalle, urlImage;
    private ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container here; the fragment host adds the returned view itself.
        view = inflater.inflate(R.layout.festivos_06_junio, container, false);
        // A missing id in this layout yields null and makes the listener registration below throw.
        festivo1 = view.findViewById(R.id.Dia5);
        festivo2 = view.findViewById(R.id.Dia6);
        festivo3 = view.findViewById(R.id.Dia7);

        festivo1.setOnClickListener(new View.OnClickListener() {
            // The parameter shadows the view field; the tapped cell, not the layout, is passed
            // on.
            @Override
            public void onClick(View view) {
                titulo = "Dragon Boat Festival";
                detalle = "The Tuen Ng Festival, also known as Duanwu or Dragon Boat Festival, has been celebrated on the fifth day of the fifth month of the Chinese lunar calendar for millennia. Legend has it that the holiday honors the tragic death of Chu Yuan, who died in 288 BC. In the days of the Warring States, Chu Yuan was a poet and minister of state. The king was captured during the fighting and in honor and memory of the old king, Chu Yuan wrote a poem called Li Soa. This enraged the new king, who ordered Chu Yuan to go into exile. Instead of leaving his beloved country, Chu Yuan threw herself into the Mi-Lo River.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/36.jpg";
                Details(view);
            }
        });

        // Fields are written before Details is called, as in the first listener; this title
        // repeats for the third cell, while its text and image differ.
        festivo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = "Dragon Boat Festival holiday";
                detalle = "Yes. It is a day off for the general population and schools and most businesses are closed. Today's celebrations symbolize the vain attempts of friends and citizens who ran downstream to save the respected Chu Yuan. Today there are half a dozen sites in Hong Kong that participate in dragon boat races. A dragon ship is a huge war canoe traditionally made of teak that has a carved dragon head on the bow and a carved dragon tail on the stern. The boats can reach up to 100 feet in length and can accommodate between 20 and 80 rowers, which vary in size. A sacred ritual is performed before the race when the eyes are painted, said to bring the ship to life. A drummer who sits in the middle of the ship and keeps the rhythm of the paddle strokes on a huge drum accompanies all the ships.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/37.jpg";
                Details(v);
            }
        });

        festivo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = "Dragon Boat Festival holiday";
                detalle = "Yes. It is a day off for the general population and schools and most businesses are closed. Legend has it that the holiday honors the tragic death of Chu Yuan, who died in 288 BC. In the days of the Warring States, Chu Yuan was a poet and minister of state. The king was captured during the fighting and in honor and memory of the old king, Chu Yuan wrote a poem called Li Soa. This enraged the new king, who ordered Chu Yuan to go into exile. Instead of leaving his beloved country, Chu Yuan threw herself into the Mi-Lo River.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/38.jpg";
                Details(v);
            }
        });


        // The listeners capture this fragment, so their field writes reach the same instance that
        // Details reads from.
        return view;
    }
    /**
     * Each call creates its own dialog; two rapid taps produce two dialogs, each holding the
     * values present at its creation.
     */
    public void Details(View v) {
        // getContext() is null once the fragment is detached, so this relies on the fragment still
        // being attached.
        Dialog dialog = new Dialog(getContext());
        // Has to precede setContentView; feature requests are refused after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.descriptions);

        // These ids live in the descriptions layout, so they are found through the dialog rather
        // than through the fragment's view.
        title = dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);

        // Picasso fetches off the main thread and fills imageView later, so the text is visible
        // before the picture.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on each resume; month text A and holidays text B produce "A (B)".
        String nombre = getString(R.string.mes_6);
        nombre += " (" + getString(R.string.titulo_festivos) + ")";
        // A resumed fragment is attached, so getActivity() returns its host here.
        getActivity().setTitle(nombre);
    }


}
