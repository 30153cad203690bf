package com.zenvatro.maxlockapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.AbstractImageRowBinding;
import app.lock.R;

/**
 * Title bar of the lock screens: left icon, title and a right slot (layout_custom_toolbar).
 */
public class ToolbarApp extends RelativeLayout {

    public interface OnToolbarClickListener {
        void onLeftClick();

        void onRightClick();
    }

    public interface OnItemClickListener extends OnToolbarClickListener {
    }

    private final AbstractImageRowBinding binding;
    private OnToolbarClickListener listener;

    public ToolbarApp(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_custom_toolbar, this, true);
        binding.leftIcon.setOnClickListener(ToolbarClickListener.create(this));
        binding.rightContainer.setOnClickListener(ToolbarAltClickListener.create(this));
    }

    public void setTitleToolbar(String title) {
        binding.title.setText(title);
    }

    public void setIconLeftToolbar(int resId) {
        binding.leftIcon.setImageResource(resId);
    }

    public void setOnClickItemToolbar(OnToolbarClickListener listener) {
        this.listener = listener;
    }

    static void onToolbarClick(ToolbarApp toolbar, View v) {
        if (toolbar.listener != null) toolbar.listener.onLeftClick();
    }

    static void onToolbarAltClick(ToolbarApp toolbar, View v) {
        if (toolbar.listener != null) toolbar.listener.onRightClick();
    }
}
