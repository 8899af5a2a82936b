/*
 * Displays one story as text on a page and shares it when the text is tapped. newInstance stores
 * the story in the fragment arguments. onCreateView finds the text view and passes the story to
 * feedback, which decodes HTML entities and sets the text and click listener on the UI thread. A
 * tap shares the decoded text wrapped by WhyWhenHelper.getShareStoryText.
 */
package com.norritia.whywhenapp;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norritia.whywhenapp.helpers.HtmlHelper;
import com.norritia.whywhenapp.helpers.ShareHelper;

/**
 * One of the convenient fragments to display the stories inside of a whyWhen Game.
 */
public class ViewGameFragment extends Fragment {

    private static final String INTENT_STRING_STORY_KEY = "storyKey";
    private TextView textViewFeedback;

    /**
     * The story is kept in the arguments bundle because arguments are restored when the system
     * recreates the fragment.
     */
    public static ViewGameFragment newInstance(String story) {
        final ViewGameFragment fragment = new ViewGameFragment();
        final Bundle args = new Bundle();
        args.putString(INTENT_STRING_STORY_KEY, story);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_swipe, container, false);
        Bundle bundle = getArguments();
        findTheViews(rootView);
        // A null bundle or a missing story leaves the layout's default text and attaches no tap
        // listener.
        if (bundle != null) {
            final String story = bundle.getString(INTENT_STRING_STORY_KEY);
            if (story != null) {
                feedback(story);
            }
        }
        return rootView;
    }

    public void findTheViews(View view) {
        textViewFeedback = view.findViewById(R.id.text_view_feedback);
    }

    public void feedback(String s) {
        // After entity decoding, the literal text u0027 becomes an apostrophe, so "donu0027t"
        // becomes "don't".
        final String str = HtmlHelper
                .getParsedHtmlEntities(s)
                .replaceAll("u0027", "'");
        try {
            final Context context = getActivity();
            // getActivity is null while the fragment is detached, and then nothing is shown.
            // Exceptions from posting to the UI thread are swallowed.
            if (context != null) {
                getActivity().runOnUiThread(
                        new Runnable() {
                            public void run() {
                                if (textViewFeedback != null) {
                                    textViewFeedback.setText(str);
                                    textViewFeedback.setOnClickListener(
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The activity is read again at tap time rather than
                                                    // reusing the one captured when the text was set.
                                                    final Context context = getActivity();
                                                    ShareHelper.shareText(context, WhyWhenHelper.getShareStoryText(context, str));
                                                }
                                            }
                                    );
                                }
                            }
                        });
            }
        } catch (Exception e) {
        }
    }
}
