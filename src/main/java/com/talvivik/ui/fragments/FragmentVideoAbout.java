/*
 * Shows a block of text as HTML in a WebView, with the text kept in the fragment arguments so it
 * survives recreation. onViewCreated wraps the text through WebScriptUtilityPsycho.makeHTML and
 * passes a colour chosen from the stored app theme.
 */
package com.talvivik.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talvivik.R;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.utils.WebScriptUtilityPsycho;

public class FragmentVideoAbout extends Fragment {
    private String textData;

    public FragmentVideoAbout() {

    }

    /**
     * The text goes in the arguments, so the fragment the system recreates with the no-argument
     * constructor reads it back in onCreate.
     */
    public FragmentVideoAbout(String textData) {
        Bundle args = new Bundle();
        args.putString("textData", textData);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, textData stays null and that null is passed on to makeHTML.
        if (getArguments() != null)
            textData = getArguments().getString("textData");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_about, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        WebView webView = view.findViewById(R.id.webview);
        // Any theme other than "day", compared ignoring case, picks the "#fff" value; "day" picks
        // "#222".
        String data = WebScriptUtilityPsycho.makeHTML(!AppPreferenceManager.getAppTheme(getContext())
                .equalsIgnoreCase("day") ? "#fff !important;" : "#222 !important;",getContext(), textData);
        // A null base URL loads the generated markup as a standalone page.
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);


    }
}
