package pribeno.solution.com.superspeed.nativetemplates;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

/**
 * Styles read by TemplateView.applyStyles. Unset values stay null or 0, which keeps the layout's own.
 */
public class NativeTemplateStyle2 {
    protected ColorDrawable mainBackgroundColor;
    protected Typeface primaryTypeface, secondaryTypeface, tertiaryTypeface, ctaTypeface;
    protected int primaryTextColor, secondaryTextColor, tertiaryTextColor, ctaTextColor;
    protected float primaryTextSize, secondaryTextSize, tertiaryTextSize, ctaTextSize;
    protected ColorDrawable primaryBackground, secondaryBackground, tertiaryBackground, ctaBackground;

    public ColorDrawable getBackground() { return mainBackgroundColor; }
    public Typeface getPrimaryTypeface() { return primaryTypeface; }
    public Typeface getSecondaryTypeface() { return secondaryTypeface; }
    public Typeface getTertiaryTypeface() { return tertiaryTypeface; }
    public Typeface getCtaTypeface() { return ctaTypeface; }
    public int getPrimaryTextColor() { return primaryTextColor; }
    public int getSecondaryTextColor() { return secondaryTextColor; }
    public int getTertiaryTextColor() { return tertiaryTextColor; }
    public int getCtaTextColor() { return ctaTextColor; }
    public float getPrimaryTextSize() { return primaryTextSize; }
    public float getSecondaryTextSize() { return secondaryTextSize; }
    public float getTertiaryTextSize() { return tertiaryTextSize; }
    public float getCtaTextSize() { return ctaTextSize; }
    public ColorDrawable getPrimaryBackground() { return primaryBackground; }
    public ColorDrawable getSecondaryBackground() { return secondaryBackground; }
    public ColorDrawable getTertiaryBackground() { return tertiaryBackground; }
    public ColorDrawable getCtaBackground() { return ctaBackground; }
}
