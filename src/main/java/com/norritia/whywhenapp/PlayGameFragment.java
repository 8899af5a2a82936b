/*
 * Walks the player through the story questions one at a time, storing answers in a
 * PlayGameDataObject that holds the current index, the current and previous answer, and an answers
 * array sized to the question list. Next validates the trimmed, lower-cased answer, stores it and
 * advances; on the last question it joins all answers, reports them to the host as
 * ACTION_BUTTON_COMPLETE_GAME and hides the input. Previous steps back and clears that question's
 * slot. Feedback and the story popup also go through the host listener, which must be the
 * attaching context. The data object is saved to the instance state as JSON and restored on
 * recreation.
 */
package com.norritia.whywhenapp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.norritia.whywhenapp.helpers.DeviceHelper;
import com.norritia.whywhenapp.helpers.StringHelper;

import java.util.Arrays;

public class PlayGameFragment extends Fragment implements UFragment {

    /**
     * Bundle key for the JSON form of playGameDataObject.
     */
    private static final String RESUME_BUNDLE_KEY = "playGameFragmentResumeKey";
    private OnFragmentInteractionListener mListener;

    private String[] questions;
    private String[] suggestions;
    private PlayGameDataObject playGameDataObject;
    private TextView textViewQuestion;
    private TextView textViewSuggestion;
    private EditText editTextAnswer;
    private Button buttonNext;
    private Button buttonPrevious;
    private ProgressBar progressBar;
    private TextView textViewDone;
    /**
     * Filled by isGoodAnswer with the reason for a rejected answer and put in front of the general
     * feedback message.
     */
    private String answerError = "";


    public PlayGameFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_play_game, container, false);

        // Questions must be loaded first because setTheIntent sizes the answers array by
        // questions.length.
        setLanguageVariables();
        setTheIntent(savedInstanceState);
        findTheViews(view);
        setButtonsAndActions();
        setStartGame();

        return view;
    }

    private void setTheIntent(Bundle savedInstanceState) {

        // Default state: question 0, empty current and previous answers, and one empty slot per
        // question.
        playGameDataObject = new PlayGameDataObject(0, "", "", new String[questions.length]);

        if (savedInstanceState != null) {
            try {

                if (savedInstanceState.containsKey(RESUME_BUNDLE_KEY)) {
                    String playGameString = savedInstanceState.getString(RESUME_BUNDLE_KEY);
                    Gson gson = new Gson();

                    try {
                        // A restored object replaces the default; a JSON error keeps the default.
                        playGameDataObject = gson.fromJson(playGameString, PlayGameDataObject.class);
                    } catch (JsonSyntaxException e) {
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Gson gson = new Gson();
        // Runs each time state is saved, so the question index and answers survive rotation.
        String playGameString = gson.toJson(playGameDataObject);
        outState.putString(RESUME_BUNDLE_KEY, playGameString);
        super.onSaveInstanceState(outState);
    }

    private void setStartGame() { //do something by default first load

        hideKeyboard();
        setCurrentQuestionAnswer();
        displayAskQuestion(questions[playGameDataObject.getWhichQuestion()]);
        displaySuggestion(suggestions[playGameDataObject.getWhichQuestion()]);
    }

    private void hideKeyboard() {
        if (editTextAnswer != null) {
            editTextAnswer.clearFocus(); //to hide it
        }

        DeviceHelper.hideKeyboard(getActivity());
    }

    private void setLanguageVariables() {
        questions = Constants.getStoryQuestions(getContext());
        setResetSuggestions();
    }

    @SuppressWarnings("ConstantConditions")
    private void setResetSuggestions() {
        // Basic suggestions are used, or replaced by the awesome set for premium users; both are
        // indexed by the current question index.
        suggestions = Constants.getBasicStorySuggestions(getContext());
        if (WhyWhenHelper.isPremium(getContext())) {
            suggestions = Constants.getAwesomeStorySuggestions();
        }
    }

    @Override
    public void findTheViews(View view) {
        textViewQuestion = view.findViewById(R.id.text_view_question);
        textViewDone = view.findViewById(R.id.text_view_done);
        textViewSuggestion = view.findViewById(R.id.text_view_suggestion);
        editTextAnswer = view.findViewById(R.id.edit_text_answer);
        buttonNext = view.findViewById(R.id.button_play_next);
        buttonPrevious = view.findViewById(R.id.button_play_previous);
        progressBar = view.findViewById(R.id.progress_bar_play_game);
    }

    private void setProgress() {
        // The bar's maximum is questions.length, so the index alone never fills it;
        // setCompleteTask fills it on finish.
        progressBar.setProgress(this.playGameDataObject.getWhichQuestion());

        // On the last question the next button is relabelled as finish.
        if (isTaskNearlyCompleted()) {
            buttonNext.setText(getString(R.string.button_title_play_finish));
        } else {
            buttonNext.setText(getString(R.string.button_title_play_next));
        }

        if (playGameDataObject.getWhichQuestion() > 0) {
            buttonPrevious.setEnabled(true);
        } else {
            buttonPrevious.setEnabled(false);
        }
    }

    private boolean isTaskCompleted() {
        // With 5 questions, index 4 counts as completed, so the next valid answer finishes the
        // game instead of advancing.
        return playGameDataObject.getWhichQuestion() >= questions.length - 1;
    }

    private boolean isTaskNearlyCompleted() {
        // Same test as isTaskCompleted but exact equality; it drives only the button label.
        return playGameDataObject.getWhichQuestion() == questions.length - 1;
    }

    @Override
    public void setButtonsAndActions() {

        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAndLoadNextQuestion();
            }
        });


        buttonPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAndLoadPreviousQuestion();
            }
        });

        progressBar.setMax(this.questions.length);

        textViewDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonPressed(Constants.ACTION_BUTTON_POPUP_SHOW_MESSAGE, getStoryString());
            }
        });

        textViewSuggestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloading the list on tap picks up a change in premium status before showing the
                // suggestion.
                setResetSuggestions();
                displaySuggestion(suggestions[playGameDataObject.getWhichQuestion()]);
            }
        });
    }

    private void setAndLoadNextQuestion() {
        String currentAnswer = editTextAnswer.getText().toString();
        // Answers are normalized before storing, so the duplicate check compares lower-case,
        // trimmed text.
        currentAnswer = currentAnswer.toLowerCase().trim();
        playGameDataObject.setCurrentAnswer(currentAnswer);

        if (isGoodAnswer()) {

            // On the last question, save, send the story as ACTION_BUTTON_COMPLETE_GAME, and lock
            // input. Otherwise remember this answer for the duplicate check, then advance.
            if (isTaskCompleted()) {
                setSaveFinishedAnswer();
                setCompleteTask();
                hideInputAndWait();
                hideKeyboard();

            } else {
                // Remembering this answer makes an identical next answer fail the duplicate check.
                playGameDataObject.setPreviousAnswer(currentAnswer);
                setSaveFinishedAnswer();
                playGameDataObject.setWhichQuestion(playGameDataObject.getWhichQuestion() + 1);
                setCurrentQuestionAnswer();
            }

        } else {
            hideKeyboard();
            // The specific reason comes first, followed by the general bad-answer text.
            feedback(answerError + getString(R.string.feedback_bad_question_answer));
        }
    }

    private void hideInputAndWait() {
        // TYPE_NULL stops the edit text from taking keyboard input after the story is sent.
        editTextAnswer.setInputType(InputType.TYPE_NULL);
        buttonPrevious.setVisibility(View.GONE);
        buttonNext.setVisibility(View.GONE);
        editTextAnswer.setVisibility(View.GONE);
        textViewQuestion.setVisibility(View.GONE);

    }

    private void feedback(String s) {
        onButtonPressed(Constants.ACTION_BUTTON_PLAY_GAME_FEEDBACK, s);
    }

    public boolean isGoodAnswer() {

        boolean good = false;

        answerError = "";

        String currentAnswer = playGameDataObject.getCurrentAnswer().toLowerCase().trim();
        String previousAnswer = playGameDataObject.getPreviousAnswer().toLowerCase().trim();

        // Checks run in order and only the first failure is reported: empty, longer than 100
        // characters, containing a backslash, then equal to the previous answer or to any stored
        // answer.
        if (StringHelper.isEmpty(currentAnswer)) {
            answerError = answerError + getString(R.string.feedback_question_empty_answer);

        } else if (currentAnswer.length() > 100) {
            answerError = answerError + getString(R.string.feedback_question_long_answer);

        } else if (currentAnswer.contains("\\")) {
            answerError = answerError + getString(R.string.feedback_question_hack_answer);

        } else if (previousAnswer.equals(currentAnswer) || Arrays.asList(playGameDataObject.getAnswers()).contains(currentAnswer)) {
            answerError = answerError + getString(R.string.feedback_question_same_answer);

        } else {
            good = true;
        }

        return good;
    }

    private void setCompleteTask() {
        progressBar.setProgress(progressBar.getMax());

        displayStorySoFar();
        // Joins every answer slot with the story joiner and hands the result to the host, which
        // sends it as the finished story.
        String story = StringHelper.join(playGameDataObject.getAnswers(), Constants.STORY_STRING_JOINER);
        onButtonPressed(Constants.ACTION_BUTTON_COMPLETE_GAME, story);
    }

    private void setSaveFinishedAnswer() {
        String[] answers = playGameDataObject.getAnswers();
        int whichQuestion = playGameDataObject.getWhichQuestion();
        // Writes into the existing array, so the answer is stored in place at the current index.
        answers[whichQuestion] = playGameDataObject.getCurrentAnswer();
        playGameDataObject.setAnswers(answers);
    }

    private void setAndLoadPreviousQuestion() {
        int whichQuestion = playGameDataObject.getWhichQuestion();
        // At index 0 the index stays 0, so the first answer slot is cleared in place.
        if (whichQuestion > 0) {
            whichQuestion--;
        }

        // The slot being returned to is emptied, e.g. going from index 2 to 1 clears answers[1],
        // so the player retypes it.
        playGameDataObject.getAnswers()[whichQuestion] = "";

        // Clearing the previous answer lets the player reuse it, though it is still rejected if
        // stored in another slot.
        playGameDataObject.setPreviousAnswer("");
        playGameDataObject.setWhichQuestion(whichQuestion);
        setCurrentQuestionAnswer();
    }

    private void setCurrentQuestionAnswer() {
        setProgress();
        displayAskQuestion(questions[playGameDataObject.getWhichQuestion()]);
        displaySuggestion(suggestions[playGameDataObject.getWhichQuestion()]);
        // Shows any answer stored for this question in the input box.
        editTextAnswer.setText(playGameDataObject.getAnswers()[playGameDataObject.getWhichQuestion()]);
        displayStorySoFar();
    }

    private void displayStorySoFar() {
        String storySoFar = getStoryString();

        // Only the last 30 characters are shown: a 45-character story drops its first 15.
        int len = storySoFar.length();
        int limit = 30;

        if(len > limit) {
            int extra = len - limit;
            storySoFar = storySoFar.substring(extra, storySoFar.length());
        }

        String s = getString(R.string.feedback_your_story) + ": " + storySoFar;
        textViewDone.setText(s);
    }

    @NonNull
    private String getStoryString() {
        String s;
        if (playGameDataObject != null) {
            String[] answers = playGameDataObject.getAnswers();
            StringBuilder storySoFar = new StringBuilder();
            // The first answer is passed through getCapsFirst when it is longer than one
            // character; null or empty slots are skipped, each kept answer gets a trailing space,
            // and a period follows the last slot, so with no answers the result is ".".
            for (int i = 0; i < answers.length; i++) {
                String answer = answers[i];

                if (i == 0) {
                    if (answer != null && answer.length() > 1) {
                        answer = StringHelper.getCapsFirst(answer);
                    }
                }

                if (answer != null && !answer.equals("")) {
                    storySoFar.append(answer.trim()).append(" ");
                }

                if (i == answers.length - 1) {
                    storySoFar.append(".");
                }
            }

            s = storySoFar.toString();
        } else {
            s = "";
        }
        return s;
    }

    private void displayAskQuestion(String question) {
        // Questions are stored without their question mark, which is added here.
        textViewQuestion.setText(question + "?");
    }

    private void displaySuggestion(String suggestion) {
        String s = getString(R.string.feedback_suggestion) + ": " + suggestion;
        textViewSuggestion.setText(s);
    }

    @Override
    public void setTheViews() {

    }

    @Override
    public void setTheIntent() {

    }

    @Override
    public void onButtonPressed(int buttonCode) {

    }

    @Override
    public void onButtonPressed(int buttonCode, String story) {
        // After onDetach the listener is null and button events are dropped.
        if (mListener != null) {
            mListener.onPlayGameFragmentInteraction(buttonCode, story);
        }
    }

    @Override
    public void feedback(final int code, final String message) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, otherwise attaching throws.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releasing the listener stops the fragment from calling into a detached activity.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onPlayGameFragmentInteraction(int buttonCode, String story);
    }

}
