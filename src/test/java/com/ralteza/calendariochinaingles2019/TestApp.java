package com.ralteza.calendariochinaingles2019;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user does, for the tests and the launcher. Picasso gets its provider as
 * Android would create it, and a local image for every web address, so nothing reaches the
 * internet; the addresses asked for are kept in imagesAsked.
 */
final class TestApp {
    static final List<String> imagesAsked = new ArrayList<>();

    private TestApp() {
    }

    static MainActivity start() {
        Robolectric.setupContentProvider(PicassoProvider.class,
                "com.ralteza.calendariochinaingles2019.com.squareup.picasso");
        imagesAsked.clear();
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                    .requestTransformer(request -> {
                        imagesAsked.add(request.uri.toString());
                        return request;
                    })
                    .addRequestHandler(new RequestHandler() {
                        @Override
                        public boolean canHandleRequest(Request data) {
                            return data.uri.getScheme().startsWith("http");
                        }

                        @Override
                        public Result load(Request request, int networkPolicy) {
                            Bitmap image = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
                            image.eraseColor(0xFF3F51B5);
                            return new Result(image, Picasso.LoadedFrom.NETWORK);
                        }
                    })
                    .build());
        } catch (IllegalStateException alreadySetInThisClassLoader) {
            // the same local Picasso serves every test
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.window_principal);
    }

    static void menu(MainActivity activity, int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        idle();
    }

    static void tapRow(MainActivity activity, int position) {
        ListView list = activity.findViewById(R.id.lista_meses);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** Taps a day cell and gives back the dialog it opened, or null when none opened. */
    static Dialog tapCell(MainActivity activity, int cellId) {
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(cellId).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == before ? null : dialog;
    }

    static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }
}
