/*
 * Shows the March holidays page, where one day cell opens a detail dialog. Its listener stores a
 * title, text and image address in the titulo, detalle and urlImage fields and then calls Details,
 * which copies those fields into a new dialog. onResume sets the activity title each time the page
 * is resumed.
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

public class FestivosMarzo extends Fragment {
    public View view;
    private TextView festivo1, festivo2, festivo3, festivo4, title, description, fecha, contenido;
    /**
     * Written by the listener just before Details reads them; null until the cell is tapped.
     */
    private String titulo,detalle,urlImage;
    private ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment host attaches the returned view, so attachToRoot stays false.
        view = inflater.inflate(R.layout.festivos_03_marzo, container, false);

        // If this layout lacks the id, findViewById returns null and the next line throws.
        festivo1 = view.findViewById(R.id.Dia9);
        festivo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = "International Women's Day (For women only)";
                detalle = "In China since 2014, women have the right to a half-day vacation for International Women's Day. When is International Women's Day? International Women's Day is celebrated on March 8. 27 countries (mainly former Soviet republics) have adopted International Women's Day as a national holiday, and it is widely observed in several others. For most countries that observe this holiday, if it falls on a weekend, it will carry over to the following Monday. If it falls on Tuesday or Thursday, several countries will shorten the holiday to the weekend by declaring an additional holiday on Monday or Friday, although this is often offset by making Saturday a working day.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/39.jpg";
                // Called only after all three fields are set, since Details reads them as they
                // stand.
                Details(v);
            }
        });
        return view;
    }

    /**
     * Builds a fresh dialog per call from the current field values.
     */
    public void Details(View v) {
        Dialog dialog = new Dialog(getContext());
        // Must run before setContentView, or the platform refuses the request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.descriptions);

        // Found through the dialog because the ids belong to the descriptions layout.
        title = dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);

        // The image loads asynchronously and appears after the text.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on each resume; A and B give "A (B)".
        String nombre = getString(R.string.mes_3);
        nombre += " (" + getString(R.string.titulo_festivos) + ")";
        getActivity().setTitle(nombre);
    }


}
