/*
 * Builds JAX-WS client proxies for one SOAP service. A static initializer works out a default WSDL
 * location once, when the class loads. The constructors pass either that default or a WSDL URL and
 * service QName supplied by the caller to javax.xml.ws.Service. The four getters then ask
 * Service.getPort for a proxy typed as CxIntelliJWebServiceSoap. There are two port QNames, and
 * both are bound to that same Java interface, so the WSDL decides which binding each one uses.
 */
package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CxIntelliJWebService", 
                  wsdlLocation = "file:/C:/cxdev/IntelliJ-Plugin/src/main/config/com/renmetec/intellij/wsdl/CxIntelliJWebService.wsdl",
                  targetNamespace = "http://Renmetec.com/v7") 
public class CxIntelliJWebService extends Service {

    /**
     * Holds null if building the URL failed, and the no-argument constructor passes that value
     * unchanged to Service.
     */
    public final static URL WSDL_LOCATION;

    /**
     * Must match the service element's qualified name in the WSDL. The one-argument and
     * no-argument constructors use it.
     */
    public final static QName SERVICE = new QName("http://Renmetec.com/v7", "CxIntelliJWebService");
    /**
     * Port names passed to getPort; each must match a port element of the service in the WSDL.
     */
    public final static QName CxIntelliJWebServiceSoap = new QName("http://Renmetec.com/v7", "CxIntelliJWebServiceSoap");
    public final static QName CxIntelliJWebServiceSoap12 = new QName("http://Renmetec.com/v7", "CxIntelliJWebServiceSoap12");
    static {
        // Starts as null, so the blank final field below is assigned exactly once, even when the
        // try fails.
        URL url = null;
        try {
            // new URL checks only the syntax and protocol, not whether the file exists, so a
            // missing WSDL file is not detected here.
            url = new URL("file:/C:/cxdev/IntelliJ-Plugin/src/main/config/com/renmetec/intellij/wsdl/CxIntelliJWebService.wsdl");
        } catch (MalformedURLException e) {
            // The exception is logged at INFO with the path filled into the {0} placeholder and is
            // not rethrown, so class loading goes on with a null location.
            Logger.getLogger(CxIntelliJWebService.class.getName())
                .log(Level.INFO, 
                     "Can not initialize the default wsdl from {0}", "file:/C:/cxdev/IntelliJ-Plugin/src/main/config/com/renmetec/intellij/wsdl/CxIntelliJWebService.wsdl");
        }
        // The assignment sits after the try/catch so that the compiler sees the static final as
        // definitely assigned on both paths.
        WSDL_LOCATION = url;
    }

    /**
     * Reads the WSDL from the given URL but keeps the default service QName.
     */
    public CxIntelliJWebService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public CxIntelliJWebService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Depends on WSDL_LOCATION, which may be null.
     */
    public CxIntelliJWebService() {
        super(WSDL_LOCATION, SERVICE);
    }
    

    /**
     * 
     * @return
     *     returns CxIntelliJWebServiceSoap
     */
    @WebEndpoint(name = "CxIntelliJWebServiceSoap")
    public CxIntelliJWebServiceSoap getCxIntelliJWebServiceSoap() {
        // Returns a proxy for the port named by the first QName, implementing the interface given
        // as the second argument.
        return super.getPort(CxIntelliJWebServiceSoap, CxIntelliJWebServiceSoap.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CxIntelliJWebServiceSoap
     */
    @WebEndpoint(name = "CxIntelliJWebServiceSoap")
    public CxIntelliJWebServiceSoap getCxIntelliJWebServiceSoap(WebServiceFeature... features) {
        return super.getPort(CxIntelliJWebServiceSoap, CxIntelliJWebServiceSoap.class, features);
    }


    /**
     * 
     * @return
     *     returns CxIntelliJWebServiceSoap
     */
    @WebEndpoint(name = "CxIntelliJWebServiceSoap12")
    public CxIntelliJWebServiceSoap getCxIntelliJWebServiceSoap12() {
        // The proxy type is the same interface as for the other port; only the port QName differs.
        return super.getPort(CxIntelliJWebServiceSoap12, CxIntelliJWebServiceSoap.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CxIntelliJWebServiceSoap
     */
    @WebEndpoint(name = "CxIntelliJWebServiceSoap12")
    public CxIntelliJWebServiceSoap getCxIntelliJWebServiceSoap12(WebServiceFeature... features) {
        return super.getPort(CxIntelliJWebServiceSoap12, CxIntelliJWebServiceSoap.class, features);
    }

}
