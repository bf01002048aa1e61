package com.renmetec.cxviewer.ws.generated.CxWSResolver;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CxWSResolver", 
                  wsdlLocation = "file:/C:/cxdev/IntelliJ-Plugin/src/main/config/com/renmetec/intellij/wsdl/CxWSResolver.wsdl",
                  targetNamespace = "http://Renmetec.com") 
public class CxWSResolver extends Service {

    /**
     * Null when the URL below fails to parse; the no-argument constructor then passes null to
     * Service.
     */
    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("http://Renmetec.com", "CxWSResolver");
    public final static QName CxWSResolverSoap = new QName("http://Renmetec.com", "CxWSResolverSoap");
    public final static QName CxWSResolverSoap12 = new QName("http://Renmetec.com", "CxWSResolverSoap12");
    static {
        // The field is assigned once after the try so the final field is definitely assigned
        // whether or not parsing fails; a failure is only logged at INFO and class loading
        // continues.
        URL url = null;
        try {
            url = new URL("file:/C:/cxdev/IntelliJ-Plugin/src/main/config/com/renmetec/intellij/wsdl/CxWSResolver.wsdl");
        } catch (MalformedURLException e) {
            Logger.getLogger(CxWSResolver.class.getName())
                .log(Level.INFO, 
                     "Can not initialize the default wsdl from {0}", "file:/C:/cxdev/IntelliJ-Plugin/src/main/config/com/renmetec/intellij/wsdl/CxWSResolver.wsdl");
        }
        WSDL_LOCATION = url;
    }

    /**
     * Keeps the fixed SERVICE name but reads the WSDL from the caller's location.
     */
    public CxWSResolver(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public CxWSResolver(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the compiled-in WSDL_LOCATION, which may be null.
     */
    public CxWSResolver() {
        super(WSDL_LOCATION, SERVICE);
    }
    

    /**
     *
     * @return
     *     returns CxWSResolverSoap
     */
    @WebEndpoint(name = "CxWSResolverSoap")
    public CxWSResolverSoap getCxWSResolverSoap() {
        return super.getPort(CxWSResolverSoap, CxWSResolverSoap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CxWSResolverSoap
     */
    @WebEndpoint(name = "CxWSResolverSoap")
    public CxWSResolverSoap getCxWSResolverSoap(WebServiceFeature... features) {
        return super.getPort(CxWSResolverSoap, CxWSResolverSoap.class, features);
    }


    /**
     *
     * @return
     *     returns CxWSResolverSoap
     */
    @WebEndpoint(name = "CxWSResolverSoap12")
    public CxWSResolverSoap getCxWSResolverSoap12() {
        // The SOAP 1.2 port yields the same CxWSResolverSoap interface as the 1.1 port; only the
        // port QName differs.
        return super.getPort(CxWSResolverSoap12, CxWSResolverSoap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CxWSResolverSoap
     */
    @WebEndpoint(name = "CxWSResolverSoap12")
    public CxWSResolverSoap getCxWSResolverSoap12(WebServiceFeature... features) {
        return super.getPort(CxWSResolverSoap12, CxWSResolverSoap.class, features);
    }

}
