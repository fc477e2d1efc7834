/*
 * Adds nothing to Dialog: the constructor only hands the context to the platform class.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The base of the app's ad dialogs.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
    }
}
