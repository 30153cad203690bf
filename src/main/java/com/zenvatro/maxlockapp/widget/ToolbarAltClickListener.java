/*
 * Click listener that hands each click, with the clicked view, to ToolbarApp's static
 * alternate-click handler for the toolbar it was built with.
 */
package com.zenvatro.maxlockapp.widget;

import android.view.View;

final class ToolbarAltClickListener implements View.OnClickListener{

		private final ToolbarApp toolbar;

    private ToolbarAltClickListener(ToolbarApp toolbarApp) {
		this.toolbar = toolbarApp;
	}

	/**
	 * The constructor is private, so create is the only way to get one.
	 */
	public static View.OnClickListener create(ToolbarApp toolbarApp) {
		return new ToolbarAltClickListener(toolbarApp);
	}

	@Override
	public void onClick(View v) {
		ToolbarApp.onToolbarAltClick(toolbar, v);
	}

}
