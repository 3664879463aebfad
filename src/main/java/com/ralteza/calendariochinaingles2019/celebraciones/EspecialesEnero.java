/*
 * Shows the especiales_01_enero layout as a fragment and, each time it resumes, sets the host
 * activity's title from two string resources. Details opens a new untitled dialog from the
 * descriptions layout. It fills that dialog from the titulo, detalle and urlImage fields, so
 * whatever sets those fields must do so before calling it.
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

public class EspecialesEnero extends Fragment {

    private TextView fecha, festivo1, contenido, title, description;
    private ImageView imageView;
    public View view;
    private String titulo;
    private String detalle;
    private String urlImage;

    public EspecialesEnero() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.especiales_01_enero, container, false);
        return view;

    }

    /**
     * Builds a separate Dialog on every call and reads the three fields at that moment. The View
     * argument is never read. getContext() is only available while the fragment is attached, so
     * call this only then.
     */
    public void Details(View view){
        final Dialog dialog = new Dialog(getContext());
        // The window feature has to be requested before setContentView, or the framework rejects
        // it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.descriptions);

        title = dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);
        // Picasso loads the image asynchronously, so the picture can appear after dialog.show()
        // has already run.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();
    }

    @Override
    public void onResume(){
        super.onResume();
        String mes, especiales, titulo;
        //noinspection ConstantConditions
        mes = getString(R.string.mes_1);
        especiales = getString(R.string.titulo_especiales);
        // The local titulo shadows the field, so the dialog text is unchanged. With month text M
        // and specials text S, the title reads "M (S)".
        titulo = mes + " (" + especiales + ")";
        getActivity().setTitle(titulo);
    }

}
