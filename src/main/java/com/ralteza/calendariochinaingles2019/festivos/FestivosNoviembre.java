/*
 * Shows the November holidays page: onCreateView inflates its layout, and onResume sets the
 * activity title from the month and holidays strings. Details fills a new dialog from the titulo,
 * detalle and urlImage fields as they stand when it is called.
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

public class FestivosNoviembre extends Fragment {
    public View view;
    private TextView festivo1, festivo2, title, description, fecha, contenido;
    private String titulo, detalle, urlImage;
    private ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept unattached; the fragment host adds the returned view to container itself.
        view = inflater.inflate(R.layout.festivos_11_noviembre, container, false);

        return view;
    }

    public void Details(View v) {
        // A new dialog is made per call, and requestWindowFeature has to precede setContentView.
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.descriptions);

        title = dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);

        // Loaded asynchronously by Picasso, so the image shows after the dialog's text.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on every resume; month text A and holidays text B give "A (B)".
        String nombre = getString(R.string.mes_11);
        nombre += " (" + getString(R.string.titulo_festivos) + ")";
        getActivity().setTitle(nombre);
    }


}
