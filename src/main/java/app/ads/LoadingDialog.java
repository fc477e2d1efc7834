/*
 * A dialog with a spinning loading indicator that starts as soon as the dialog is built and is not
 * closed by touches outside it. An optional listener in a public field is called from onCreate,
 * which Android runs when the dialog is first shown.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.victor.loading.rotate.RotateLoading;

import internet.speed.speedtest.R;

public class LoadingDialog extends BaseDialog {

    public RotateLoading loadingView;

    /**
     * Must be set before the first show(). onCreate runs once per dialog, so a listener assigned
     * later is never called.
     */
    public CreatedListener onCreatedListener;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.loading_dialog_layout);
        loadingView = findViewById(R.id.loading_view);
        loadingView.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onCreatedListener != null) {
            onCreatedListener.onCreated(this);
        }
    }

    public interface CreatedListener {
        void onCreated(Dialog dialog);
    }
}
