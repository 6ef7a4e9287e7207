// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner), not served: turns an HTML snippet into styled
// text, here through the platform's Html (bold, colour, links, line breaks; no CSS sizes).
package net.nightwhistler.htmlspanner;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class HtmlSpanner {

    public Spannable fromHtml(String html) {
        return new SpannableStringBuilder(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
    }
}
