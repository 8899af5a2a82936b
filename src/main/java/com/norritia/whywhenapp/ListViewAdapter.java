/*
 * Builds one row per WhyWhenResponseObject for a list, each row being a single button labelled
 * with the object's game key. Tapping a button hands that row's position back to the hosting
 * PreviousGamesActivity through displayStory. The context given to the constructor must be that
 * activity, because the click handler casts it to PreviousGamesActivity.
 */
package com.norritia.whywhenapp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.norritia.whywhenapp.rest.WhyWhenResponseObject;

import java.util.List;

public class ListViewAdapter extends ArrayAdapter<WhyWhenResponseObject> {

    private final Context context;
    private final List<WhyWhenResponseObject> values;

    public ListViewAdapter(Context context, List<WhyWhenResponseObject> values) {
        super(context, R.layout.layout_row, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        // A fresh row is inflated on every call and convertView is ignored; if the inflater
        // service is unavailable, rowView stays null and null is returned.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = null;
        if (inflater != null) {
            rowView = inflater.inflate(R.layout.layout_row, parent, false);
        }
        if (rowView != null) {
            Button button = rowView.findViewById(R.id.button);
            button.setText(values.get(position).getGameKey());
            // The button's id is replaced with the row position so the click handler can read the
            // index back from v.getId(); for example, tapping row 3 calls displayStory(3).
            button.setId(position);

//            Listen to clicks on the button to bring up the existing selected story
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //get position of the button that has been pressed
                    int i = v.getId();
                    final PreviousGamesActivity acty = (PreviousGamesActivity) context;
                    acty.displayStory(i);
                }
            });
        }
        return rowView;
    }

}
