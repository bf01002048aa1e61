/*
 * Embeds a Chromium browser in a Swing panel that shows a placeholder page until a project and
 * scan are bound, then opens a page supplied by a subclass. navigate() first copies the plugin's
 * REST session cookies into the browser's cookie store and installs a network delegate that adds
 * the session and CSRF headers to outgoing requests. It then loads the subclass URL and waits for
 * the main frame before wiring subclass JavaScript events. Login-page requests are cancelled and
 * replaced with a loading spinner served from the configured server. The methods assert that they
 * run on the Swing event thread.
 */
package com.renmetec.cxviewer.toolwindow;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.renmetec.cxviewer.utils.CxBindProject;
import com.renmetec.cxviewer.utils.CxUrl;
import com.renmetec.cxviewer.utils.CxWebServiceStopException;
import com.renmetec.cxviewer.ws.rest.CxRestClient;
import com.renmetec.cxviewer.ws.session.CxCookieData;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.diagnostic.Logger;
import com.teamdev.jxbrowser.chromium.BeforeSendHeadersParams;
import com.teamdev.jxbrowser.chromium.Browser;
import com.teamdev.jxbrowser.chromium.BrowserContext;
import com.teamdev.jxbrowser.chromium.BrowserCore;
import com.teamdev.jxbrowser.chromium.Callback;
import com.teamdev.jxbrowser.chromium.Certificate;
import com.teamdev.jxbrowser.chromium.CertificateErrorParams;
import com.teamdev.jxbrowser.chromium.DefaultLoadHandler;
import com.teamdev.jxbrowser.chromium.LoadParams;
import com.teamdev.jxbrowser.chromium.events.FinishLoadingEvent;
import com.teamdev.jxbrowser.chromium.events.LoadAdapter;
import com.teamdev.jxbrowser.chromium.internal.Environment;
import com.teamdev.jxbrowser.chromium.swing.BrowserView;
import com.teamdev.jxbrowser.chromium.swing.DefaultNetworkDelegate;

import java.awt.BorderLayout;
import java.net.URL;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.apache.commons.lang.StringUtils;

public abstract class CxWebComponent extends JPanel {

    private static final Logger logger = Logger.getInstance(CxWebComponent.class);
    protected Browser browser;
    CxRestClient cxRestClient;
    /**
     * Cookie expiry in microseconds for plain-HTTP servers, computed by setServerDetails on each
     * navigation.
     */
    long expirationDateMicroSec;
    /**
     * Set by setServerDetails before setRestApiCookies reads them, so cookies get the current
     * server's scheme and host.
     */
    String serverProtocolHost;
    String host;
    String protocol;

    public CxWebComponent() {
        System.setProperty("teamdev.license.info", "true");

        // On macOS the browser core is started here, before the first Browser is created, if
        // nothing has started it yet.
        if (Environment.isMac()) {
            System.setProperty("java.ipc.external", "true");
            System.setProperty("jxbrowser.ipc.external", "true");

            // on MacOS the BrowserCore is initialized here if it hasn't been initialized yet
            logger.info("JxBrowser is running MacOS, initialize 'BrowserCore' in different thread.");
            if(!BrowserCore.isInitialized()) {
                logger.info("JxBrowser is running MacOS and 'BrowserCore' was NOT initiated.");
                BrowserCore.initialize();
            }
        }

        assert (SwingUtilities.isEventDispatchThread());

        cxRestClient = new CxRestClient();
        browser = new Browser();
        setLayout(new BorderLayout());
        // The placeholder loads before initBrowser installs the load handler, so this first page
        // is not checked for a login URL.
        showBlankPage();
        add(new BrowserView(browser), BorderLayout.CENTER);
        JPopupMenu.setDefaultLightWeightPopupEnabled(false);  // disabling Jxbrowser light weight popups, so popup will be displayed over the browser

        initBrowser();
    }

    protected void initBrowser() {

        assert (SwingUtilities.isEventDispatchThread());

        browser.addConsoleListener(new LoggingConsoleListener());

        browser.addLoadListener(new LoadAdapter() {
            @Override
            public void onFinishLoadingFrame(FinishLoadingEvent event) {
                if (event.isMainFrame()) {
                    logger.debug("JxBrowser: Page loaded completely: "+event.getValidatedURL());
                }
            }
        });

        // onLoad runs for each navigation and decides whether the browser may continue it.
        browser.setLoadHandler(new DefaultLoadHandler() {
            @Override
            public boolean onCertificateError(CertificateErrorParams cert) {

                Certificate certificate = cert.getCertificate();

                logger.debug("subjectName = " + certificate.getSubjectName());
                logger.debug("issuerName = " + certificate.getIssuerName());
                logger.debug("hasExpired = " + certificate.hasExpired());
                logger.debug("errorCode = " + cert.getCertificateError());

                // Only logs certificate details and leaves the decision to the default handler.
                return super.onCertificateError(cert);
            }

            @Override
            public boolean onLoad(LoadParams loadParams) {

                try {
                    String url = loadParams.getURL();

                    // Returning false lets any non-login URL load normally.
                    if (!CxUrl.isLoginPage(url)) {
                        return false;
                    }

                    // login page requested: show the loading page instead, later on the application thread
                    ApplicationManager.getApplication().invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            URL serverUrl = CxUrl.cxWebClientServerUrl();
                            if (serverUrl != null) {
                                final String content = LOADING_PAGE_HTML_CONTENT_PART1 + serverUrl.toString() + LOADING_PAGE_HTML_CONTENT_PART2;
                                browser.loadHTML(content);
                            }
                        }
                    });

                    // True tells the browser to cancel the login-page load.
                    return true;
                }
                catch (Error e) {
                    logger.error(e);
                }

                return false;
            }
        });
    }

    /**
     * Skipped quietly when no server URL is set or the REST session has no cookies. Any failure is
     * logged as a warning and does not stop navigate().
     */
    private void setAuthenticationData() {

        try {
            if (!hasCxServerConfiguration()) {
                return;
            }

            assert (SwingUtilities.isEventDispatchThread());

            if (cxRestCookiesExist()) {
                // Must run before setRestApiCookies, which reads the protocol and host fields this
                // fills in.
                setServerDetails();
                setRestApiCookies();
                browser.getCookieStorage().save();
            }

        } catch (Exception ex) {
            logger.warn(ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * True only when the REST cookie map is present and holds at least one entry.
     */
    private boolean cxRestCookiesExist() throws CxWebServiceStopException {
        return CxViewerPlugin.getInstance().getCxWebService().getCxRestApiCookies() != null && !CxViewerPlugin.getInstance().getCxWebService().getCxRestApiCookies().isEmpty();
    }

    private void setRestApiCookies() throws CxWebServiceStopException {
        Map<String, CxCookieData> restApiCookies = CxViewerPlugin.getInstance().getCxWebService().getCxRestApiCookies();
        if(restApiCookies != null) {
            for (final Map.Entry<String, CxCookieData> entry : restApiCookies.entrySet()) {
                // Over HTTPS only two keys are stored, both as session cookies: cxCookie (matched
                // ignoring case) as secure and HTTP-only, and CXCSRFToken (exact case) with
                // neither flag. Other keys are skipped.
                if (protocol.equalsIgnoreCase("https")) {
                    if (entry.getKey().equalsIgnoreCase("cxCookie")) {
                        browser.getCookieStorage().setSessionCookie(serverProtocolHost, entry.getValue().getName(), entry.getValue().getValue(), host, "/", true, true);
                    } else if (entry.getKey().equals("CXCSRFToken")) {
                        browser.getCookieStorage().setSessionCookie(serverProtocolHost, entry.getValue().getName(), entry.getValue().getValue(), host, "/", false, false);
                    }
                } else {
                    // Over other protocols every entry is stored as a persistent cookie using the
                    // four-day expiry and the entry's own secure and HTTP-only flags.
                    browser.getCookieStorage().setCookie(serverProtocolHost, entry.getValue().getName(), entry.getValue().getValue(), host, "/", expirationDateMicroSec, entry.getValue().isSecure(), entry.getValue().isHttpOnly());
                }

                // With an empty session id no headers are set, but the later cookies are still stored.
                String sessionId = CxViewerPlugin.getInstance().getCxWebService().getCxSessionId();
                if (sessionId.isEmpty()) {
                    continue;
                }

                // The delegate is set on the shared default context, so it replaces any earlier
                // delegate and affects every browser using that context. Each request then carries
                // the CSRF token under the key's name, the session id as CX-SID and the REST
                // client's custom headers.
                if (entry.getKey().equals("CXCSRFToken")) {

                    BrowserContext browserContext = BrowserContext.defaultContext();
                    browserContext.getNetworkService().setNetworkDelegate(new DefaultNetworkDelegate() {
                        @Override
                        public void onBeforeSendHeaders(BeforeSendHeadersParams params) {
                            params.getHeadersEx().setHeader(entry.getKey(), entry.getValue().getValue());
                            params.getHeadersEx().setHeader("CX-SID", sessionId);

                            setCustomHeaders(params);
                        }
                    });
                }
            }
        }
    }

    /**
     * Copies every custom header of the REST client onto the request, overwriting headers of the
     * same name set before.
     */
    private void setCustomHeaders(final BeforeSendHeadersParams params) {
        for (final Map.Entry<String, String> entry : cxRestClient.getCustomHeaders().entrySet()) {
            params.getHeadersEx().setHeader(entry.getKey(), entry.getValue());
        }
    }

    /**
     * URL of the page for the bound project and scan. Returning null makes navigate() stop after
     * the cookies are set.
     */
    abstract URL getComponentUrl();

    private void setServerDetails() {
        // Four days in milliseconds added to now, then scaled to microseconds. For example, now =
        // 1,000 ms gives (1,000 + 345,600,000) × 1,000 = 345,601,000,000 µs.
        expirationDateMicroSec = (System.currentTimeMillis() + (86400000L * 4)) * 1000L;

        URL serverUrl = CxUrl.cxWebClientServerUrl();
        serverProtocolHost = serverUrl.getProtocol() + "://" + serverUrl.getHost();
        host = serverUrl.getHost();
        protocol = serverUrl.getProtocol();
    }

    private boolean hasCxServerConfiguration() {
        // A null or empty server URL in the settings counts as not configured.
        return !StringUtils.isEmpty(CxViewerPlugin.getInstance().getSettings().getServerUrl());
    }

    protected void showBlankPage() {
        browser.loadHTML(NO_DATA_PAGE_HTML_CONTENT);
    }

    /**
     * UNDEFINED means no project or scan is bound.
     */
    long projectId = CxBindProject.UNDEFINED;
    long scanId = CxBindProject.UNDEFINED;

    /**
     * Shows a grey page with a centred "No Data" label.
     */
    protected static final String NO_DATA_PAGE_HTML_CONTENT = "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\n\n<html xmlns=\"http://www.w3.org/1999/xhtml\" style=\"height: 100%\">\n<head>\n" +
            "   <title></title>\n" +
            "</head>\n" +
            "<body style=\"background-color: #EDEDED; color: darkgray; height: 100%; margin: auto;\">\n" +
            "   <div style=\"position: absolute; top: 50%; height: 20px; width: 100%; text-align: center; margin-top: -10px;\">\n" +
            "       No Data\n" +
            "   </div>\n" +
            "</body>\n" +
            "</html>";

    /**
     * PART1 and PART2 surround the server URL so that the spinner image is fetched from that
     * server.
     */
    private static final String LOADING_PAGE_HTML_CONTENT_PART1 = "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\n\n<html xmlns=\"http://www.w3.org/1999/xhtml\" style=\"height: 100%\">\n<head>\n" +
            "   <title></title>\n" +
            "</head>\n" +
            "<body style=\"height: 100%; margin: auto;\">\n" +
            "   <div style=\"position: absolute; top: 50%; height: 20px; width: 100%; text-align: center; margin-top: -10px;\">\n" +
            "       <img src=\"";

    private static final String LOADING_PAGE_HTML_CONTENT_PART2 = "/images/icons/telerik_load.gif\" />\n" +
            "   </div>\n" +
            "</body>\n" +
            "</html>";

    /**
     * Cookies are refreshed on every call, even when nothing is bound and no page is then loaded.
     */
    public void navigate() {
        assert (SwingUtilities.isEventDispatchThread());

        setAuthenticationData();
        projectId = CxViewerPlugin.getInstance().getBindProject().getProjectID();
        scanId = CxViewerPlugin.getInstance().getBindProject().getScanId();

        if (projectId == CxBindProject.UNDEFINED || scanId == CxBindProject.UNDEFINED) {
            return;
        }

        final URL url = getComponentUrl();

        if (url != null) {
            // Blocks until the main frame finishes loading, so initializeJavascriptEvents sees the
            // loaded page.
            Browser.invokeAndWaitFinishLoadingMainFrame(browser, new Callback<Browser>() {
                @Override
                public void invoke(Browser browser) {
                    browser.loadURL(url.toString());
                }
            });
            initializeJavascriptEvents();
        }
    }

    protected abstract void initializeJavascriptEvents();

}
