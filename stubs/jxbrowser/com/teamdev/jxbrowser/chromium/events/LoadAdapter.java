// Stand-in for JxBrowser 6 (an embedded Chromium browser): renders nothing and runs no JavaScript
// (not the real API; only what the plug-in calls).
package com.teamdev.jxbrowser.chromium.events;

public class LoadAdapter implements LoadListener {
    @Override
    public void onFinishLoadingFrame(FinishLoadingEvent event) {
    }
}
