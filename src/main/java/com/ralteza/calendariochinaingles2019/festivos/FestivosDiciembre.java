/*
 * Shows the festivos_12_diciembre layout without wiring any day views: onCreateView inflates and
 * returns it, and onResume sets the activity title from mes_12 and titulo_festivos. Details fills
 * a new dialog from the titulo, detalle and urlImage fields, using the same steps as
 * FestivosAbril.Details.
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

public class FestivosDiciembre extends Fragment{

    private TextView description;
    private TextView title;
    private ImageView imageView;
    /**
     * This instance's layout, from its latest onCreateView.
     */
    public View view;

    private  String titulo;
    private  String detalle;
    private  String urlImage;

    private TextView fecha;
    private TextView contenido;


    private TextView festivo1;
    private TextView festivo2;
    private TextView festivo3;
    private TextView festivo4;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){



        // Inflated with attachToRoot false, which leaves the fragment host to add the view to
        // container.
        view = inflater.inflate(R.layout.festivos_12_diciembre, container, false);



        return view;
    }

    // Shows a dialog with the selected holiday's title, description and image
    public void Details(View view)
    {
        // requestWindowFeature must run before setContentView, and the view lookups must run after
        // it, or they find nothing.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.descriptions);
        title=dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);
        title.setText(titulo);
        description.setText(detalle);
        Picasso.get().load(urlImage).into(imageView);



        dialog.show();

    }





    @Override
    public void onResume() {
        super.onResume();
        // Yields "<mes_12> (<titulo_festivos>)" and is reapplied whenever this page resumes.
        getActivity().setTitle(getString(R.string.mes_12) + " (" + getString(R.string.titulo_festivos) + ")");
    }
}
