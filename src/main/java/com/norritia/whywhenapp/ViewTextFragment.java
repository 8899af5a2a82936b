/*
 * Builds a page fragment whose arguments bundle carries a title and a text. When its view is made,
 * it inflates the page layout and copies both strings into the layout's two TextViews. A fragment
 * created without newInstance has no arguments, so it keeps the layout's own text.
 */
package com.norritia.whywhenapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of ViewInfoActivity: a title and its text.
 */
public class ViewTextFragment extends Fragment {

    /**
     * The same constants write the bundle in newInstance and read it back in onCreateView.
     */
    private static final String INTENT_STRING_TITLE_KEY = "titleKey";
    private static final String INTENT_STRING_TEXT_KEY = "textKey";

    /**
     * The title and text go into the arguments, so they survive the fragment being recreated.
     */
    public static ViewTextFragment newInstance(String title, String text) {
        final ViewTextFragment fragment = new ViewTextFragment();
        final Bundle args = new Bundle();
        args.putString(INTENT_STRING_TITLE_KEY, title);
        args.putString(INTENT_STRING_TEXT_KEY, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_view_text, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            ((TextView) rootView.findViewById(R.id.text_view_title)).setText(bundle.getString(INTENT_STRING_TITLE_KEY));
            ((TextView) rootView.findViewById(R.id.text_view_text)).setText(bundle.getString(INTENT_STRING_TEXT_KEY));
        }
        return rootView;
    }
}
