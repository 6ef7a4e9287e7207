package com.jalvilia.util;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.Paragraph;

/** A chapter's text made from its paragraphs, one a line (PostEngine sets it as the chapter's content). */
public class ContentFormatter {
    public static String format(ChapterBean bean) {
        StringBuilder sb = new StringBuilder();
        for (Paragraph paragraph : bean.getParagraphList()) {
            sb.append(paragraph.getParagraphContent()).append('\n');
        }
        return sb.toString();
    }
}
