/*
 * Presents the especiales_03_marzo layout with three tappable day views, Dia5, Dia13 and Dia21,
 * each tied to one celebration. A tap writes the celebration's title, description and image
 * address into shared fields and calls Details. Details builds a new untitled dialog, binds those
 * fields into it, and shows it. Since all three handlers share the fields, only the most recent
 * tap determines the dialog's content. When the fragment resumes, the activity title is set to the
 * month text followed by the specials text in parentheses.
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

public class EspecialesMarzo extends Fragment {

    /**
     * Of these TextViews, festivo1 to festivo3 are bound to the fragment layout, while title and
     * description are reassigned from each new dialog inside Details.
     */
    private TextView fecha, festivo1, festivo2, festivo3, contenido, title, description;
    public View view;
    private ImageView imageView;
    /**
     * Written by the click handlers and read by Details. They are null until a handler runs.
     */
    private String titulo, detalle, urlImage;

    public EspecialesMarzo() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view field holds this instance's layout only.
        view = inflater.inflate(R.layout.especiales_03_marzo, container, false);

        // All three ids must exist in especiales_03_marzo; a null result here would make the
        // matching setOnClickListener throw.
        festivo1 = view.findViewById(R.id.Dia5);
        festivo2 = view.findViewById(R.id.Dia13);
        festivo3 = view.findViewById(R.id.Dia21);

        // Each handler assigns all three fields, so no value from a previous tap survives into the
        // next dialog.
        festivo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titulo = "Zhonghe Festival";
                detalle = "This festival is a reflection of the ancient Chinese agrarian culture. In the tradition of Chinese culture, the dragon is believed to be the king of all creatures and the ancestor of human beings. He is also believed to be in charge of bringing the rains, an important factor in ancient agricultural society. Therefore, in memory of the glory of the Dragon, every year the Zhonghe Festival is celebrated with enthusiasm and beliefs regarding the king of all creatures by each Chinese respectively, making a dragon show all over China.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/14.jpg";
                // Called after the fields are set, because Details reads them rather than
                // receiving them as arguments. The passed view is ignored.
                Details(view);
            }
        });

        // Overwrites the fields that the Dia5 or Dia21 handlers may have left.
        festivo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titulo = "Arbor Day";
                detalle = "Arbor Day is celebrated in China on March 12 of each year. It was in 1914 that the founder of the agricultural college at Nanking University sent the suggestion to the relevant ministries of the ROC to emulate the United States and celebrate this day.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/15.jpg";
                Details(view);
            }
        });

        // Same pattern as the other two handlers: set titulo, detalle and urlImage, then open the
        // dialog.
        festivo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titulo = "March Equinox";
                detalle = "The March equinox is the equinox where the subsolar point moves from the southern hemisphere to the northern hemisphere by crossing the Earth's celestial equator. The March equinox coincides with the Aries point, beginning spring in the northern hemisphere and autumn in the southern hemisphere. Therefore, in the northern hemisphere it corresponds to the spring equinox or vernal equinox, and in the south to the autumn equinox or autumnal equinox. The March equinox is the first equinox of the year and is a marker of the Earth's seasons.2 The second and last is the September equinox, which begins autumn in the Northern Hemisphere and spring in the Southern Hemisphere.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/16.jpg";
                Details(view);
            }
        });

        return view;

    }

    /**
     * Each call makes a new Dialog with the descriptions layout and shows it. The View parameter
     * is unused here. getContext() is non-null only while the fragment is attached, which is true
     * for clicks on its own views.
     */
    public void Details(View view){
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Comes after requestWindowFeature because window features cannot be requested once
        // content is set. It also has to precede the findViewById calls, which search this
        // content.
        dialog.setContentView(R.layout.descriptions);

        title = dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);
        // The load is asynchronous, so the dialog may appear before its picture does.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();
    }

    @Override
    public void onResume(){
        super.onResume();
        String mes, especiales, titulo;
        //noinspection ConstantConditions
        mes = getString(R.string.mes_3);
        especiales = getString(R.string.titulo_especiales);
        // Given month text M and specials text S, this produces "M (S)". The local titulo shadows
        // the field.
        titulo = mes + " (" + especiales + ")";
        // onResume only runs while attached, so getActivity() returns the host here despite the
        // suppressed warning.
        getActivity().setTitle(titulo);
    }

}
