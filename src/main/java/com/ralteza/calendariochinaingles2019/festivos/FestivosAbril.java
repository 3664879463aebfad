/*
 * Shows the festivos_04_abril layout with three day views, Dia8, Dia9 and Dia34, that each open a
 * holiday description dialog when tapped. Each listener stores a title, description and image URL
 * in the titulo, detalle and urlImage fields and then calls Details. Details builds a new dialog
 * from those fields and loads the image with Picasso. onResume sets the activity title, so the
 * title follows whichever page is resumed.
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

public class FestivosAbril extends Fragment{

    /**
     * Details reassigns these to the views of the dialog it has just built.
     */
    private TextView description;
    private TextView title;
    private ImageView imageView;
    /**
     * This instance's layout, from its latest onCreateView.
     */
    public View view;

    /**
     * Written by a listener just before Details reads it. For example, tapping Dia9 leaves titulo
     * as "Qing Ming Jie" until a tap on Dia8 or Dia34 replaces it.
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
     * Inflated with attachToRoot false because the fragment host attaches the returned view. The
     * three lookups assume the layout defines Dia8, Dia9 and Dia34; a missing id gives null, and
     * the setOnClickListener call below then throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){



        view = inflater.inflate(R.layout.festivos_04_abril, container, false);


        festivo1 = view.findViewById(R.id.Dia8);
        festivo2 = view.findViewById(R.id.Dia9);
        festivo3 = view.findViewById(R.id.Dia34);



        festivo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These assignments must come before Details(v), since Details fills the dialog
                // from these fields.
                titulo = "Qing Ming Jie holiday";
                detalle="Ching Ming, Qingming, Ancestors Remembrance Day or Tomb Sweeping Day takes place on the 15th day after the Spring Equinox. This means that it generally takes place on April 4 or April 5 on the Western calendar. The date of the festival is indicated in the Chinese calendar by two characters: ching, which means pure or clean, and ming, which means brightness. Combined, Ching Ming means clean and fair. This date is also indicated in traditional Japanese calendars, where their culture has a similar observance. In Korean culture, the observance is known as Hansik.";
                urlImage ="https://storage.googleapis.com/imag_calendario_china/21.jpg";
                Details(v);
            }
        });



        festivo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = "Qing Ming Jie";
                detalle = "Qing Ming Jie is a public holiday. It is a day off for the general population and schools and most businesses are closed. Ancestor worship is the only native religion in China. All the others, including Buddhism, Christianity, Judaism, and Islam, were imported from outside China. (Confucianism and Taoism originated in China, but they are philosophies more than religions.) Ching Ming rituals include not only weeding the area, cleaning the tombstone, and replacing withered flowers with fresh ones, but also lighting incense and burning imitations. paper money. Burning the copycat money is for the deceased to use in the afterlife.";
                urlImage ="https://storage.googleapis.com/imag_calendario_china/22.jpg";
                Details(v);
            }
        });


        festivo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo ="Labour Day Holiday";
                detalle ="China has several national holidays. These holidays include May 1 - Labor Day. ... Officially, this holiday was established and approved by the Chinese government in 1949. During the cultural revolution, May Day in China was considered almost the most important holiday in the country.";
                urlImage ="https://storage.googleapis.com/imag_calendario_china/23.jpg";
                Details(v);
            }
        });



        return view;
    }

    // Shows a dialog with the selected holiday's title, description and image
    public void Details(View view)
    {
        // Every call builds a separate Dialog from getContext(), so a second tap opens a second
        // dialog. requestWindowFeature is called before setContentView because Android refuses
        // feature requests once content is added.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.descriptions);
        title=dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);
        title.setText(titulo);
        description.setText(detalle);
        // Picasso fetches the image asynchronously and show() does not wait for it, so the dialog
        // may appear briefly without the picture.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();

    }





    @Override
    public void onResume() {
        super.onResume();
        // The title has the form "<mes_4> (<titulo_festivos>)". For example, "April" and
        // "Holidays" give "April (Holidays)".
        // The title is set in onResume, so it is reapplied whenever this page returns to the
        // foreground, replacing any title another page set.
        getActivity().setTitle(getString(R.string.mes_4) + " (" + getString(R.string.titulo_festivos) + ")");
    }
}
