/*
 * Animates a ProgressBar toward the values a caller supplies and, once 100 is reached, fades it
 * out and hides it. setProgress chooses between a short decelerating animation from the bar's
 * current value and, for the first value of 100 or more, the fade-out path. The finishing flag
 * blocks a second fade until the running one ends. show must be called to make the bar visible and
 * opaque again after a fade has hidden it.
 */
package com.mellevia.yaodian.yuanzhilindayaofang;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class ProgressController {
    private ProgressBar progressBar;
    private View view;
    private int startProgress = 0;
    private int lastProgress = 0;
    private int targetProgress = 0;
    private int maxProgress = 0;
    private int hideDelay = 10;
    private int stepSize = 6;
    private Handler handler;
    /**
     * True from the first setProgress of 100 or more until the fade ends; meanwhile high values
     * take the plain animation path.
     */
    private boolean finishing = false;
    private int pendingStart = 0;
    private int pendingEnd = 0;
    private List<Integer> pendingFrames = new ArrayList<>();
    private List<Integer> pendingSteps = new ArrayList<>();

    private void animateProgress(int toProgress, int fromProgress) {
        // Drives the bar's progress property through its setter over 300 ms, slowing toward the
        // end.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(progressBar, "progress", fromProgress, toProgress);
        objectAnimator.setDuration(300);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }
    private void fadeOutAndHide(final int startProgress) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(progressBar, "alpha", 1.0F, 0.0F);
        animator.setDuration(1500L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                // Fills the bar in step with the fade: with startProgress 40, an animated fraction
                // of 0.5 sets progress to 70 while alpha is 0.5.
                progressBar.setProgress((int)(startProgress + fraction * (100 - startProgress)));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                // Reset to 0 and GONE so the next load starts empty; clearing finishing lets the
                // next 100 start a fade again.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                finishing = false;
            }
        });
        animator.start();
    }

    public ProgressController(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * Empties the lists, drops queued handler work and clears the references; progressBar is kept,
     * so setProgress still works afterwards.
     */
    public void release() {
        if (this.pendingFrames != null) {
            this.pendingFrames.clear();
            this.pendingFrames = null;
        }

        if (this.pendingSteps != null) {
            this.pendingSteps.clear();
            this.pendingSteps = null;
        }

        this.view = null;
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }

    }

    public void setProgress(int progress) {
        //从当前进度开始动画
        int  startProgress = progressBar.getProgress();
        if (progress >= 100&&!finishing) {
            finishing = true;
            progressBar.setProgress(progress);
            //从当前进度到100的动画
            fadeOutAndHide(startProgress);
        } else {
            // Values under 100, and any value while a fade runs, animate from the current
            // progress.
            animateProgress(progress,startProgress);
        }
    }

    public void show() {
        //显示并且恢复透明度
        progressBar.setVisibility(View.VISIBLE);
        // Alpha must be restored because the fade leaves it at 0; visibility alone would keep the
        // bar invisible.
        progressBar.setAlpha(1.0F);
    }
}
