/*
 * Inflates the April specials layout and returns it with no click handlers attached, and on resume
 * sets the activity title to the month name plus a specials label. Details builds a title-less
 * dialog from whatever the titulo, detalle and urlImage fields hold when it is called, loading the
 * image by URL through Picasso.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ralteza.calendariochinaingles2019.R;
import com.squareup.picasso.Picasso;

public class EspecialesAbril extends Fragment {

    // Variable Globar
    public View view;

    private TextView festivo1, festivo2, festivo3, fecha, contenido;
    private TextView title, description;
    private ImageView imageView;

    /**
     * Read by Details when it fills the dialog; nothing in this class writes them.
     */
    private String titulo, detalle, urlImage;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        view = inflater.inflate(R.layout.especiales_04_abril, container, false);

        return view;

    }

    //Cuadro de Dialogo
    public void Details(@NonNull View view) {
        //dialogo con el detalle del festivo
        final Dialog dialog = new Dialog(getContext());
        // Must run before setContentView, because requesting a window feature after content has
        // been set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//carga una ventana sin ningun titulo
        //layout con las descripciones
        dialog.setContentView(R.layout.descriptions);

        // These IDs are looked up in the dialog's own layout, not in the fragment's view.
        title = dialog.findViewById(R.id.text_title);
        description= dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);
        // Picasso fetches the image in the background, so the picture may appear after the dialog
        // is already showing.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds a title of the form "<mes_4> (<titulo_especiales>)" from two string resources.
        String mesActual = getString(R.string.mes_4) + " (" + getString(R.string.titulo_especiales) + ")";
        getActivity().setTitle(mesActual); // Agrego el título
    }
}//class
