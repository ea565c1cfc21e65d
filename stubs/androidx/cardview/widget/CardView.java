// Stand-in for androidx.cardview's CardView: a FrameLayout on a rounded, raised background (the layout's cardCornerRadius, cardBackgroundColor and cardElevation).
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable mBackground = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Starts white whatever the theme, unlike CardView, which picks a light or dark default
        // from the theme's background.
        mBackground.setColor(Color.WHITE);
        mBackground.setCornerRadius(2 * density);
        if (getElevation() == 0) setElevation(2 * density);
        // Other card attributes, such as contentPadding and cardUseCompatPadding, are ignored
        // here.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int id = attrs.getAttributeNameResource(i);
            if (id == 0 || !name.startsWith("card")) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            if (name.equals("cardCornerRadius")) mBackground.setCornerRadius(a.getDimension(0, 0));
            else if (name.equals("cardBackgroundColor")) mBackground.setColor(a.getColor(0, Color.WHITE));
            else if (name.equals("cardElevation")) setElevation(a.getDimension(0, 0));
            a.recycle();
        }
        if (getBackground() == null) setBackground(mBackground);
        setClipToOutline(true);
    }

    public void setCardBackgroundColor(int color) {
        mBackground.setColor(color);
        if (getBackground() != mBackground) setBackground(mBackground);
    }
}
