// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium.events;

public class FinishLoadingEvent {
    private final boolean mainFrame;
    private final String validatedURL;

    public FinishLoadingEvent(boolean mainFrame, String validatedURL) {
        this.mainFrame = mainFrame;
        this.validatedURL = validatedURL;
    }

    public boolean isMainFrame() {
        return mainFrame;
    }

    public String getValidatedURL() {
        return validatedURL;
    }
}
