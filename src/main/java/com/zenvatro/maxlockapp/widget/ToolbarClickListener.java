/*
 * Click listener that hands each click, with the clicked view, to ToolbarApp's static click
 * handler for the toolbar it was built with.
 */
package com.zenvatro.maxlockapp.widget;

import android.view.View;

final class ToolbarClickListener implements View.OnClickListener{

		private final ToolbarApp toolbar;

    private ToolbarClickListener(ToolbarApp toolbarApp) {
		this.toolbar = toolbarApp;
	}

	/**
	 * The constructor is private, so create is the only way to get one.
	 */
	public static View.OnClickListener create(ToolbarApp toolbarApp) {
		return new ToolbarClickListener(toolbarApp);
	}

	@Override
	public void onClick(View v) {
		ToolbarApp.onToolbarClick(toolbar, v);
	}

}
