/*
 * Builds server URLs by appending fixed path segments and query strings to the server URL from the
 * plugin settings, and holds constants for the SOAP calls. A malformed result gives null. Builders
 * that start from another builder's URL catch the NullPointerException that a null base URL causes
 * and also return null; they log any other exception and return null.
 */
package com.renmetec.cxviewer.utils;

import com.renmetec.cxviewer.CxViewerPlugin;
import com.intellij.openapi.diagnostic.Logger;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.Nullable;

public class CxUrl {

  /**
   * Passed with the login and ssoLogin calls in ValidateServerTask.
   */
  public static final int LCID = 1033;
  /**
   * Sent with the discovery request to the resolver service.
   */
  public static final int WEBSERVICE_INTERFACE_VERSION = 1;
  /**
   * Service name used to create the web service client from the discovered service URL.
   */
  public static final QName WEBSERVICE_NAME = new QName("http://Renmetec.com/v7", "CxIntelliJWebService");

  private static final Logger logger = Logger.getInstance(CxUrl.class);

  @Nullable
  public static URL cxRestApiServerUrl() throws CxWebServiceStopException {
    try {
      return new URL(CxViewerPlugin.getInstance().getSettings().getServerUrl() + "/cxrestapi");
    } catch (MalformedURLException e) {
      return null;
    }
  }

  @Nullable
  public static URL cxServerUrl() throws CxWebServiceStopException {
    try {
      return new URL(CxViewerPlugin.getInstance().getSettings().getServerUrl() + "/cxrestapi");
    } catch (MalformedURLException e) {
      return null;
    }
  }

  @Nullable
  public static URL cxPortalServerUrl() throws CxWebServiceStopException {
    try {
      return new URL(CxViewerPlugin.getInstance().getSettings().getServerUrl() + "/Cxwebinterface");
    } catch (MalformedURLException e) {
      return null;
    }
  }

  @Nullable
  public static URL cxWSResolverWebServiceUrl() {
    try {
      return new URL(cxPortalServerUrl().toString() + "/CxWSResolver.asmx");
    }
    catch (NullPointerException e) {
      return null;
    }
    catch (Exception e) {
      logger.error(e);
      return null;
    }
  }

  public static URL cxWSResolverWSDLUrlForServer(String serverUrl) throws MalformedURLException {
    return new URL(serverUrl + "/Cxwebinterface/CxWSResolver.asmx?WSDL");
  }

  @Nullable
  public static URL cxWebClientServerUrl() {
    try {
      return new URL(CxViewerPlugin.getInstance().getSettings().getServerUrl() + "/CxWebclient");
    } catch (MalformedURLException e) {
      return null;
    }
  }

  @Nullable
  public static URL cxWebClientTreePageUrl(long scanId, long projectID) {
    try {
      return new URL(cxWebClientServerUrl().toString() +
          "/ViewerTree.aspx?scanid=" + scanId + "&projectid=" + projectID);
    }
    catch (NullPointerException e) {
      return null;
    }
    catch (Exception e) {
      logger.error(e);
      return null;
    }
  }

  @Nullable
  public static URL cxWebClientGridPageUrl(long scanId, long projectId, long pathId) {
    try {
      return new URL(cxWebClientServerUrl().toString() +
          "/ViewerGrid.aspx?scanid=" + scanId + "&projectid=" + projectId + "&pathid=" + pathId);
    }
    catch (NullPointerException e) {
      return null;
    }
    catch (Exception e) {
      logger.error(e);
      return null;
    }
  }

  @Nullable
  public static URL cxWebClientPathPageUrl(long scanId, long projectID) {
    try {
      return new URL(cxWebClientServerUrl().toString() +
          "/ViewerPath.aspx?scanid=" + scanId + "&projectid=" + projectID);
    }
    catch (NullPointerException e) {
      return null;
    }
    catch (Exception e) {
      logger.error(e);
      return null;
    }
  }

  public static boolean isLoginPage(String url) {
    // The match ignores case and accepts the text anywhere in the URL; a null URL gives false.
    return StringUtils.containsIgnoreCase(url, "login.aspx");
  }

  @Nullable
  public static URL cxPluginsLoginUrl(String cxSessionId) {
    try {
      return new URL(cxWebClientServerUrl().toString() + "/PluginsLogin.aspx?cxsid=" + cxSessionId);
    }
    catch (NullPointerException e) {
      return null;
    }
    catch (Exception e) {
      logger.error(e);
      return null;
    }
  }


}
