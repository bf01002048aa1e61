// Stand-in for the IntelliJ platform: a task's progress and cancel flag, read by the progress UI (not the real API; only what the plug-in calls).
package com.intellij.openapi.progress;

public class ProgressIndicator {
    private volatile String text;
    private volatile String text2;
    private volatile double fraction;
    private volatile boolean canceled;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public double getFraction() {
        return fraction;
    }

    public void setFraction(double fraction) {
        this.fraction = fraction;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void checkCanceled() {
        if (canceled) throw new ProcessCanceledException();
    }
}
