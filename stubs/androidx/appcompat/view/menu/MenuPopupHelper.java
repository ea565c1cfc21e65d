// Stand-in for androidx.appcompat's MenuPopupHelper: shows a MenuBuilder anchored to a view through the platform's internal popup helper.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.View;

public class MenuPopupHelper extends com.android.internal.view.menu.MenuPopupHelper {
    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView) {
        super(context, menu, anchorView);
    }
}
