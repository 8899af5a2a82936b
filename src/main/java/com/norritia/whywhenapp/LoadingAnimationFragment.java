/*
 * Shows an epitrochoid progress animation whose speed comes from the fragment arguments.
 * onCreateView runs the setup in a fixed order: it finds the view, then reads the duration from
 * the arguments, then either starts or stops the animation. A duration of zero means stop. A
 * missing bundle or a missing key falls back to the fast duration. MainActivity creates this
 * fragment with a bundle that holds the duration under INTENT_LOADING_DURATION_SPEED.
 */
package com.norritia.whywhenapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vlad1m1r.lemniscate.roulette.EpitrochoidProgressView;

public class LoadingAnimationFragment extends Fragment implements UFragment {

//    View Objects
    private EpitrochoidProgressView loadingAnimationLayout;
//    Animation Variables
    private long animationDurationSpeed = Constants.DURATION_LOADING_FAST;

    /*
     * ***************************************************
     * OVERIDE METHODS
     * ***************************************************
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_loading_animation,
                container, false);
        // findTheViews must run before setTheViews, which dereferences loadingAnimationLayout;
        // setTheIntent must also precede setTheViews so that the duration is known.
        findTheViews(rootView);
        setTheIntent();
        setTheViews();

        return rootView;
    }


    /*
     * ***************************************************
     * SETUP METHODS
     * ***************************************************
     */
    // Read the animation duration passed in the arguments
    @Override
    public void setTheIntent() {
        if (getArguments() != null) {
            animationDurationSpeed = getArguments().getLong(Constants.INTENT_LOADING_DURATION_SPEED, Constants.DURATION_LOADING_FAST);
        }
    }

    @Override
    public void findTheViews(View rootView) {

//        Link local variables to layout objects
        loadingAnimationLayout = rootView.findViewById(R.id.loadingAnimationProgressView);

    }


    @Override
    public void setTheViews() {

        // Zero is the stop signal. Any other value is narrowed to int for setDuration and starts
        // the animation, so the slow and fast constants must fit in an int.
        if (animationDurationSpeed == 0) {
            stopAnimation();
        } else {
            loadingAnimationLayout.setDuration((int) animationDurationSpeed);
            loadingAnimationLayout.animate();
        }

    }

    public void stopAnimation() {

        // The null check covers a call made before onCreateView has found the view, and any
        // exception from clearAnimation is swallowed so that stopping never throws.
        if (loadingAnimationLayout != null) {
            try {
                loadingAnimationLayout.clearAnimation();
            } catch (Exception ignored) {}

        }

    }

    @Override
    public void setButtonsAndActions() {
    }


    /*
     * ***************************************************
     * FRAGMENT ACTION METHODS
     * ***************************************************
     */
    @Override
    public void onButtonPressed(int buttonCode) {
    }

    @Override
    public void onButtonPressed(int buttonCode, String data) {
    }

    /*
     * ***************************************************
     * PROGRAMMING METHODS
     * ***************************************************
     */

    @Override
    public void feedback(int errorCode, String message) {
    }


}
