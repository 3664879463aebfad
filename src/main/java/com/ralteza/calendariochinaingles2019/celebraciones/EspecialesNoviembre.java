/*
 * Shows the especiales_11_noviembre layout and makes its Dia9 view open a description dialog. The
 * click handler stores a title, a description and an image address in fields, then calls Details,
 * which reads those fields into a new untitled dialog. Details depends on the handler having set
 * the fields first. On each resume the activity title is set to the month text with the specials
 * text in parentheses.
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

public class EspecialesNoviembre extends Fragment {

    private TextView fecha, festivo1, festivo2, contenido, title, description;
    private ImageView imageView;
    public View view;

    private String titulo;
    private String detalle;
    private String urlImage;

    public EspecialesNoviembre() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view. The
        // view field keeps this instance's layout.
        view = inflater.inflate(R.layout.especiales_11_noviembre, container, false);

        // Dia9 must exist in the inflated layout, or this returns null and the next call throws.
        festivo1 = view.findViewById(R.id.Dia9);

        // The onClick parameter shadows the view field; it is the tapped TextView and is passed to
        // Details unused.
        festivo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titulo = "Journalists' Day";
                detalle = "The All China Association of Journalists (ACJA) (Chinese: 中華 全國 新聞工作者 協會), formerly known as the China Association of Young Journalists, was established in Shanghai on November 8, 1937. November now marks National Journalists Day in China. The society was established by Chinese wartime reporter Fan Changjiang and later organized and sponsored by the Chinese Communist Party. On September 15, 1949, the China Journalists Association became the first Chinese media association to be formally recognized and integrated into the International Federation of Journalists.";
                urlImage = "https://storage.googleapis.com/imag_calendario_china/17.jpg";
                // Runs after all three assignments, since Details takes its content from the
                // fields.
                Details(view);
            }
        });

        return view;

    }

    /**
     * Every call builds and shows its own Dialog, so repeated taps open repeated dialogs.
     * getContext() is available only while the fragment is attached.
     */
    public void Details(View view){
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must precede this, and the findViewById calls below need this
        // content to be in place.
        dialog.setContentView(R.layout.descriptions);

        title = dialog.findViewById(R.id.text_title);
        description = dialog.findViewById(R.id.text_descripction);
        imageView = dialog.findViewById(R.id.image_card);

        title.setText(titulo);
        description.setText(detalle);
        // Picasso fetches the image off the main thread and sets it when it arrives.
        Picasso.get().load(urlImage).into(imageView);

        dialog.show();
    }

    @Override
    public void onResume(){
        super.onResume();
        String mes, especiales, titulo;
        //noinspection ConstantConditions
        mes = getString(R.string.mes_11);
        especiales = getString(R.string.titulo_especiales);
        // For month text M and specials text S, the title is "M (S)". Because this titulo is a
        // local, the field read by Details keeps its value.
        titulo = mes + " (" + especiales + ")";
        getActivity().setTitle(titulo);
    }

}
