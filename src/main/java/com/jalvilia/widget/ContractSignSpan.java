package com.jalvilia.widget;

import android.content.Context;
import android.text.style.ImageSpan;

import com.novel.jalvilia.R;

/**
 * The exclusive-contract badge drawn in place of the character it spans (a leading space before a
 * book name).
 */
public class ContractSignSpan extends ImageSpan {
    public ContractSignSpan(Context context) {
        super(context, R.drawable.icon_exclusive, ALIGN_BASELINE);
    }
}
