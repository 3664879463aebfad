/*
 * Shows the May holidays page and opens a detail dialog when one of three day cells is tapped.
 * onCreateView inflates the layout, finds the cells and registers a listener on each. A listener
 * writes one holiday's title, text and image address into the titulo, detalle and urlImage fields
 * before calling Details, which reads them into a new dialog; because the fields are shared, they
 * hold whatever the most recent tap wrote. onResume sets the activity title whenever the page is
 * resumed.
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

public class FestivosMayo extends Fragment {
    /**
     * This instance's layout, from its latest onCreateView.
     */
    public View view;
    /**
     * title, description and imageView are repointed at the newest dialog's views on every Details
     * call.
     */
    private TextView festivo1, festivo2, festivo3, festivo4, title, description, fecha, contenido;
    /**
     * Set by a listener right before Details and read there; null until the first tap.
     */
    private String titulo, detalle, urlImage;
    private ImageView imageView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.festivos_05_mayo, container, false);

        // Every id must exist in this layout; a null result makes the setOnClickListener call
        // below throw.
        festivo1 = view.findViewById(R.id.Dia7);
        festivo2 = view.findViewById(R.id.Dia8);
        festivo3 = view.findViewById(R.id.Dia10);

        festivo1.setOnClickListener(new View.OnClickListener() {
            // The parameter hides the view field, so the tapped cell is what Details receives.
            @Override
            public void onClick(View view) {
                titulo = "Labor Day";
                detalle = "This international holiday is observed on May 1st. It is most commonly associated as a commemoration of the achievements of the labour movement. The holiday may also be known as International Worker's Day or May Day and is marked with a public holiday in over 80 countries. The first May Day celebrations focused on workers took place on May 1st 1890 after its proclamation by the first international congress of socialist parties in Europe on July 14th 1889 in Paris, France, to dedicate May 1st every year as the Workers Day of International Unity and Solidarity.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/40.jpg";
                Details(view);
            }
        });

        // Fields are written first, then Details is called, the same order as the other listeners.
        festivo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = "Labour Day' observed";
                detalle = "This international holiday is observed on May 2st.The first worker-centered May Day celebrations took place on May 1, 1890 after its proclamation by the first international congress of socialist parties in Europe on July 14, 1889 in Paris, France, to dedicate May 1 of each year as the \"Day of the Workers of the International Unity. and Solidarity\". The date was chosen due to the events that occurred on the other side of the Atlantic. In 1884, the American Federation of Organized Trades and Workers' Unions required an eight-hour workday, which would take effect on May 1, 1886. This resulted in the general strike and the Haymarket mutiny (in Chicago) of 1886, but finally also in the Official Sanction of the eight-hour workday.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/41.jpg";
                Details(v);
            }
        });

        // The third cell's listener follows the same order, with a longer two-part text.
        festivo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titulo = "Youth Day";
                // The two "\n" pieces leave a blank line, so the TextView shows two separate
                // paragraphs within one description.
                detalle = "Youth Day commemorates the Soweto Uprising, which took place on June 16, 1976, where thousands of students were ambushed by the apartheid regime. On Youth Day, South Africans pay tribute to the lives of these students and recognize the role of youth in liberating South Africa from the apartheid regime.\n" +
                        "\n" +
                        "Labor Day Holiday\n" +
                        "This international holiday is celebrated on May 2. The first worker-centered celebration of May Day took place on May 1, 1890 after its proclamation by the first international congress of socialist parties in Europe on July 14, 1889 in Paris, France, to dedicate the month of May. . 1 of each year as the \"International Unity and Solidarity Workers Day\". The date was chosen due to the events that occurred on the other side of the Atlantic. In 1884, the American Federation of Organized Trades and Workers' Unions required an eight-hour workday, which would take effect on May 1, 1886. This resulted in the general strike and the Haymarket (Chicago) riot of 1886, but finally also in the Official Sanction of the eight-hour workday.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/42.jpg";
                Details(v);
            }
        });

        // The listeners keep a reference to this fragment, so their writes reach the instance
        // whose fields Details reads.
        return view;
    }

    /**
     * Creates a separate dialog per call; quick repeated taps stack dialogs, each with the values
     * present when it was built.
     */
    public void Details(View v) {
        // getContext() returns null when the fragment is detached, so this needs an attached
        // fragment.
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Comes after requestWindowFeature because feature requests are refused once content is
        // set.
        dialog.setContentView(R.layout.descriptions);

        // Looked up on the dialog, since these ids are in the descriptions layout, not in the
        // fragment's view.
        title = dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);

        // Picasso loads the image off the main thread and sets it later, so the text appears
        // first.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed every resume; month text A and holidays text B become "A (B)".
        String nombre = getString(R.string.mes_5);
        nombre += " (" + getString(R.string.titulo_festivos) + ")";
        getActivity().setTitle(nombre);
    }


}
