/*
 * Shows four info texts as swipeable pages. Each text is read from an asset file, converted to one
 * string, and paired by position with a fixed title before being handed to
 * ViewInfoSectionsPagerAdapter. The activity keeps no state of its own, and every TidyActivity
 * method here is empty.
 */
package com.norritia.whywhenapp;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.norritia.whywhenapp.database.FileHelper;
import com.norritia.whywhenapp.helpers.ListHelper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Display generic info: authors, privacy policy, other licenses and EULA.
 */
public class ViewInfoActivity extends AppCompatActivity implements TidyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        findTheViews();
        displayInfo();
    }

    private void displayInfo() {
        // All four assets are read during onCreate, before the pager is created.
        String whyWhenLicense = ListHelper.listToString(FileHelper.getAsset(this, "info/whyWhenEula.txt"));
        String whyWhenPrivacyPolicy = ListHelper.listToString(FileHelper.getAsset(this, "info/whyWhenPrivacyPolicy.txt"));
        String whyWhenOtherLicenses = ListHelper.listToString(FileHelper.getAsset(this, "info/whyWhenOtherLicenses.txt"));
        String whyWhenAuthors = ListHelper.listToString(FileHelper.getAsset(this, "info/whyWhenAuthors.txt"));
        // The two arrays are matched by index, so the title at position i labels the text at
        // position i. Reordering one array without the other mislabels the pages.
        String[] titles = {"Authors", "Privacy Policy", "Other Licenses", "EULA"};
        String[] text = {whyWhenAuthors, whyWhenPrivacyPolicy, whyWhenOtherLicenses, whyWhenLicense};
        displayArray(titles, text);
    }

    private void displayArray(String[] titles, String[] text) {
        ViewInfoSectionsPagerAdapter mSectionsPagerAdapter = new ViewInfoSectionsPagerAdapter(
                titles, text, getSupportFragmentManager());
        // The adapter is set once here and never replaced, so the pages are fixed for the
        // activity's lifetime.
        ViewPager mViewPager = findViewById(R.id.view_pager_text);
        mViewPager.setAdapter(mSectionsPagerAdapter);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so the custom fonts apply to this screen.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void findTheViews() {

    }

    @Override
    public void setTheViews() {

    }

    @Override
    public void setTheIntent() {

    }

    @Override
    public void setButtonsAndActions() {

    }

    @Override
    public void feedback(String message) {

    }

    @Override
    public void debug(String message) {

    }

    @Override
    public void tryToSetListeners() {

    }

    @Override
    public void tryToRemoveListeners() {

    }
}
