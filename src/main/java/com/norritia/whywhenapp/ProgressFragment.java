package com.norritia.whywhenapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norritia.whywhenapp.rest.WhyWhenResponseObject;

/**
 * Display the progress of the current game like how many people have completed/joined the game.
 */
public class ProgressFragment extends Fragment implements UFragment {

    /**
     * Key under which onSaveInstanceState stores the game as JSON.
     */
    private static final String RESUME_BUNDLE_KEY = "progressFragmentResumeKey";
    // The whyWhenResponseObject allow to get back other info
    private WhyWhenResponseObject whyWhenResponseObject;
    private TextView textViewCompleted;
    private TextView textViewJoined;
    private ProgressBar progressBar;
    private TextView textViewGameCode;

    @Override
    public void findTheViews(View view) {
        textViewJoined = view.findViewById(R.id.text_view_joined);
        textViewCompleted = view.findViewById(R.id.text_view_completed);
        progressBar = view.findViewById(R.id.progress_bar_play_game);
        textViewGameCode = view.findViewById(R.id.text_view_game_key);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_progress, container, false);
        // Order matters: views must be found, and the game read from arguments, before setTheViews
        // writes to them.
        findTheViews(view);
        setTheIntent();
        setTheViews();
        return view;
    }

    @Override
    public void setTheIntent() {
        try {
            // Get the string of the whyWhenResponseObject passed in the arguments such that
            // through this fragment I can get the rest of the data, for example joined e completed
            if (getArguments() != null && getArguments().containsKey(Constants.INTENT_KEY_RESPONSE_OBJECT)) {
                String data = getArguments().getString(Constants.INTENT_KEY_RESPONSE_OBJECT);
                try {
                    // On a parse failure the field keeps its previous value.
                    whyWhenResponseObject = WhyWhenHelper.getWhyWhenResponseObject(data);
                } catch (WhyWhenException ignored) {
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Serialize the response object in a string and send it to the bundler for resuming this fragment!
        final Gson gson = new Gson();
        String playGameString = gson.toJson(whyWhenResponseObject);
        outState.putString(RESUME_BUNDLE_KEY, playGameString);
        super.onSaveInstanceState(outState);
    }

    /**
     * Reads counts and the game key from whyWhenResponseObject, so that field must be set before
     * this runs.
     */
    @Override
    public void setTheViews() {
        // Information taken from the server response, using the obtained whyWhenResponseObject object
        int joined = whyWhenResponseObject.getJoined();
        int completed = whyWhenResponseObject.getCompleted();
        // Label, a space, then the count, for example "<label> 4".
        String joinedString = getString(R.string.text_view_joined_message_addition) + " " + joined;
        String completedString = getString(R.string.text_view_completed_message_addition) + " " + completed;
        textViewJoined.setText(joinedString);
        textViewCompleted.setText(completedString);
        textViewGameCode.setText(whyWhenResponseObject.getGameKey());
        // The bar uses joined as its maximum and completed as its progress, so 3 completed out of
        // 5 joined fills three fifths.
        progressBar.setMax(joined);
        progressBar.setProgress(completed);
    }

    @Override
    public void setButtonsAndActions() {
    }

    /**
     * General fragment interface, not related to any fragments in particular.
     */
    @Override
    public void onButtonPressed(int buttonCode) {
    }

    @Override
    public void onButtonPressed(int buttonCode, String text) {
    }

    @Override
    public void feedback(int code, String message) {
    }
}
