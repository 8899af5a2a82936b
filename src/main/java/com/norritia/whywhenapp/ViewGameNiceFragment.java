/*
 * Displays one story on a page and shares it as an image. newInstance puts the story in the
 * arguments, and onCreateView shows it and wires the share button. A tap captures the
 * relative_layout_share view as a bitmap and passes it through onShare to the host activity.
 * onAttach requires the host to implement OnFragmentInteractionListener, which is the only route
 * the bitmap takes out of the fragment.
 */
package com.norritia.whywhenapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * One of the convenient fragments to display the stories inside of a whyWhen Game.
 */
public class ViewGameNiceFragment extends Fragment {

    private static final String INTENT_STRING_STORY_KEY = "storyKey";
    private TextView textViewFeedback;
    private Button buttonShare;
    private OnFragmentInteractionListener mListener;
    private View rootView;

    public static ViewGameNiceFragment newInstance(String story) {
        final ViewGameNiceFragment fragment = new ViewGameNiceFragment();
        final Bundle args = new Bundle();
        args.putString(INTENT_STRING_STORY_KEY, story);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field so the share click can find the view to capture.
        rootView = inflater.inflate(R.layout.fragment_view_game_nice, container, false);
        Bundle bundle = getArguments();
        findTheViews(rootView);
        buttonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rootView != null) {
                    Bitmap bitmap = takeScreenshot(rootView);
                    onShare(bitmap);
                }
            }
        });

        if (bundle != null) {
            final String story = bundle.getString(INTENT_STRING_STORY_KEY);
            if (story != null) {
                // Set as plain text, without the HTML entity decoding that ViewGameFragment
                // applies.
                textViewFeedback.setText(story);
            }
        }
        return rootView;
    }

    /**
     * Captures only the relative_layout_share part of the page. Enabling the drawing cache makes
     * that view render into the bitmap that getDrawingCache returns.
     */
    public Bitmap takeScreenshot(View v) {
        View v1 = v.findViewById(R.id.relative_layout_share);
        v1.setDrawingCacheEnabled(true);
        return v1.getDrawingCache();
    }

    public void findTheViews(View view) {
        textViewFeedback = view.findViewById(R.id.text_view_feedback);
        buttonShare = view.findViewById(R.id.button_share_story);
    }

    public void onShare(Bitmap bitmap) {
        // mListener is set in onAttach. Before attachment it is null, and the share is dropped.
        if (mListener != null) {
            mListener.onShare(bitmap);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that cannot receive shares fails here at attach time, with an exception naming
        // the host, instead of silently ignoring taps.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public interface OnFragmentInteractionListener {
        void onShare(Bitmap bitmap);
    }
}
