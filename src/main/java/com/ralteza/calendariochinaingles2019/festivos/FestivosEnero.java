/*
 * Shows the festivos_01_enero layout and makes four day views, Dia6, Dia7, Dia8 and Dia36, open a
 * holiday description dialog when tapped. A tap runs one listener, which writes the holiday's
 * title, description and image URL into the titulo, detalle and urlImage fields and then calls
 * Details. Details reads the fields, builds a new dialog and starts Picasso loading the image. The
 * fields are shared by all four listeners, so they hold whichever holiday was tapped last.
 * onResume sets the activity title.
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

public class FestivosEnero extends Fragment{

    /**
     * Details reassigns these on every call, so they always refer to the views of the newest
     * dialog.
     */
    private TextView description;
    private TextView title;
    private ImageView imageView;
    /**
     * This instance's layout, from its latest onCreateView.
     */
    public View view;

    /**
     * Shared by the four listeners. Each listener overwrites all three before calling Details, so
     * no value from an earlier tap leaks into a new dialog.
     */
    private  String titulo;
    private  String detalle;
    private  String urlImage;

    private TextView fecha;
    private TextView contenido;


    private TextView festivo1;
    private TextView festivo2;
    private TextView festivo3;
    private TextView festivo4;



    /**
     * The container only supplies layout parameters; attachToRoot is false because the fragment
     * host attaches the returned view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){



        view = inflater.inflate(R.layout.festivos_01_enero, container, false);


        // The lookups assume these four ids exist in festivos_01_enero. A missing one leaves its
        // field null, and the matching setOnClickListener call then throws a NullPointerException.
        festivo1 = view.findViewById(R.id.Dia6);
        festivo2 = view.findViewById(R.id.Dia7);
        festivo3 = view.findViewById(R.id.Dia8);
        festivo4 = view.findViewById(R.id.Dia36);



        // Tapping Dia6 sets titulo to "New Year's Day" along with its matching text and image, and
        // Details then shows them in a dialog.
        festivo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = "New Year's Day";
                detalle="New Year's Day, which is January 1, marks the beginning of the year on the Gregorian calendar and is a public holiday in many countries. Count down to the New Year, no matter where you are. New Year's Day celebrations vary greatly from culture to culture. Some children receive gifts on New Year's Day in some countries. This is a popular holiday in Japan, where everyone celebrates their birthday. In Scotland, the holiday is known as Hogmanay, which is characterized by the custom of visiting friends and family after midnight on New Year's Eve.";
                urlImage ="https://storage.googleapis.com/imag_calendario_china/24.jpg";
                Details(v);
            }
        });



        festivo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = "New Year's Holiday 2";
                detalle = "New Year's Day is the first day of the year, in the Gregorian calendar, and falls exactly one week after Christmas Day of the previous year. New Year's Day is a public holiday in all countries that observe the Gregorian calendar, with the exception of Israel. This makes it the most observed holiday in the world. Some countries may also have January 2 as an additional New Year's holiday. It is traditionally celebrated with fireworks displays around the world at 00:00 in local time zones.";
                urlImage ="https://storage.googleapis.com/imag_calendario_china/25.jpg";
                Details(v);
            }
        });


        festivo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo ="New Year's Holiday 3";
                detalle ="New Years Day was originally observed on March 15 on the ancient Roman calendar. When January and February were added during one of the many attempts to clean up the calendar, they were actually added at the end of the year. The beginning of the year was set on January 1, 153 BC. C. by two Roman consuls. The month was named Janus after the Roman god of doors and gates. Janus had two faces, one facing forward and one facing backward, an appropriate name for the month of the beginning of the year.";
                urlImage ="https://storage.googleapis.com/imag_calendario_china/26.jpg";
                Details(v);
            }
        });

        // Dia36 gets the fourth listener, so a tap there replaces whatever earlier taps stored
        // before its dialog opens.
        festivo4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo ="Spring Festival Eve";
                detalle ="The Lunar New Year is a public holiday in several East Asian countries. The Chinese lunar year begins at sunset on the day of the second new moon after the winter solstice (December 21). This means that the New Year can start anytime from January 21 to February 21. In China alone, the Spring Festival is the world's largest human migration, as more than 400 million people will empty cities and return to their rural homes across the country.";
                urlImage ="https://storage.googleapis.com/imag_calendario_china/27.jpg";
                Details(v);
            }
        });



        return view;
    }

    // Shows a dialog with the selected holiday's title, description and image
    public void Details(View view)
    {
        // A fresh Dialog per call means two taps open two stacked dialogs. requestWindowFeature
        // comes before setContentView because Android rejects feature requests after content is
        // added, and the findViewById calls need the content to be set first.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.descriptions);
        title=dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);
        title.setText(titulo);
        description.setText(detalle);
        // into() returns at once and the download completes later, so the dialog is shown before
        // the image is in place.
        Picasso.get().load(urlImage).into(imageView);



        dialog.show();

    }





    @Override
    public void onResume() {
        super.onResume();
        // The title has the form "<mes_1> (<titulo_festivos>)". For example, "January" and
        // "Holidays" give "January (Holidays)".
        // getActivity() is non-null here because a resumed fragment is attached to its activity.
        getActivity().setTitle(getString(R.string.mes_1) + " (" + getString(R.string.titulo_festivos) + ")");
    }
}
