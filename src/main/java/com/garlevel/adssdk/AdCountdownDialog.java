/*
 * Shows a black full-screen dialog that counts whole seconds down from a given total, then closes
 * itself and runs a callback. show() starts a CountDownTimer once the window is up. Each tick
 * updates the large digit, and the timer's finish dismisses the dialog and invokes the callback.
 * Calling dismiss() early cancels the timer, which stops further ticks and the callback. The back
 * key and outside touches do not close the dialog.
 */
package com.garlevel.adssdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Full-screen loader that shows a seconds countdown before continuing.
 */
public class AdCountdownDialog extends Dialog {

    private final int totalSeconds;
    private final Runnable onFinish;

    private CountDownTimer timer;
    private TextView digitView;
    /**
     * Set on the first finish so the callback runs at most once.
     */
    private boolean finished = false;

    public AdCountdownDialog(Context context, int totalSeconds, Runnable onFinish) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.totalSeconds = totalSeconds;
        this.onFinish = onFinish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Build a minimal full-screen layout
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);
        root.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView title = new TextView(getContext());
        title.setText("Loading ads...");
        title.setTextColor(0xFFFFFFFF);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        title.setGravity(Gravity.CENTER);

        digitView = new TextView(getContext());
        // Shows the full count before the first timer tick arrives.
        digitView.setText(String.valueOf(totalSeconds));
        digitView.setTextColor(0xFFFFFFFF);
        digitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        digitView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams digitParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        digitParams.topMargin = dp(16);
        digitView.setLayoutParams(digitParams);

        root.addView(title);
        root.addView(digitView);
        setContentView(root);
    }

    @Override
    public void show() {
        super.show();
        // Each call to show() creates and starts a new timer.
        startTimer();
    }

    private void startTimer() {
        // For 3 seconds this runs 3050 ms, ticking every 250 ms.
        long millisInFuture = totalSeconds * 1000L + 50L;
        long interval = 250L;

        timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Partial seconds round up, so 2400 ms left shows 3. The clamp keeps 0 off screen,
                // because finishing dismisses the dialog instead.
                int secs = (int) Math.ceil(millisUntilFinished / 1000.0);
                if (secs < 1) secs = 1;
                if (digitView != null) digitView.setText(String.valueOf(secs));
            }

            @Override
            public void onFinish() {
                if (finished) return;
                finished = true;
                try {
                    // This dismiss() also cancels and clears the timer. The isShowing check skips
                    // a dialog that is already closed.
                    if (isShowing()) dismiss();
                } catch (Exception ignore) {}
                if (onFinish != null) onFinish.run();
            }
        };
        timer.start();
    }

    @Override
    public void dismiss() {
        // Cancelling before the window closes stops pending ticks and the finish callback.
        if (timer != null) {
            try { timer.cancel(); } catch (Exception ignore) {}
            timer = null;
        }
        try { super.dismiss(); } catch (Exception ignore) {}
    }

    private int dp(int v) {
        float d = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel, so 16 dp at density 1.5 gives 24.5, which
        // becomes 24 px.
        return (int) (v * d + 0.5f);
    }
}
