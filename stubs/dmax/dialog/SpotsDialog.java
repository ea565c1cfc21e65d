// Stand-in for SpotsDialog: a platform progress dialog with the message and theme given.
package dmax.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class SpotsDialog extends ProgressDialog {
    public SpotsDialog(Context context, String message, int theme) {
        super(context, theme);
        setMessage(message);
    }
}
