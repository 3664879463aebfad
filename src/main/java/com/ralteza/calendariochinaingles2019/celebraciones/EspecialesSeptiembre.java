/*
 * Shows the especiales_09_septiembre layout and turns two of its day views into buttons that open
 * a holiday description dialog. A click listener writes the holiday's title, text and image URL
 * into the titulo, detalle and urlImage fields, then calls Details. Details reads those fields to
 * fill a freshly built dialog, so the fields must be set before it runs. onResume sets the host
 * activity's title.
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

public class EspecialesSeptiembre extends Fragment{

    /**
     * Details rebinds these to the newest dialog's views on every call, so after several clicks
     * they refer to the last dialog opened.
     */
    private TextView description;
    private TextView title;
    private ImageView imageView;
    /**
     * This instance's layout, from its latest onCreateView.
     */
    public View view;

    /**
     * Holds the last selected holiday; it stays set after the dialog closes until another click
     * overwrites it.
     */
    private  String titulo;
    private  String detalle;
    private  String urlImage;

    private TextView fecha;
    private TextView contenido;


    private TextView festivo1;
    private TextView festivo2;
    private TextView festivo3;




    /**
     * The container supplies only layout parameters, and attachToRoot is false because the
     * fragment host adds the returned view itself. The layout must contain Dia13 and Dia26, or
     * findViewById returns null and setOnClickListener throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){



        view = inflater.inflate(R.layout.especiales_09_septiembre, container, false);


        festivo1 = view.findViewById(R.id.Dia13);
        festivo2 = view.findViewById(R.id.Dia26);


        festivo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = "Teachers' Day";
                detalle="Teachers' Day is not a public holiday. Businesses have normal opening hours. Teacher's Day is a day to recognize and thank teachers for their hard work throughout the year. In China, this holiday falls on September 10 each year and involves celebrating the contributions made by teachers by giving them gifts and performing ceremonies to honor them.";
                urlImage ="https://storage.googleapis.com/imag_calendario_china/19.jpg";
                Details(v);
            }
        });



        festivo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = "September Equinox";
                detalle = "The September equinox (or southern equinox) is the time when the Sun appears to cross the celestial equator, heading south. Due to the differences between the calendar year and the tropical year, the September equinox can occur anytime between September 21 and 24. The fall and spring equinoxes mark the point on the calendar where the length of the night and the length of the day are almost exactly the same.";
                urlImage ="https://storage.googleapis.com/imag_calendario_china/20.jpg";
                Details(v);
            }
        });



        return view;
    }

    // Shows a dialog with the selected holiday's title, description and image
    public void Details(View view)
    {
        // requestWindowFeature has to precede setContentView, which Android enforces. The lookups
        // below only find views once the content is set.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.descriptions);
        title=dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);
        title.setText(titulo);
        description.setText(detalle);
        // Picasso loads the image off the main thread, so the dialog appears at once and the
        // picture fills in when it arrives.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();

    }





    @Override
    public void onResume() {
        super.onResume();
        // Produces "<mes_9> (<titulo_especiales>)" and is reapplied on every resume, replacing the
        // title left by the previous page.
        getActivity().setTitle(getString(R.string.mes_9) + " (" + getString(R.string.titulo_especiales) + ")");
    }
}
