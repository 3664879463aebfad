/*
 * Shows the festivos_13_enero_sig layout and turns five day views, Dia7, Dia8, Dia27, Dia29 and
 * Dia30, into buttons that each open a holiday description dialog. The listeners and Details
 * communicate only through the titulo, detalle and urlImage fields: a listener writes all three,
 * then calls Details. Details builds a new dialog from them and asks Picasso to load the image
 * into it. Because the fields belong to the instance and are never reset, they keep the last
 * tapped holiday. onResume sets the activity title each time the page returns to the foreground.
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

public class FestivosEneroSiguiente extends Fragment {

    /**
     * These point at the latest dialog's title, description and image views; each Details call
     * rebinds them.
     */
    private TextView description;
    private TextView title;
    private ImageView imageView;
    /**
     * This instance's layout, from its latest onCreateView.
     */
    public View view;

    /**
     * Written by a listener and read by Details right after. Both run on the main thread, so no
     * other tap can run between the write and the read.
     */
    private String titulo;
    private String detalle;
    private String urlImage;

    private TextView fecha;
    private TextView contenido;


    private TextView festivo1;
    private TextView festivo2;
    private TextView festivo3;
    private TextView festivo4;
    private TextView festivo5;


    /**
     * Inflated with attachToRoot false because the fragment host attaches the returned view to
     * container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        view = inflater.inflate(R.layout.festivos_13_enero_sig, container, false);


        // All five lookups must succeed. If the layout lacked one of these ids, findViewById would
        // return null and the later setOnClickListener would throw.
        festivo1 = view.findViewById(R.id.Dia7);
        festivo2 = view.findViewById(R.id.Dia8);
        festivo3 = view.findViewById(R.id.Dia27);
        festivo4 = view.findViewById(R.id.Dia29);
        festivo5 = view.findViewById(R.id.Dia30);

        // Tapping Dia7 stores "New Year's Day" with its text and image, and Details then opens the
        // dialog with those values.
        festivo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = "New Year's Day";
                detalle = "New Year’s Day, which is on January 1, marks the start of the year in the Gregorian calendar and it's a public holiday in many countries. Count down to the New Year, no matter where you are. New Year’s Day celebrations vary widely across different cultures. Some children receive gifts on New Year’s Day in some countries. This is a popular holiday in Japan, where everyone celebrates his or her birthday. In Scotland the holiday is known as Hogmanay, which is characterized by the custom of visiting friends and relatives after midnight on New Year’s Eve. ";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/28.jpg";
                Details(v);
            }
        });


        // Dia8's listener. Like the others, it sets all three fields before Details(v), which is
        // the order Details depends on.
        festivo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = "New Year's Day' observed";
                detalle = "New Year's Day is the first day of the year, in the Gregorian calendar, and falls exactly one week after Christmas Day of the previous year. New Years Day was originally observed on March 15 on the ancient Roman calendar. When January and February were added during one of the many attempts to clean up the calendar, they were actually added at the end of the year. The beginning of the year was set on January 1, 153 BC. C. by two Roman consuls. The month was named Janus after the Roman god of doors and gates. Janus had two faces, one facing forward and one facing backward, an appropriate name for the month of the beginning of the year.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/29.jpg";

                Details(v);
            }
        });

        festivo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = "Chinese Lunar New Year's Day";
                detalle = "Chinese New Year is the first day of the new year in the Chinese calendar, which differs from the Gregorian calendar. It is also known as the Spring Festival or the Lunar New Year. Each year is represented by an animal sign of the zodiac. This festival is believed to date back to prehistoric times. It marks the beginning of the new lunar cycle and is called the Spring Festival (in the northern hemisphere), since it falls between the December solstice and the March equinox. China follows the Gregorian calendar for daily business, but the dates of the Chinese New Year and other major holidays are determined by the Chinese calendar.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/30.jpg";

                Details(v);
            }
        });

        // Dia27, Dia29 and Dia30 follow the same pattern. A tap on Dia29 after Dia27 replaces the
        // stored title "Chinese Lunar New Year's Day" with "Third day of Chinese Lunar New Year"
        // before its dialog is built.
        festivo4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = "Third day of Chinese Lunar New Year";
                detalle = "The Lunar New Year is a public holiday in several East Asian countries. The Chinese lunar year begins at sunset on the day of the second new moon after the winter solstice (December 21). This means that the New Year can start anytime from January 21 to February 21. Instead, the third day of the New Year is dedicated to visiting the graves. Some people conclude that it is unfavorable to make any home visits as evil spirits are believed to roam the earth on this day and therefore it would be bad luck to be outdoors.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/31.jpg";

                Details(v);
            }
        });

        festivo5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = "Fourth day of Chinese Lunar New Year";
                detalle = "The fourth day of the Chinese Lunar New Year is a holiday. It is a day off for the general population and schools and most businesses are closed. What happens on the fourth day of the Chinese New Year? Fourth day: This is the day that people welcome the Kitchen God to the mortal world. The Kitchen God, who protects the family, is said to return to heaven on the eve of the Chinese New Year, where he delivers his family report to the Jade Emperor.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/32.jpg";

                Details(v);
            }
        });

        return view;
    }

    // Shows a dialog with the selected holiday's title, description and image
    public void Details(View view)
    {
        // Each call creates a separate Dialog from getContext(), so repeated taps stack dialogs.
        // requestWindowFeature precedes setContentView because Android refuses feature requests
        // once content is added.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.descriptions);
        title = dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);
        // The text is copied from the fields at the moment of the call, so later taps do not
        // change a dialog that is already open.
        title.setText(titulo);
        description.setText(detalle);
        // Picasso loads the image asynchronously, so show() below runs without waiting and the
        // image appears once loaded.
        Picasso.get().load(urlImage).into(imageView);


        dialog.show();

    }


    @Override
    public void onResume() {
        super.onResume();
        // The title has the form "<mes_siguiente> (<titulo_festivos>)". It is built fresh on every
        // resume.
        // The fragment is attached during onResume, so getActivity() returns its host here.
        getActivity().setTitle(getString(R.string.mes_siguiente) + " (" + getString(R.string.titulo_festivos) + ")");
    }


}
