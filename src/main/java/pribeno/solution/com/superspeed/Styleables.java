package pribeno.solution.com.superspeed;

import com.phone.cleaner.phone.speed.booster.optimizer.R;

public final class Styleables {
    public static final int[] gnt_TemplateView = R.styleable.gnt_TemplateView;
}
