/*
 * Shows a centered popup that confirms leaving comment editing, with two buttons wired to a
 * CommentCallback given at construction. onCreate sets the button and title texts and the click
 * listeners, and onClick routes both buttons through dismissal. The cancel path also calls
 * callback.dismiss, while the ok path reports onConfirm once.
 */
package com.sky.novel.ui.dialog;

import common.core.base.widget.listener.CommentCallback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;

/**
 * Centered confirm shown when leaving comment editing.
 */
public class CommentBackDialog extends CenterPopupView implements View.OnClickListener
{

	private TextView cancelText;
	private TextView okText;
	private TextView titleText;
	/**
	 * Must not be null, because dismiss calls it every time with no check.
	 */
	private CommentCallback callback;

	public CommentBackDialog(@NonNull Context context, CommentCallback callback)
	{
		super(context);
		this.callback = callback;
	}

	@Override
	public int getImplLayoutId()
	{
		return R.layout.dialog_comment_common;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		cancelText = findViewById(R.id.cancel_tv);
		okText = findViewById(R.id.ok_tv);
		titleText = findViewById(R.id.dialog_title_tv);
		cancelText.setText(getResources().getString(com.belsavan.easyad.R.string.finish));
		okText.setText(getResources().getString(com.belsavan.easyad.R.string.continue_editing));
		titleText.setText(getResources().getString(com.belsavan.easyad.R.string.edit_quit_warning));
		cancelText.setOnClickListener(this);
		okText.setOnClickListener(this);
	}

	/**
	 * Every dismiss, including those triggered by either button, calls onConfirm.
	 */
	@Override
	public void dismiss()
	{
		super.dismiss();
		callback.onConfirm();
	}


	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			// The cancel button is labelled finish; it calls onConfirm through dismiss, then
			// callback.dismiss.
			case R.id.cancel_tv:
				dismiss();
				callback.dismiss();
				break;
			case R.id.ok_tv:
				// Calls the parent dismiss, not the override, so onConfirm runs once here and not
				// twice.
				super.dismiss();
				callback.onConfirm();
				break;
		}
	}
}
