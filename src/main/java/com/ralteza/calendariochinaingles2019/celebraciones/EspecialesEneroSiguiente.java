/*
 * Inflates its own layout, and on each resume sets the activity title to the month text followed
 * by the specials text in parentheses. Details is the only way to open the description dialog. It
 * reads three fields (titulo, detalle, urlImage) at call time and binds them into a new untitled
 * dialog, so those fields must be set first.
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

import androidx.fragment.app.Fragment;

import com.ralteza.calendariochinaingles2019.R;
import com.squareup.picasso.Picasso;

/**
 * Fragment for especiales_13_enero_sig. Its title comes from mes_siguiente and titulo_especiales.
 */
public class EspecialesEneroSiguiente extends Fragment {

    private TextView fecha, festivo1, festivo2, contenido, title, description;
    private ImageView imageView;
    public View view;
    private String titulo;
    private String detalle;
    private String urlImage;

    public EspecialesEneroSiguiente() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view field holds this instance's layout only.
        view = inflater.inflate(R.layout.especiales_13_enero_sig, container, false);

        return view;

    }

    /**
     * Each call creates and shows another Dialog, so two quick calls stack two dialogs. The
     * parameter is ignored, and getContext() requires the fragment to be attached.
     */
    public void Details(View view){
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // findViewById on the dialog searches this content, so the three lookups below only work
        // after this line.
        dialog.setContentView(R.layout.descriptions);

        title = dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);
        // The image request runs in the background and fills imageView once it loads.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();
    }

    @Override
    public void onResume(){
        super.onResume();
        // These locals hide the titulo field, so the title text built here never reaches the
        // dialog.
        String mes, especiales, titulo;
        //noinspection ConstantConditions
        mes = getString(R.string.mes_siguiente);
        especiales = getString(R.string.titulo_especiales);
        titulo = mes + " (" + especiales + ")";
        // onResume only runs while the fragment is attached, which is why getActivity() is not
        // null-checked here.
        getActivity().setTitle(titulo);
    }

}
