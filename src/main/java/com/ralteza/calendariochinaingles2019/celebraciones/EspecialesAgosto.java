/*
 * Shows the August specials layout and makes three day cells clickable. Each click stores a
 * holiday's title, description and image URL in shared fields, then calls Details, which builds a
 * title-less dialog from those fields and loads the image through Picasso. Because Details reads
 * the fields instead of taking arguments, each listener must set all three before calling it. On
 * resume, the activity title becomes the month name plus a specials label.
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

public class EspecialesAgosto extends Fragment {

    // Variable Globar
    public View view;
    private TextView festivo1, festivo2, festivo3, fecha, contenido;
    private TextView title, description;
    private ImageView imageView;

    /**
     * Written by a click listener and read by Details immediately after, so the dialog shows the
     * entry of the last cell tapped.
     */
    private String titulo, detalle, urlImage;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.especiales_08_agosto, container, false);

        // Only these three cells get a listener here; a missing ID in the layout would make the
        // setOnClickListener calls below fail with a null reference.
        festivo1 = view.findViewById(R.id.Dia1);
        festivo2 = view.findViewById(R.id.Dia4);
        festivo3 = view.findViewById(R.id.Dia12);

        // Inside each listener, the parameter view shadows the field of the same name; Details
        // receives the tapped cell.
        festivo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // First cell's entry; the three assignments must all finish before Details runs.
                titulo = "Army Day (Active military personnel only)";
                detalle = "August 1, which saw the opening moments of the Nanchang uprising, is remembered today as the founding day of the People's Liberation Army (PLA). Finally, after the communist victory and the end of the civil war, this would be the day chosen as Army Day in commemoration of the armed forces.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/1.jpg";
                // Called last because Details reads titulo, detalle and urlImage at that moment.
                Details(view);

            }
        });


        // Second cell's entry, following the same set-then-show order.
        festivo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                titulo = "Chinese Valentine's Day";
                detalle = "The Chinese have adopted the traditions of Westerners in celebrating Valentine's Day, such as exchanging gifts (such as flowers, chocolates, ties and watches), making a special date or having a romantic dinner or watching a movie in the evening, or even do a marriage record if Valentine's Day falls on a job.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/2.jpg";
                Details(view);

            }
        });

        // Third cell's entry, following the same set-then-show order.
        festivo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                titulo = "Hungry Ghost Festival";
                detalle = "The Ghost Festival, also known as the Hungry Ghost Festival, is a traditional Chinese festival and holiday celebrated by Chinese in different countries. In the Chinese calendar, the ghost festival is celebrated on the fifteenth night of the seventh lunar month.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/3.jpg";
                Details(view);

            }
        });

        return view;

    }

    //Cuadro de Dialogo
    public void Details(@NonNull View view) {
        //dialogo con el detalle del festivo
        final Dialog dialog = new Dialog(getContext());
        // Must come before setContentView, or requesting the feature throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//carga una ventana sin ningun titulo
        //layout con las descripciones
        dialog.setContentView(R.layout.descriptions);

        // Found in the dialog's layout, so they are looked up on the dialog rather than on the
        // fragment view.
        title = dialog.findViewById(R.id.text_title);
        description= dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);
        // Loads asynchronously, so the image can arrive after the dialog has appeared.
        Picasso.get().load(urlImage).into(imageView);

        // Each tap creates and shows a new Dialog; none is kept in a field.
        dialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Title has the form "<mes_8> (<titulo_especiales>)", built from two string resources on
        // every resume.
        String mesActual = getString(R.string.mes_8) + " (" + getString(R.string.titulo_especiales) + ")";
        getActivity().setTitle(mesActual); // Agrego el título
    }
}//class
