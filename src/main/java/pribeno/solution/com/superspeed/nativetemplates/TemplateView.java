/*
 * Displays a native ad in a template layout chosen by an XML attribute, the medium template by
 * default, and lets callers restyle it. The constructors inflate that layout into this FrameLayout
 * and cache its child views. setNativeAd copies the ad's headline, body or star rating, store or
 * advertiser, call to action and icon into those views and registers them with the
 * UnifiedNativeAdView. setStyles lays a NativeTemplateStyle2 over the layout's own look, and
 * neither of the two depends on the other having run.
 */
package pribeno.solution.com.superspeed.nativetemplates;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.phone.cleaner.phone.speed.booster.optimizer.R;

import pribeno.solution.com.superspeed.Styleables;

public class TemplateView extends FrameLayout {
    /**
     * Layout resource id inflated by initViews; getTemplateTypeName compares it with the two known
     * template layouts.
     */
    private int templateType;

    /**
     * The ad container view; setNativeAd registers every asset view on it before binding the ad.
     */
    private UnifiedNativeAdView nativeAdView;

    private TextView primaryView;

    private TextView tertiaryView;

    private TextView secondaryView;

    private RatingBar ratingBar;

    private Button ctaButton;

    private ImageView iconView;

    private MediaView mediaView;

    private LinearLayout headlineContainer;

    private LinearLayout ctaContainer;

    private LinearLayout thirdLineContainer;

    private LinearLayout backgroundView;

    private LinearLayout bodyContainer;

    /**
     * Null until setStyles assigns it; applyStyles reads it directly and is only called from
     * setStyles.
     */
    private NativeTemplateStyle2 styles;

    /**
     * Built from code with no attributes, so initViews falls back to the medium template.
     */
    public TemplateView(Context context) {
        super(context);
        initViews(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * Applies the configured fonts, colors, text sizes and backgrounds to the template views.
     */
    private void applyStyles() {
        // The main background goes on the container and all three text views first, so the
        // per-text backgrounds applied at the end override it for those views.
        ColorDrawable mainBackground = styles.getBackground();
        if (mainBackground != null) {
            backgroundView.setBackground(mainBackground);
            primaryView.setBackground(mainBackground);
            secondaryView.setBackground(mainBackground);
            tertiaryView.setBackground(mainBackground);
        }
        Typeface primaryTypeface = styles.getPrimaryTypeface();
        if (primaryTypeface != null) {
            primaryView.setTypeface(primaryTypeface);
        }
        Typeface secondaryTypeface = styles.getSecondaryTypeface();
        if (secondaryTypeface != null) {
            secondaryView.setTypeface(secondaryTypeface);
        }
        Typeface tertiaryTypeface = styles.getTertiaryTypeface();
        if (tertiaryTypeface != null) {
            tertiaryView.setTypeface(tertiaryTypeface);
        }
        Typeface ctaTypeface = styles.getCtaTypeface();
        if (ctaTypeface != null) {
            ctaButton.setTypeface(ctaTypeface);
        }
        // Colors are applied only when nonzero and sizes only when above zero, so 0 keeps the value
        // from the layout.
        int primaryTextTypefaceColor = styles.getPrimaryTextColor();
        if (primaryTextTypefaceColor != 0) {
            primaryView.setTextColor(primaryTextTypefaceColor);
        }
        int secondaryTextTypefaceColor = styles.getSecondaryTextColor();
        if (secondaryTextTypefaceColor != 0) {
            secondaryView.setTextColor(secondaryTextTypefaceColor);
        }
        int tertiaryTextTypefaceColor = styles.getTertiaryTextColor();
        if (tertiaryTextTypefaceColor != 0) {
            tertiaryView.setTextColor(tertiaryTextTypefaceColor);
        }
        int ctaTextTypefaceColor = styles.getCtaTextColor();
        if (ctaTextTypefaceColor != 0) {
            ctaButton.setTextColor(ctaTextTypefaceColor);
        }
        // TextView.setTextSize(float) reads the value in scaled pixels.
        float ctaButtonTextSize = styles.getCtaTextSize();
        if (ctaButtonTextSize > 0) {
            ctaButton.setTextSize(ctaButtonTextSize);
        }
        float primaryTextSize = styles.getPrimaryTextSize();
        if (primaryTextSize > 0) {
            primaryView.setTextSize(primaryTextSize);
        }
        float secondaryTextSize = styles.getSecondaryTextSize();
        if (secondaryTextSize > 0) {
            secondaryView.setTextSize(secondaryTextSize);
        }
        float tertiaryTextSize = styles.getTertiaryTextSize();
        if (tertiaryTextSize > 0) {
            tertiaryView.setTextSize(tertiaryTextSize);
        }
        ColorDrawable ctaBackground = styles.getCtaBackground();
        if (ctaBackground != null) {
            ctaButton.setBackground(ctaBackground);
        }
        ColorDrawable primaryTextBackground = styles.getPrimaryBackground();
        if (primaryTextBackground != null) {
            primaryView.setBackground(primaryTextBackground);
        }
        ColorDrawable secondaryTextBackground = styles.getSecondaryBackground();
        if (secondaryTextBackground != null) {
            secondaryView.setBackground(secondaryTextBackground);
        }
        ColorDrawable tertiaryTextBackground = styles.getTertiaryBackground();
        if (tertiaryTextBackground != null) {
            tertiaryView.setBackground(tertiaryTextBackground);
        }
        // Fonts and text sizes change measured sizes, so a new layout pass is requested as well as
        // a redraw.
        invalidate();
        requestLayout();
    }

    /**
     * True only when the advertiser is present and the store is blank.
     */
    private boolean isAdvertiserOnly(UnifiedNativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !isBlank(advertiser) && isBlank(store);
    }

    /**
     * Mirror of isAdvertiserOnly: true when the store is present and the advertiser is blank.
     */
    private boolean isStoreOnly(UnifiedNativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !isBlank(store) && isBlank(advertiser);
    }

    /**
     * True when both are present. Together with isStoreOnly and isAdvertiserOnly this covers three
     * of the four cases, and setNativeAd treats the fourth, both blank, as its fallback.
     */
    private boolean hasStoreAndAdvertiser(UnifiedNativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !isBlank(advertiser) && !isBlank(store);
    }

    /**
     * Null and the empty string count as blank; whitespace such as " " does not.
     */
    private boolean isBlank(String text) {
        return (text == null || text.isEmpty());
    }

    public UnifiedNativeAdView getNativeAdView() {
        return nativeAdView;
    }

    /**
     * Any layout id other than the two templates yields an empty string.
     */
    public String getTemplateTypeName() {
        if (templateType == R.layout.lib_vmb_gnt_medium_template_view) {
            return "medium_template";
        } else if (templateType == R.layout.lib_vmb_gnt_small_template_view) {
            return "small_template";
        } else {
            return "";
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    private void initViews(Context context, AttributeSet attrs) {
        // With attrs null, as from the one-argument constructor, no attribute is set and the
        // default below applies.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs, Styleables.gnt_TemplateView, 0, 0);
        try {
            // If it is missing, the medium template is used.
            templateType = attributes.getResourceId(R.styleable.gnt_TemplateView_gnt_template_type, R.layout.lib_vmb_gnt_medium_template_view);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading the attribute
            // throws.
            attributes.recycle();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with this view as the root, so the template's views become children that the
        // findViewById calls below can reach. Every id looked up must exist in whichever template
        // is used.
        inflater.inflate(templateType, this);
        nativeAdView = findViewById(R.id.native_ad_view);
        primaryView = findViewById(R.id.primary);
        secondaryView = findViewById(R.id.secondary);
        bodyContainer = findViewById(R.id.body);
        ratingBar = findViewById(R.id.rating_bar);
        // Disabled so the bar only shows the ad's rating and touch cannot change it.
        ratingBar.setEnabled(false);
        tertiaryView = findViewById(R.id.tertiary);
        thirdLineContainer = findViewById(R.id.third_line);
        ctaButton = findViewById(R.id.cta);
        iconView = findViewById(butterknife.R.id.icon);
        mediaView = findViewById(R.id.media_view);
        // The media content is added as a child of mediaView. Image children get adjusted bounds
        // and center crop so a still image fills the area; other children are left as added.
        mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (!(child instanceof ImageView)) {
                    return;
                }
                ImageView imageView = (ImageView) child;
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        headlineContainer = findViewById(R.id.headline);
        ctaContainer = findViewById(R.id.cta_parent);
        backgroundView = findViewById(R.id.background);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String cta = nativeAd.getCallToAction();
        String primaryText = nativeAd.getHeadline();
        String secondaryText = nativeAd.getBody();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();
        // The CTA and headline containers, not the button and text view inside them, are
        // registered as those asset views.
        nativeAdView.setCallToActionView(ctaContainer);
        nativeAdView.setHeadlineView(headlineContainer);
        nativeAdView.setMediaView(mediaView);
        String tertiaryText;
        // Picks the third-line text. Store only shows the store; an advertiser shows the
        // advertiser whether or not a store exists; neither leaves it empty. The body gets 3 lines
        // when the advertiser stands alone or both are blank, 1 line when both are present, and
        // keeps its current line count in the store-only case. thirdLineContainer is hidden in all
        // four branches.
        if (isStoreOnly(nativeAd)) {
            tertiaryText = store;
            nativeAdView.setStoreView(tertiaryView);
            thirdLineContainer.setVisibility(View.GONE);
        } else if (isAdvertiserOnly(nativeAd)) {
            tertiaryText = advertiser;
            nativeAdView.setAdvertiserView(tertiaryView);
            thirdLineContainer.setVisibility(View.GONE);
            secondaryView.setLines(3);
        } else if (hasStoreAndAdvertiser(nativeAd)) {
            tertiaryText = advertiser;
            nativeAdView.setAdvertiserView(tertiaryView);
            thirdLineContainer.setVisibility(View.GONE);
            secondaryView.setLines(1);
        } else {
            tertiaryText = "";
            thirdLineContainer.setVisibility(View.GONE);
            secondaryView.setLines(3);
        }
        primaryView.setText(primaryText);
        tertiaryView.setText(tertiaryText);
        ctaButton.setText(cta);
        // A positive star rating replaces the body text with the rating bar on a maximum of 5. For
        // example, 4.0 sets the bar to 4.0 of 5. A null or 0 rating shows the body text instead,
        // and only the shown view is registered.
        if (starRating != null && starRating > 0) {
            secondaryView.setVisibility(View.GONE);
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setMax(5);
            ratingBar.setRating(starRating.floatValue());
            nativeAdView.setStarRatingView(ratingBar);
        } else {
            secondaryView.setText(secondaryText);
            secondaryView.setVisibility(View.VISIBLE);
            ratingBar.setVisibility(View.GONE);
            nativeAdView.setBodyView(secondaryView);
        }

        // Without an icon the view is GONE, so the layout leaves no empty slot for it.
        if (icon != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            iconView.setVisibility(View.GONE);
        }
        // Called last, once every asset view above is filled and registered.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * styles must be non-null. Values the new style leaves null or zero are skipped, so settings
     * applied by an earlier call stay in place.
     */
    public void setStyles(NativeTemplateStyle2 styles) {
        this.styles = styles;
        applyStyles();
    }

    /**
     * height is in pixels as a LayoutParams height. 0 is ignored, and negative values such as
     * MATCH_PARENT (-1) are applied as given.
     */
    public void setHeightMediaView( int height){
        if (height != 0) {
            // The LayoutParams created when the template was inflated are edited in place, and
            // requestLayout makes the new height take effect.
            mediaView.getLayoutParams().height = height;
            mediaView.requestLayout();
            invalidate();
            requestLayout();
        }
    }

    public  void setDefValue(int h){

    }
}
