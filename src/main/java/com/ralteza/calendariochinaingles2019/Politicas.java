/*
 * Loads a web page, whose address comes from a string resource, into an embedded WebView that
 * keeps link navigation inside itself. It also sets the activity title each time the fragment
 * resumes.
 */
package com.ralteza.calendariochinaingles2019;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class Politicas extends Fragment {

    private WebView webView;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.politicas_de_privacidad, container, false);
        webView = view.findViewById(R.id.web_view);
        // Without a WebViewClient, a followed link would be handed to an outside browser app
        // instead of loading here.
        webView.setWebViewClient(new WebViewClient());//los enlaces se abren dentro de nuestra webview
        //le asignamos la url que cargara
        webView.loadUrl(getString(R.string.politicas));
        webView.getSettings().setJavaScriptEnabled(true);
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title comes back after returning to this screen.
        getActivity().setTitle(R.string.titulo_politicas); // Agrego el título
    }
}//class
