package com.norritia.whywhenapp.helpers;

import android.text.Html;

public class HtmlHelper {
//Html Helper
public static String getParsedHtmlEntities(String html) {
    // Drops tags and decodes entities; for example "&amp;" becomes "&".
    return Html.fromHtml(html).toString();
}
}
