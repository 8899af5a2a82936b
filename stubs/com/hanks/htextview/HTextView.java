// Stand-in for HTextView (com.hanks:htextview), which no registry here serves: a TextView that
// shows the text it is given, without the library's letter animation.
package com.hanks.htextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class HTextView extends TextView {

    public HTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateText(CharSequence text) {
        setText(text);
    }
}
