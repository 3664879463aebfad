/*
 * Shows the December specials layout and makes two day cells clickable. Each click writes a
 * holiday's title, description and image URL into shared fields and then calls Details, which
 * reads those fields to fill a title-less dialog and loads the image with Picasso. The fields must
 * be set before Details runs, since it takes no data as arguments. On resume, the activity title
 * is set to the month name plus a specials label.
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

public class EspecialesDiciembre extends Fragment {

    // Variable Globar
    public View view;
    private TextView festivo1, festivo2, festivo3, festivo4, fecha, contenido;
    private TextView title, description;
    private ImageView imageView;

    /**
     * Shared between the listeners and Details; the most recent tap decides what the dialog shows.
     */
    private String titulo, detalle, urlImage;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.especiales_12_diciembre, container, false);

        // Only these two cells get a listener here; a missing ID would leave the field null and
        // fail at setOnClickListener.
        festivo1 = view.findViewById(R.id.Dia25);
        festivo2 = view.findViewById(R.id.Dia34);

        // Sets the solstice entry, then opens the dialog with it.
        festivo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                titulo = "December Solstice";
                detalle = "The December solstice, also known as the southern solstice, is the solstice that occurs each December – typically on 21 December, but may vary by one day in either direction according to the Gregorian calendar. In the Northern Hemisphere, the December solstice is the winter solstice (the day with the shortest period of daylight), whilst in the Southern Hemisphere it is the summer solstice (the day with the longest period of daylight). The length of the December solstice year has been relatively stable between 6000 BC and 2000 at 49:30 (minutes:seconds) to 50:00 in excess of 365 days and 5 hours. After 2000, it is getting shorter. In 4000, the excess time will be 48:52 and, in 10000, 46:45.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/4.jpg";
                // The inner view parameter, the tapped cell, shadows the field and is what Details
                // receives.
                Details(view);

            }
        });

        // Sets the second entry, whose title and text are stored as written below.
        festivo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                titulo = "Decembelstice";
                detalle = "Christmas Day, December 25, is one of the most festive Christian holidays in many countries around the world. Celebrate the birth of Jesus. Christmas Day is a public holiday in many countries, but not all. Many houses have Christmas trees and other decorations in the weeks leading up to Christmas Day. Some workplaces have Christmas parties before December 25. Holiday activities include exchanging gifts, singing Christmas songs, and going to parties. It is a special time when children receive gifts from family, friends, and Santa Claus or Father Christmas. Christmas cards are also delivered or shipped before Christmas Day. For some, Christmas is a family affair, while others invite their friends to a Christmas buffet or a potluck. Churches have special services and may include a miniature crèche or nativity scene.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/5.jpg";
                // Runs after all three fields are assigned, because Details reads them at call
                // time.
                Details(view);

            }
        });

        return view;

    }

    //Cuadro de Dialogo
    public void Details(@NonNull View view) {
        //dialogo con el detalle del festivo
        final Dialog dialog = new Dialog(getContext());
        // Requesting the feature is only allowed before content is set, which is why this precedes
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//carga una ventana sin ningun titulo
        //layout con las descripciones
        dialog.setContentView(R.layout.descriptions);

        // Looked up in the dialog's layout; looking them up on the fragment view would not find
        // them.
        title = dialog.findViewById(R.id.text_title);
        description= dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);
        // Picasso loads the image in the background, so the dialog can show before the picture is
        // filled in.
        Picasso.get().load(urlImage).into(imageView);

        // A fresh Dialog is created on each tap and not stored, so nothing here dismisses an
        // earlier one.
        dialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Title has the form "<mes_12> (<titulo_especiales>)", rebuilt from two string resources
        // on every resume.
        String mesActual = getString(R.string.mes_12) + " (" + getString(R.string.titulo_especiales) + ")";
        getActivity().setTitle(mesActual); // Agrego el título
    }
}//class
