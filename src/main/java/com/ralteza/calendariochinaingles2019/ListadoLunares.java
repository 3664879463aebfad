/*
 * Builds a list of month rows from two parallel resource arrays, one of titles and one of image
 * IDs. When a row is tapped, it replaces the main container with the lunar-calendar fragment for
 * that row and pushes the change onto the back stack, so Back returns here. While the view is
 * being created, it also starts the Mobile Ads SDK and asynchronously loads one interstitial ad,
 * which the load callback stores in a field. Each row tap first passes through ContarAnuncio,
 * which counts taps in a static counter and tries to show the stored ad on every third tap, and
 * only then navigates. The activity title is set on each resume.
 */
package com.ralteza.calendariochinaingles2019;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralteza.calendariochinaingles2019.lunar.LunaresAbril;
import com.ralteza.calendariochinaingles2019.lunar.LunaresAgosto;
import com.ralteza.calendariochinaingles2019.lunar.LunaresDiciembre;
import com.ralteza.calendariochinaingles2019.lunar.LunaresDiciembreAnterior;
import com.ralteza.calendariochinaingles2019.lunar.LunaresEnero;
import com.ralteza.calendariochinaingles2019.lunar.LunaresEneroSiguiente;
import com.ralteza.calendariochinaingles2019.lunar.LunaresFebrero;
import com.ralteza.calendariochinaingles2019.lunar.LunaresJulio;
import com.ralteza.calendariochinaingles2019.lunar.LunaresJunio;
import com.ralteza.calendariochinaingles2019.lunar.LunaresMarzo;
import com.ralteza.calendariochinaingles2019.lunar.LunaresMayo;
import com.ralteza.calendariochinaingles2019.lunar.LunaresNoviembre;
import com.ralteza.calendariochinaingles2019.lunar.LunaresOctubre;
import com.ralteza.calendariochinaingles2019.lunar.LunaresSeptiembre;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class ListadoLunares extends Fragment {

    /**
     * Hosts the month rows; its row positions are the indices the click listener below switches
     * on.
     */
    private ListView listadoLunares;
    /**
     * Rebuilt on every onCreateView. Entry i pairs title i with image i, so the order of this list
     * decides which row position opens which month.
     */
    private ArrayList<PojoMeses> listItems;
    /**
     * Stays null until the load callback delivers an ad, and is set back to null if a load fails,
     * so each reader must check for null first.
     */
    public InterstitialAd interstitialAd;
    /**
     * Static, so the tap count is shared by every instance of this fragment and carries over when
     * the fragment is recreated. Between taps it stays in the range 0 to 2.
     */
    private static int contar;

    /**
     * Creo el Metodo vista
     *
     * @param savedInstanceState
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.seleccion_de_meses, container, false);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            // The completion callback is empty and nothing waits for it, so the ad load below is
            // requested straight away.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // A default request with no extra targeting or options.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Returns at once and reports through the callback. The ad unit ID comes from a string
        // resource, and each new view creation starts a fresh load whose result overwrites the
        // field.
        InterstitialAd.load(getContext(), getString(R.string.bloque_anuncio_intersticial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.getMessage());
                        // Clearing the field makes ContarAnuncio log a message instead of showing
                        // an ad kept from an earlier load.
                        interstitialAd = null;
                    }
                });

        // Datos de la lista
        String[] stringArray = getResources().getStringArray(R.array.titulosMeses);
        // Holds drawable resource IDs read by index. It has to be recycled once the loop has read
        // it.
        TypedArray imgs = getResources().obtainTypedArray(R.array.imagenesLunares);

        //Datos para enviarlos al Adaptador
        listItems = new ArrayList<PojoMeses>();

        // The title array sets the row count. getResourceId returns the default 0 for an entry
        // that is not a resource reference.
        for(int i = 0; i < stringArray.length; i++){
            listItems.add(new PojoMeses(stringArray[i], imgs.getResourceId(i,0)));
        }
        // Hands the TypedArray back to the system; imgs must not be read after this point.
        imgs.recycle();

        // Instancia del Adaptador
        AdaptadorFestivos adaptador = new AdaptadorFestivos(getContext(), listItems);

        // instancia de la lista
        listadoLunares = view.findViewById(R.id.lista_meses);
        listadoLunares.setAdapter(adaptador);

        // Chooses the target fragment by row position alone. Position 0 opens
        // LunaresDiciembreAnterior, 1 to 12 open January through December, and 13 opens
        // LunaresEneroSiguiente. Any other position only counts toward the ad.
        listadoLunares.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // Counted before navigating, so on every third tap the ad is shown and the month
                // fragment is still swapped in underneath it.
                ContarAnuncio();

                // Row 0 is the December before the listed year, placed ahead of January.
                if (position == 0) {
                    // Any exception from getting the manager or from building or committing the
                    // transaction is caught and ignored, which leaves the list on screen with no
                    // message.
                    try {
                        // addToBackStack(null) records the replace without a name, so Back pops it
                        // and brings this list back. Each branch builds its own transaction
                        // because a committed transaction cannot be committed again.
                        FragmentTransaction fTransaction = getFragmentManager().beginTransaction().addToBackStack(null);
                        // replace removes whatever fragment sits in R.id.window_principal, this
                        // list included, and adds a fresh month instance.
                        fTransaction.replace((R.id.window_principal), new LunaresDiciembreAnterior());
                        fTransaction.commit();
                    } catch (Exception e) {
                        //No Hacemos Nada
                    }
                }
                if (position == 1) {
                    try {
                        FragmentTransaction fTransaction = getFragmentManager().beginTransaction().addToBackStack(null);
                        fTransaction.replace((R.id.window_principal), new LunaresEnero());
                        fTransaction.commit();
                    } catch (Exception e) {
                        //No Hacemos Nada
                    }
                }
                if (position == 2) {
                    try {
                        FragmentTransaction fTransaction = getFragmentManager().beginTransaction().addToBackStack(null);
                        fTransaction.replace((R.id.window_principal), new LunaresFebrero());
                        fTransaction.commit();
                    } catch (Exception e) {
                        //No Hacemos Nada
                    }
                }
                // Example: a tap on the fourth row, position 3, reaches this branch and opens
                // LunaresMarzo.
                if (position == 3) {
                    try {
                        FragmentTransaction fTransaction = getFragmentManager().beginTransaction().addToBackStack(null);
                        fTransaction.replace((R.id.window_principal), new LunaresMarzo());
                        fTransaction.commit();
                    } catch (Exception e) {
                        //No Hacemos Nada
                    }
                }
                if (position == 4) {
                    try {
                        FragmentTransaction fTransaction = getFragmentManager().beginTransaction().addToBackStack(null);
                        fTransaction.replace((R.id.window_principal), new LunaresAbril());
                        fTransaction.commit();
                    } catch (Exception e) {
                        //No Hacemos Nada
                    }
                }
                if (position == 5) {
                    try {
                        FragmentTransaction fTransaction = getFragmentManager().beginTransaction().addToBackStack(null);
                        fTransaction.replace((R.id.window_principal), new LunaresMayo());
                        fTransaction.commit();
                    } catch (Exception e) {
                        //No Hacemos Nada
                    }
                }
                if (position == 6) {
                    try {
                        FragmentTransaction fTransaction = getFragmentManager().beginTransaction().addToBackStack(null);
                        fTransaction.replace((R.id.window_principal), new LunaresJunio());
                        fTransaction.commit();
                    } catch (Exception e) {
                        //No Hacemos Nada
                    }
                }
                if (position == 7) {
                    try {
                        FragmentTransaction fTransaction = getFragmentManager().beginTransaction().addToBackStack(null);
                        fTransaction.replace((R.id.window_principal), new LunaresJulio());
                        fTransaction.commit();
                    } catch (Exception e) {
                        //No Hacemos Nada
                    }
                }
                if (position == 8) {
                    try {
                        FragmentTransaction fTransaction = getFragmentManager().beginTransaction().addToBackStack(null);
                        fTransaction.replace((R.id.window_principal), new LunaresAgosto());
                        fTransaction.commit();
                    } catch (Exception e) {
                        //No Hacemos Nada
                    }
                }
                if (position == 9) {
                    try {
                        FragmentTransaction fTransaction = getFragmentManager().beginTransaction().addToBackStack(null);
                        fTransaction.replace((R.id.window_principal), new LunaresSeptiembre());
                        fTransaction.commit();
                    } catch (Exception e) {
                        //No Hacemos Nada
                    }
                }
                if (position == 10) {
                    try {
                        FragmentTransaction fTransaction = getFragmentManager().beginTransaction().addToBackStack(null);
                        fTransaction.replace((R.id.window_principal), new LunaresOctubre());
                        fTransaction.commit();
                    } catch (Exception e) {
                        //No Hacemos Nada
                    }
                }
                if (position == 11) {
                    try {
                        FragmentTransaction fTransaction = getFragmentManager().beginTransaction().addToBackStack(null);
                        fTransaction.replace((R.id.window_principal), new LunaresNoviembre());
                        fTransaction.commit();
                    } catch (Exception e) {
                        //No Hacemos Nada
                    }
                }
                // Position 12 is December of the listed year.
                if (position == 12) {
                    try {
                        FragmentTransaction fTransaction = getFragmentManager().beginTransaction().addToBackStack(null);
                        fTransaction.replace((R.id.window_principal), new LunaresDiciembre());
                        fTransaction.commit();
                    } catch (Exception e) {
                        //No Hacemos Nada
                    }
                }
                // Row 13 is the January after the listed year. If the title array holds more than
                // 14 entries, the extra rows open nothing.
                if (position == 13) {
                    try {
                        FragmentTransaction fTransaction = getFragmentManager().beginTransaction().addToBackStack(null);
                        fTransaction.replace((R.id.window_principal), new LunaresEneroSiguiente());
                        fTransaction.commit();
                    } catch (Exception e) {
                        //No Hacemos Nada
                    }
                }

            }
        });
        return view;
    }

    /**
     * Called once per row tap from the list listener. It tries to show the interstitial on the
     * third call of each cycle, whether or not an ad was ready on earlier calls.
     */
    public void ContarAnuncio () {

        contar++;

        //Mostrar Anuncio cada 3 clicks
        if (contar == 3){

            // Null if no load has succeeded yet or if the last load failed.
            if (interstitialAd != null) {
                // Needs the hosting activity to display the full-screen ad.
                interstitialAd.show(this.getActivity());
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }

            // Reset on the third tap whether or not an ad was shown, so a tap that finds no ad
            // ready waits three more taps. Example: taps give contar 1, 2, then 3, which triggers
            // the show attempt and sets it back to 0.
            contar = 0;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title is set again each time this list returns to the
        // foreground, including after Back from a month fragment.
        getActivity().setTitle(R.string.titulo_lunares); // Agrego el título
    }
}//class
